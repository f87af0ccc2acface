package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.ActivityOutput;

/**
 * Each click passes the code "3" to shareTo; the OutputViews argument is not kept.
 */
public class FacebookShareListener implements View.OnClickListener {
    public final ActivityOutput outputActivity;

    public FacebookShareListener(OutputViews output, ActivityOutput activity) {
        this.outputActivity = activity;
    }

    @Override
    public void onClick(View v) {
        outputActivity.shareTo("3");
    }
}
