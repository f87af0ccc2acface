/*
 * Yes-button action of the delete confirmation. It deletes the file of each item marked selected
 * in the activity's fileItems, then empties the list and calls refreshList and onBackPressed.
 */
package app.handlers;

import android.content.DialogInterface;

import com.photo.editor.collagemaker.gridd.Activity.MyFileActivity;

public class DeleteSelectedFilesListener implements DialogInterface.OnClickListener {
    public final MyFileActivity activity;
    public DeleteSelectedFilesListener(MyFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every selected file is deleted; then the list is cleared, refreshed and left once.
        try {
            for (int i = 0; i < activity.fileItems.size(); i++) {
                if (activity.fileItems.get(i).selected) {
                    // File.delete reports failure by returning false rather than throwing, so a
                    // file that cannot be removed does not stop the loop.
                    activity.fileItems.get(i).file.delete();
                }
            }
            activity.fileItems.clear();
            activity.refreshList();
            activity.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        dialog.dismiss();
    }
}
