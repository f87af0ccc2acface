/*
 * Sizes the background editor's previewFrame to match previewView. It adds a one-shot pre-draw
 * listener to previewView, then invalidates previewView so that a draw pass, and with it the
 * listener, follows. The listener copies the measured width and height into previewFrame's layout
 * params.
 */
package app.handlers;

import android.view.ViewTreeObserver;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityBackgroundEditor;

public class BackgroundLayoutTask implements Runnable {
    public final Bird_ActivityBackgroundEditor activity;
    public BackgroundLayoutTask(Bird_ActivityBackgroundEditor activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.previewView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // Remove after the first call so the size is only copied once
                        activity.previewView.getViewTreeObserver().removeOnPreDrawListener(this);
                        // requestLayout only schedules a layout pass that runs later on the UI
                        // thread, so calling it before the width and height are written still lets
                        // that pass use both new values.
                        activity.previewFrame.requestLayout();
                        activity.previewFrame.getLayoutParams().width = activity.previewView.getMeasuredWidth();
                        activity.previewFrame.getLayoutParams().height = activity.previewView.getMeasuredHeight();
                        // Returning true lets the current draw go ahead instead of cancelling it.
                        return true;
                    }
                });

        activity.previewView.invalidate();
    }
}
