/*
 * Dialog button listener for the file screen's delete confirmation that only dismisses the dialog;
 * the activity passed in is not stored.
 */
package app.handlers;

import android.content.DialogInterface;

import com.photo.editor.collagemaker.gridd.Activity.MyFileActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(MyFileActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
