/*
 * Runs on a Timer thread and checks FB_Google_Intertitial's static flags on each tick. While an ad
 * is shown but not yet closed, it only logs. Otherwise it resets both flags, cancels its timer and
 * replaces the color-splash activity with ActivityOutput.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;

import com.photo.editor.collagemaker.gridd.Activity.ActivityOutput;
import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityColorSplash;
import com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

// Polls until a shown interstitial is closed, then opens the output screen.
public class InterstitialTimerTask extends TimerTask {

    public final Bird_ActivityColorSplash activity;
    /**
     * The timer that runs this task. run() cancels it so no further ticks fire after the screen
     * change.
     */
    public final Timer timer;

    public InterstitialTimerTask(Bird_ActivityColorSplash activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        if (FB_Google_Intertitial.adShown) {
            if (FB_Google_Intertitial.adClosed) {
                Log.d("jjjjjjjjjjjj", "" + FB_Google_Intertitial.adClosed);
                FB_Google_Intertitial.adClosed = false;
                FB_Google_Intertitial.adShown = false;
                this.timer.cancel();
                this.activity.startActivity(new Intent(this.activity, ActivityOutput.class));
                this.activity.finish();
                return;
            }
            Log.d("jjjjjjjjjjjjjjj", "" + FB_Google_Intertitial.adClosed);
            return;
        }
        // With no ad shown, the first tick moves on at once, setting both flags false first so a
        // later check starts from that state.
        FB_Google_Intertitial.adClosed = false;
        FB_Google_Intertitial.adShown = false;
        this.timer.cancel();
        this.activity.startActivity(new Intent(this.activity, ActivityOutput.class));
        this.activity.finish();
    }
}
