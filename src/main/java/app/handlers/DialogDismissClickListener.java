/*
 * View click handler that dismisses the dialog given at construction. The activity argument is
 * accepted but not stored.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.Bird_DripPhotoEditorActivity;

public class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener(Bird_DripPhotoEditorActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
