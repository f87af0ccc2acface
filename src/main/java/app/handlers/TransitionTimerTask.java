/*
 * Timer task that checks the static interstitial flags and opens the blur screen (SLBlurActivity).
 * It launches at once when no ad is showing, otherwise only after the ad reports closed.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;

import com.photo.editor.collagemaker.gridd.Activity.Bird_MainActivity;
import com.photo.editor.collagemaker.gridd.Touchblur.SLBlurActivity;
import com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class TransitionTimerTask extends TimerTask {
    public final Bird_MainActivity.BlurLauncher owner;
    public final Timer timer;

    public TransitionTimerTask(Bird_MainActivity.BlurLauncher launcher, Timer timer) {
        this.owner = launcher;
        this.timer = timer;
    }

    @Override
    public void run() {
        // While an ad is showing and not yet closed, this run only logs and returns, and the timer
        // stays active for another check.
        if (FB_Google_Intertitial.isAdShowing) {
            if (FB_Google_Intertitial.isAdClosed) {
                Log.d("jjjjjjjjjjjj", "" + FB_Google_Intertitial.isAdClosed);
                // Both flags are reset to false so a stale closed state cannot affect the next
                // transition.
                FB_Google_Intertitial.isAdClosed = false;
                FB_Google_Intertitial.isAdShowing = false;
                // The timer is cancelled before launching, so no later run starts the screen a
                // second time.
                this.timer.cancel();
                this.owner.mainActivity.startActivity(new Intent(this.owner.mainActivity, SLBlurActivity.class));
                return;
            }
            Log.d("jjjjjjjjjjjjjjj", "" + FB_Google_Intertitial.isAdClosed);
            return;
        }
        // No ad showing: the flags are reset, the timer is cancelled and the screen is launched
        // right away.
        FB_Google_Intertitial.isAdClosed = false;
        FB_Google_Intertitial.isAdShowing = false;
        this.timer.cancel();
        this.owner.mainActivity.startActivity(new Intent(this.owner.mainActivity, SLBlurActivity.class));
    }
}
