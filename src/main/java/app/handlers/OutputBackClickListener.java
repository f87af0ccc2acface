/*
 * Back button handler for ActivityOutput that delegates to onBackPressed. The views argument is
 * not stored.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.ActivityOutput;

public class OutputBackClickListener implements View.OnClickListener {

    public final ActivityOutput activity;

    public OutputBackClickListener(OutputViews views, ActivityOutput outer) {
        this.activity = outer;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
