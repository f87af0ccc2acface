/*
 * Asks for confirmation before deleting on the file screen. A click shows an alert whose yes
 * button runs DeleteSelectedFilesListener and whose No button runs DismissDialogListener, both
 * built on the same MyFileActivity. The binder passed to the constructor is not stored.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.MyFileActivity;
import com.photo.editor.collagemaker.gridd.R;

public class DeleteConfirmClickListener implements View.OnClickListener {
    public final MyFileActivity activity;

    public DeleteConfirmClickListener(MyFileViewBinder myFileViewBinder, MyFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity).setTitle("Alert!!").setMessage("Are you sure to delete selected image ?").setPositiveButton("yes", new DeleteSelectedFilesListener(activity)).setNegativeButton("No", new DismissDialogListener(activity)).setIcon(R.mipmap.ic_launcher).show();
    }
}
