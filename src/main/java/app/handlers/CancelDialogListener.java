/*
 * Dialog button listener for the eraser screen that cancels its own dialog; the eraser passed to
 * the constructor is not stored.
 */
package app.handlers;

import android.content.DialogInterface;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEraser;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(Bird_ActivityEraser eraser) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
