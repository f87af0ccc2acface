/*
 * Finds MyFileActivity's list, delete and back views through the window's decor view, stores some
 * on the activity and attaches their click handlers. It must run after the activity's layout is
 * set, or the click handlers are attached to null views.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.MyFileActivity;
import com.photo.editor.collagemaker.gridd.R;

public class MyFileViewBinder {

    public View deleteButton;
    public View backButton;

    public MyFileViewBinder(MyFileActivity activity) {
        View root = activity.getWindow().getDecorView();

        activity.recyclerView = root.findViewById(R.id.Rvfilelist);
        deleteButton = root.findViewById(R.id.imgdelete);
        activity.deleteImage = root.findViewById(R.id.imgdelete);
        deleteButton.setOnClickListener(new DeleteConfirmClickListener(this, activity));
        backButton = root.findViewById(R.id.Imgback);
        backButton.setOnClickListener(new MyFileBackClickListener(this, activity));
    }
}
