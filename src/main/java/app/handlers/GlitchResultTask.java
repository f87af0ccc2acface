/*
 * Handles a finished glitch result. It stores the glitched bitmap in ImageHolder and asks for an
 * interstitial. It then polls every 3 ms with GlitchIntertitialTimerTask, which opens the editor
 * once the ad is done.
 */
package app.handlers;

import android.graphics.Bitmap;

import com.photo.editor.collagemaker.gridd.Activity.ActivityGlitch;
import com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial;

import java.util.Timer;

import app.data.ImageHolder;

public class GlitchResultTask implements Runnable {

    public final ActivityGlitch glitch;
    public final Bitmap bitmap;
    public GlitchResultTask(ActivityGlitch glitch, Bitmap bitmap) {
        this.glitch = glitch;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        ImageHolder.getInstance().bitmap = bitmap;
        FB_Google_Intertitial.showAd(glitch);
        Timer timer = new Timer();
        // The same Timer is handed to the task so the task can cancel it; the first poll runs with
        // no delay.
        timer.scheduleAtFixedRate(new GlitchIntertitialTimerTask(glitch, timer), 0, 3);
    }
}
