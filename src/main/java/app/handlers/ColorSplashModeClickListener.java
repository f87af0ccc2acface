/*
 * Puts the color-splash screen into mode 3 and turns panning off in both views, unless the
 * activity reports work in progress.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityColorSplash;

public class ColorSplashModeClickListener implements View.OnClickListener {

    public final Bird_ActivityColorSplash activity;

    public ColorSplashModeClickListener(Bird_ActivityColorSplash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bird_ActivityColorSplash a = this.activity;
        // Any nonzero processingState turns the tap into a no-op.
        if (a.processingState != 0) {
            System.out.println(" colorBtnClicked return");
            return;
        }
        a.progressHolder.dialog.show();
        // The color bitmap is rebuilt from sourceBitmap only when coming from another mode. The
        // old one is recycled first to free its pixels, and the drawing view is then pointed at
        // the new one.
        if (a.mode != 3) {
            if (a.colorBitmap != null) {
                a.colorBitmap.recycle();
                a.colorBitmap = null;
            }
            a.colorBitmap = a.createColorBitmap(a.sourceBitmap);
            a.imageView.setImageBitmap(a.colorBitmap);
            a.imageView.invalidate();
            a.drawingView.bitmap = a.colorBitmap;
        }
        a.brushView.setPan(false);
        a.imageView.setPan(false);
        a.panMode = false;
        a.mode = 3;
        a.setMode(3);
    }
}
