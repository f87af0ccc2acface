/*
 * On every click, calls the activity's shareTo with option "2". The OutputViews passed in is
 * ignored; only the activity is kept.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.ActivityOutput;

/**
 * Passes option "2" to shareTo.
 */
public class WhatsappShareListener implements View.OnClickListener {

    public final ActivityOutput activity;

    public WhatsappShareListener(OutputViews views, ActivityOutput outer) {
        this.activity = outer;
    }

    @Override
    public void onClick(View view) {
        activity.shareTo("2");
    }
}
