/*
 * Runs on each tick of the supplied Timer and opens Bird_ActivityEditor through host once
 * FB_Google_Intertitial reports that no ad was shown or that the shown ad has closed. Before
 * opening, it clears both shared static flags and cancels the timer, so no later tick opens the
 * editor again.
 */
package app.editor.text;

import android.content.Intent;
import android.util.Log;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEditor;
import com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class AdDelayTask extends TimerTask {
    public final HostActivity host;
    public final Timer timer;

    public AdDelayTask(HostActivity host, Timer timer) {
        this.host = host;
        this.timer = timer;
    }

    @Override
    public void run() {
        if (!FB_Google_Intertitial.isAdShown) {
            FB_Google_Intertitial.isAdShown = FB_Google_Intertitial.isAdClosed = false;
            timer.cancel();
            host.startActivity(new Intent(host.getActivity(), Bird_ActivityEditor.class));
            return;
        }
        // The ad is still showing, so the task returns without cancelling and the next tick checks
        // again.
        if (!FB_Google_Intertitial.isAdClosed) {
            Log.e("jjjjjjjjjjjjjjj", FB_Google_Intertitial.isAdClosed + "");
            return;
        }
        Log.e("jjjjjjjjjjjj", FB_Google_Intertitial.isAdClosed + "");
        FB_Google_Intertitial.isAdShown = FB_Google_Intertitial.isAdClosed = false;
        timer.cancel();
        host.startActivity(new Intent(host.getActivity(), Bird_ActivityEditor.class));
    }
}
