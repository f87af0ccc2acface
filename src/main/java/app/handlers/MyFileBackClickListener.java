/*
 * Back button handler on MyFileActivity that forwards the tap to onBackPressed. The binder
 * argument is not kept.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.MyFileActivity;

public class MyFileBackClickListener implements View.OnClickListener {

    public final MyFileActivity activity;

    public MyFileBackClickListener(MyFileViewBinder binder, MyFileActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
