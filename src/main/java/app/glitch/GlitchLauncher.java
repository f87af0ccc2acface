/*
 * Runnable that hands a chosen image to the glitch screen: it puts the path and bitmap on the
 * activity's MyApplication object, records the bitmap's size in static fields, then starts
 * ActivityGlitch.
 */
package app.glitch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.photo.editor.collagemaker.gridd.Activity.ActivityGlitch;
import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.photo.editor.collagemaker.gridd.MyApplication;

public class GlitchLauncher implements Runnable {
    public final BaseActivity activity;
    public final Bitmap bitmap;
    public final Activity launchContext;
    public final String imagePath;

    public GlitchLauncher(BaseActivity activity, String imagePath, Bitmap bitmap, Activity launchContext) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.bitmap = bitmap;
        this.launchContext = launchContext;
    }

    @Override
    public void run() {
        MyApplication app = this.activity.myApplication;
        // Set before the try block, so the path is stored even if a later step fails.
        app.imagePath = this.imagePath;
        try {
            app.bitmap = this.bitmap;
            // Width and height go into static fields of MyApplication, not onto the app instance.
            MyApplication.imageWidth = this.bitmap.getWidth();
            MyApplication.imageHeight = this.bitmap.getHeight();
            Log.e("TAG", "width: " + this.bitmap.getWidth() + ", height: " + this.bitmap.getHeight());
            // The intent is built from launchContext but started through activity. A null bitmap
            // throws at getWidth and lands in the catch, so nothing is launched.
            this.activity.startActivity(new Intent(this.launchContext, ActivityGlitch.class));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "error: " + e.getMessage());
        }
    }
}
