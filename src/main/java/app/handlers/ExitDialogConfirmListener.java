/*
 * Confirm button of the photo editor's exit dialog: it finishes the editor activity and then
 * dismisses the dialog that holds the button.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.Bird_DripPhotoEditorActivity;

public class ExitDialogConfirmListener implements View.OnClickListener {

    public final Bird_DripPhotoEditorActivity activity;
    public final Dialog dialog;

    public ExitDialogConfirmListener(Bird_DripPhotoEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
        this.dialog.dismiss();
    }
}
