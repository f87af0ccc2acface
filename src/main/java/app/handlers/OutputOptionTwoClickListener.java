package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.ActivityOutput;

/**
 * Passes option "2" to shareTo.
 */
public class OutputOptionTwoClickListener implements View.OnClickListener {

    public final ActivityOutput activity;

    public OutputOptionTwoClickListener(OutputViews views, ActivityOutput outer) {
        this.activity = outer;
    }

    @Override
    public void onClick(View view) {
        activity.shareTo("2");
    }
}
