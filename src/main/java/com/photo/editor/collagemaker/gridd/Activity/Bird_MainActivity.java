/*
 * Starts every tool from one screen. Four buttons open the system picture picker with a request
 * code equal to their index in PICK_TARGETS. onActivityResult decodes the chosen picture, hands it
 * to AppData and starts the matching screen; the glitch screen is the exception and gets the URI
 * and bitmap through GlitchLauncher. Color Splash and Blur first show the interstitial and let a
 * timer task open their screen, while the other buttons open their screen at once.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.photo.editor.collagemaker.gridd.R;
import com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial;

import java.io.InputStream;
import java.util.Timer;

import app.data.AppData;
import app.glitch.GlitchLauncher;
import app.handlers.SplashTransitionTask;
import app.handlers.TransitionTimerTask;

/**
 * The launcher: a button for each screen. Glitch, Eraser, Drip and PIP first pick a picture.
 */
public class Bird_MainActivity extends BaseActivity {
    /**
     * The order must match pickButtons, because the index is the request code that
     * onActivityResult maps back; code 2, for example, opens the drip editor.
     */
    static final Class<?>[] PICK_TARGETS = {ActivityGlitch.class, Bird_ActivityEraser.class, Bird_DripPhotoEditorActivity.class, ActivityPipCamera.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        int[] pickButtons = {R.id.btnGlitch, R.id.btnEraser, R.id.btnDrip, R.id.btnPip};
        for (int i = 0; i < pickButtons.length; i++) {
            // Each iteration makes its own final copy, so each lambda sends its own index.
            final int request = i;
            findViewById(pickButtons[i]).setOnClickListener(v -> startActivityForResult(
                    new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), request));
        }
        findViewById(R.id.btnColorSplash).setOnClickListener(new ColorSplashLauncher(this));
        findViewById(R.id.btnBlur).setOnClickListener(new BlurLauncher(this));
        open(R.id.btnBackgrounds, ActivityListofBackground.class);
        open(R.id.btnMyFiles, MyFileActivity.class);
        open(R.id.btnCustomAd, Bird_ActivityCustomAd.class);
        open(R.id.btnDoubleExpose, ActivityDoubleExpose.class);
    }

    private void open(int id, Class<?> screen) {
        findViewById(id).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores a cancelled or empty pick and any request code this screen did not send, such as
        // 4 or more.
        if (resultCode != RESULT_OK || data == null || data.getData() == null || requestCode >= PICK_TARGETS.length) {
            return;
        }
        Uri uri = data.getData();
        Bitmap bitmap = null;
        // A picture that cannot be opened or decoded leaves bitmap null, and the error is only
        // logged.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("Bird_MainActivity", "pick: " + e);
        }
        // The glitch route runs even when bitmap is null, and it also gets the URI as a string.
        if (requestCode == 0) {
            new GlitchLauncher(this, uri.toString(), bitmap, this).run();
        } else if (bitmap != null) {
            // The next screen reads the picture from this shared singleton.
            AppData.getInstance().bitmap = bitmap;
            startActivity(new Intent(this, PICK_TARGETS[requestCode]));
        }
    }

    @Override
    public void onBackPressed() {
        // finish drops this screen from the stack, so backing out of the exit screen does not
        // return here.
        startActivity(new Intent(this, ActivityExit.class));
        finish();
    }

    /**
     * Shows the interstitial, then opens the color splash screen once it is done.
     */
    public static class ColorSplashLauncher implements View.OnClickListener {
        public final Bird_MainActivity mainActivity;

        public ColorSplashLauncher(Bird_MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        public void onClick(View v) {
            FB_Google_Intertitial.showAd(mainActivity);
            Timer timer = new Timer();
            // The task runs every 3 ms on the timer's thread, starting at once; AdFlowTest expects
            // the screen to open only after the ad is closed, and only once.
            timer.scheduleAtFixedRate(new SplashTransitionTask(this, timer), 0, 3);
        }
    }

    /**
     * Shows the interstitial, then opens the blur screen once it is done.
     */
    public static class BlurLauncher implements View.OnClickListener {
        public final Bird_MainActivity mainActivity;

        public BlurLauncher(Bird_MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        public void onClick(View v) {
            FB_Google_Intertitial.showAd(mainActivity);
            Timer timer = new Timer();
            // Polls the same way as ColorSplashLauncher, with the task that opens the blur screen.
            timer.scheduleAtFixedRate(new TransitionTimerTask(this, timer), 0, 3);
        }
    }
}
