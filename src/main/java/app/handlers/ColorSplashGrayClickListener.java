/*
 * Switches the color-splash screen to mode 2. It builds a bitmap with
 * createFilteredBitmap(Color.WHITE), shows it in the image view and hands it to the drawing view.
 * Like the color button, it then turns panning off and records the mode. Nothing changes while
 * processingState is nonzero.
 */
package app.handlers;

import android.graphics.Color;
import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityColorSplash;

public class ColorSplashGrayClickListener implements View.OnClickListener {

    public final Bird_ActivityColorSplash activity;

    public ColorSplashGrayClickListener(Bird_ActivityColorSplash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any nonzero processingState ignores the click.
        if (activity.processingState != 0) {
            System.out.println(" grayBtnClicked return");
            return;
        }
        // The filtered bitmap is rebuilt only when entering mode 2 from another mode; a repeat
        // click keeps the existing one.
        if (activity.mode != 2) {
            // The previous grayBitmap is recycled and nulled before a new one is made, so the old
            // bitmap's pixel memory is released instead of being left behind.
            if (activity.grayBitmap != null) {
                activity.grayBitmap.recycle();
                activity.grayBitmap = null;
            }
            activity.grayBitmap = activity.createFilteredBitmap(Color.WHITE);
            activity.imageView.setImageBitmap(activity.grayBitmap);
            activity.imageView.invalidate();
            activity.drawingView.bitmap = activity.grayBitmap;
        }
        activity.brushView.setPan(false);
        activity.imageView.setPan(false);
        activity.panMode = false;
        activity.mode = 2;
        activity.setMode(2);
    }
}
