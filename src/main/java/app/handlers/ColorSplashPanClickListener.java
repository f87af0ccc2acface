/*
 * Toggles pan mode on the color-splash screen and remembers the mode in use so the next tap can
 * restore it. Taps are ignored while processingState is nonzero.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityColorSplash;

public class ColorSplashPanClickListener implements View.OnClickListener {

    public final Bird_ActivityColorSplash activity;

    public ColorSplashPanClickListener(Bird_ActivityColorSplash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bird_ActivityColorSplash a = this.activity;
        if (a.processingState != 0) {
            System.out.println(" colorBtnClicked return");
        } else if (a.panMode) {
            a.mode = a.previousMode;
            a.setMode(a.mode);
            a.brushView.setPan(false);
            a.imageView.setPan(false);
            a.panMode = false;
        } else {
            // previousMode is saved before setMode(4). For example, mode 3 shows 4 while panning,
            // and the next tap returns it to 3.
            a.previousMode = a.mode;
            a.brushView.setPan(true);
            a.imageView.setPan(true);
            a.panMode = true;
            a.setMode(4);
        }
    }
}
