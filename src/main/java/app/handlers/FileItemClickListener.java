/*
 * Handles a click on one row of the file list. Outside selection mode it stores that row's file in
 * ImageHolder, asks FB_Google_Intertitial to show an interstitial, and starts a timer that polls
 * the adShown and adClosed flags. When the ad was never shown, or was shown and has since closed,
 * the task resets both flags, cancels the timer and starts ActivityOutput. In selection mode a
 * click does nothing here.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.ActivityOutput;
import com.photo.editor.collagemaker.gridd.Activity.MyFileActivity;
import com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

import app.data.ImageHolder;

public class FileItemClickListener implements View.OnClickListener {
    /**
     * Index into the activity's fileItems, fixed when the listener is created for the row.
     */
    public final int position;
    public final MyFileActivity.FileHolder holder;

    public FileItemClickListener(MyFileActivity.FileHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!holder.activity.selectionMode) {
            ImageHolder.getInstance().file = holder.activity.fileItems.get(position).file;
            FB_Google_Intertitial.showAd(holder.activity);
            final Timer timer = new Timer();
            TimerTask pollTask = new TimerTask() {
                @Override
                public void run() {


                    // While the ad is shown and not yet closed, a tick only logs and leaves the
                    // timer running for the next poll.
                    if (FB_Google_Intertitial.adShown) {
                        if (FB_Google_Intertitial.adClosed) {

                            Log.e("OnResume", "" + FB_Google_Intertitial.adClosed + "jjjjjjjjjjjj");
                            FB_Google_Intertitial.adClosed = false;
                            FB_Google_Intertitial.adShown = false;
                            // The timer is cancelled before startActivity, so no later tick starts
                            // ActivityOutput a second time.
                            timer.cancel();
                            holder.activity.startActivity(new Intent(holder.activity, ActivityOutput.class));

                        } else {

                            Log.e("OnResume", "" + FB_Google_Intertitial.adClosed + "jjjjjjjjjjjjjjj");
                        }


                    } else {

                        // The ad was never shown, so the task moves on at once with both flags
                        // cleared for the next showAd.
                        FB_Google_Intertitial.adClosed = false;
                        FB_Google_Intertitial.adShown = false;
                        timer.cancel();
                        holder.activity.startActivity(new Intent(holder.activity, ActivityOutput.class));


                    }

                }
            };

            // Poll every 3 milliseconds until the interstitial is done
            timer.scheduleAtFixedRate(pollTask, 0, 3);
        }
    }
}
