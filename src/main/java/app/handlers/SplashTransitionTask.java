/*
 * Timer task that checks the static interstitial flags and opens the color-splash screen. It
 * launches at once if no ad is showing, or waits until a shown ad reports it has closed.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityColorSplash;
import com.photo.editor.collagemaker.gridd.Activity.Bird_MainActivity;
import com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class SplashTransitionTask extends TimerTask {
    public final Bird_MainActivity.ColorSplashLauncher owner;
    public final Timer timer;

    public SplashTransitionTask(Bird_MainActivity.ColorSplashLauncher launcher, Timer timer) {
        this.owner = launcher;
        this.timer = timer;
    }

    @Override
    public void run() {
        // An ad that is showing but not closed makes this run only log and return. The timer is
        // left running for a later check.
        if (FB_Google_Intertitial.isAdShowing) {
            if (FB_Google_Intertitial.isAdClosed) {
                Log.d("jjjjjjjjjjjj", "" + FB_Google_Intertitial.isAdClosed);
                // Both flags go back to false so the next transition starts without a stale closed
                // state.
                FB_Google_Intertitial.isAdClosed = false;
                FB_Google_Intertitial.isAdShowing = false;
                // The timer is cancelled before launching, so later runs of this task cannot open
                // the screen again.
                this.timer.cancel();
                this.owner.mainActivity.startActivity(new Intent(this.owner.mainActivity, Bird_ActivityColorSplash.class));
                return;
            }
            Log.d("jjjjjjjjjjjjjjj", "" + FB_Google_Intertitial.isAdClosed);
            return;
        }
        // No ad showing: the same reset, cancel and launch happen without waiting.
        FB_Google_Intertitial.isAdClosed = false;
        FB_Google_Intertitial.isAdShowing = false;
        this.timer.cancel();
        this.owner.mainActivity.startActivity(new Intent(this.owner.mainActivity, Bird_ActivityColorSplash.class));
    }
}
