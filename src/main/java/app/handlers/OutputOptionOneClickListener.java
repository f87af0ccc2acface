package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.ActivityOutput;

/**
 * Passes option "1" to shareTo.
 */
public class OutputOptionOneClickListener implements View.OnClickListener {

    public final ActivityOutput activity;

    public OutputOptionOneClickListener(OutputViews views, ActivityOutput outer) {
        this.activity = outer;
    }

    @Override
    public void onClick(View view) {
        activity.shareTo("1");
    }
}
