package com.photo.editor.collagemaker.gridd.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.photo.editor.collagemaker.gridd.R;

import app.handlers.GlitchClickListener;
import app.handlers.GlitchHideAnimationListener;
import app.handlers.GlitchResultTask;
import app.handlers.GlitchShowAnimationListener;

/**
 * Shows the picture handed over in MyApplication; its button makes a glitched copy for the editor.
 */
public class ActivityGlitch extends BaseActivity {
    public View glitchView;
    public Animation showAnimation, hideAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glitch);
        ((ImageView) findViewById(R.id.glitchImage)).setImageBitmap(myApplication.bitmap);
        glitchView = findViewById(R.id.glitchView);
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        // Kept after its end, so that its listener can play it again while the work runs.
        showAnimation.setFillAfter(true);
        showAnimation.setAnimationListener(new GlitchShowAnimationListener(this));
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        hideAnimation.setAnimationListener(new GlitchHideAnimationListener(this));
        findViewById(R.id.glitchButton).setOnClickListener(new GlitchClickListener(this));
    }

    /**
     * Off the main thread, shifts the red channel sideways and slides every third band of rows;
     * then, on the main thread, hides glitchView and runs GlitchResultTask with the copy.
     */
    public void applyGlitch() {
        glitchView.setVisibility(View.VISIBLE);
        glitchView.startAnimation(showAnimation);
        Bitmap picture = myApplication.bitmap;
        new Thread(() -> {
            int w = picture.getWidth(), h = picture.getHeight();
            int shift = Math.max(1, w / 40), band = Math.max(1, h / 10);
            int[] in = new int[w * h], out = new int[w * h];
            picture.getPixels(in, 0, w, 0, 0, w, h);
            for (int y = 0; y < h; y++) {
                int slide = y / band % 3 == 1 ? w / 10 : 0;
                for (int x = 0; x < w; x++) {
                    int row = y * w;
                    out[row + x] = in[row + (x + slide) % w] & 0xFF00FFFF
                            | in[row + (x + slide + shift) % w] & 0x00FF0000;
                }
            }
            Bitmap glitched = Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
            runOnUiThread(() -> {
                glitchView.startAnimation(hideAnimation);
                new GlitchResultTask(this, glitched).run();
            });
        }).start();
    }
}
