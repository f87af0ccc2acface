/*
 * Handles the color-splash screen's save button. On API 23 and later it requests storage read and
 * write permission with request code 787, distinct from the 786 of the alternate save, and returns
 * without saving. On older versions, which grant these permissions at install, it calls saveImage
 * directly.
 */
package app.handlers;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityColorSplash;

public class ColorSplashStorageClickListener implements View.OnClickListener {
    public final Bird_ActivityColorSplash activity;

    public ColorSplashStorageClickListener(Bird_ActivityColorSplash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    787);
            return;
        }
        activity.saveImage();
    }
}
