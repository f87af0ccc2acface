/*
 * Handles the color-splash screen's alternate save button. On API 23 and later it requests storage
 * read and write permission with request code 786, which differs from the 787 used by the plain
 * save button, and returns without saving. On older versions, which grant these permissions at
 * install, it calls saveImageAlt directly.
 */
package app.handlers;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityColorSplash;

public class ColorSplashAltStorageClickListener implements View.OnClickListener {

    public final Bird_ActivityColorSplash activity;
    public ColorSplashAltStorageClickListener(Bird_ActivityColorSplash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    786);
            return;
        }
        activity.saveImageAlt();
    }
}
