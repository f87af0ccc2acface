/*
 * Switches the color-splash screen to mode 1, in which the image view and the drawing view use
 * sourceBitmap, and turns panning off. Nothing changes while processingState is nonzero.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityColorSplash;

public class ColorSplashColorClickListener implements View.OnClickListener {

    public final Bird_ActivityColorSplash activity;
    public ColorSplashColorClickListener(Bird_ActivityColorSplash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any nonzero processingState ignores the click.
        if (activity.processingState != 0) {
            System.out.println("colorBtnClicked return");
            return;
        }
        // The bitmap swap only runs when coming from another mode; a repeat click in mode 1 skips
        // it but still resets panning and the mode.
        if (activity.mode != 1) {
            activity.imageView.setImageBitmap(activity.sourceBitmap);
            activity.imageView.invalidate();
            activity.drawingView.bitmap = activity.sourceBitmap;
        }
        // The brush view, the image view and the activity's panMode flag are all cleared together
        // so the three stay in step.
        activity.brushView.setPan(false);
        activity.imageView.setPan(false);
        activity.panMode = false;
        activity.mode = 1;
        activity.setMode(1);
    }
}
