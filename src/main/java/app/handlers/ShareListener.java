/*
 * Sends every click to the activity's shareTo with option "1". The OutputViews argument is taken
 * but not kept.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.ActivityOutput;

/**
 * Passes option "1" to shareTo.
 */
public class ShareListener implements View.OnClickListener {

    public final ActivityOutput activity;

    public ShareListener(OutputViews views, ActivityOutput outer) {
        this.activity = outer;
    }

    @Override
    public void onClick(View view) {
        activity.shareTo("1");
    }
}
