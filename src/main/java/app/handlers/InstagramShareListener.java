/*
 * Click handler that passes the fixed code "4" to the output activity's shareTo; the OutputViews
 * argument is not stored.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.ActivityOutput;

public class InstagramShareListener implements View.OnClickListener {
    public final ActivityOutput outputActivity;

    public InstagramShareListener(OutputViews output, ActivityOutput activity) {
        this.outputActivity = activity;
    }

    @Override
    public void onClick(View v) {
        outputActivity.shareTo("4");
    }
}
