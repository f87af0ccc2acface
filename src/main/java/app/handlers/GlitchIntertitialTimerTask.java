/*
 * Timer task, scheduled by GlitchResultTask, that waits for the interstitial to finish before
 * leaving the glitch screen. Each tick reads FB_Google_Intertitial's adShown and adClosed flags.
 * If the ad was never shown, or was shown and has closed, it resets both flags, cancels its own
 * timer, opens Bird_ActivityEditor and finishes the glitch activity. While the ad is still open it
 * only logs.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;

import com.photo.editor.collagemaker.gridd.Activity.ActivityGlitch;
import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEditor;
import com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class GlitchIntertitialTimerTask extends TimerTask {
    public final ActivityGlitch glitch;
    public final Timer timer;

    public GlitchIntertitialTimerTask(ActivityGlitch glitch, Timer timer) {
        this.glitch = glitch;
        this.timer = timer;
    }

    @Override
    public void run() {
        if (FB_Google_Intertitial.adShown) {
            if (FB_Google_Intertitial.adClosed) {

                Log.e("OnResume", ""+FB_Google_Intertitial.adClosed+"jjjjjjjjjjjj");
                FB_Google_Intertitial.adClosed = false;
                FB_Google_Intertitial.adShown = false;
                // Cancelling the timer passed in stops further ticks, so the editor is opened and
                // the glitch screen finished only once.
                timer.cancel();
                glitch.startActivity(new Intent(glitch, Bird_ActivityEditor.class));
                glitch.finish();

            } else {

                Log.e("OnResume", ""+FB_Google_Intertitial.adClosed+"jjjjjjjjjjjjjjj");
            }


        } else {

            // No ad was shown, so the task leaves straight away with both flags cleared.
            FB_Google_Intertitial.adClosed = false;
            FB_Google_Intertitial.adShown = false;
            timer.cancel();
            glitch.startActivity(new Intent(glitch, Bird_ActivityEditor.class));
            glitch.finish();


        }
    }
}
