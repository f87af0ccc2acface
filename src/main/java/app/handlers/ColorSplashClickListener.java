/*
 * Click handler that calls the color-splash activity's switchMode, always with false, and keeps no
 * state beyond the activity reference.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityColorSplash;

public class ColorSplashClickListener implements View.OnClickListener {
    public final Bird_ActivityColorSplash splashActivity;

    public ColorSplashClickListener(Bird_ActivityColorSplash activity) {
        this.splashActivity = activity;
    }

    @Override
    public void onClick(View view) {
        this.splashActivity.switchMode(false);
    }
}
