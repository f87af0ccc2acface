/*
 * Dialog button handler that only cancels its own dialog, and the activity passed to the
 * constructor is not kept.
 */
package app.handlers;

import android.content.DialogInterface;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityColorSplash;

public class ColorSplashCancelDialogListener implements DialogInterface.OnClickListener {

    public ColorSplashCancelDialogListener(Bird_ActivityColorSplash activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
