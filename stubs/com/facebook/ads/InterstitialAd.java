// Stand-in for the ad service (not served).
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InterstitialAd implements Ad {
    final Context context;
    InterstitialAdListener listener;
    boolean loaded;

    /**
     * The placement ID is ignored, unlike the real SDK, which requests its ad for that ID.
     */
    public InterstitialAd(Context context, String placementId) { this.context = context; }
    public void setAdListener(InterstitialAdListener l) { listener = l; }
    public void loadAd() { AdSettings.deliver(this, listener, () -> loaded = true); }
    public boolean isAdLoaded() { return loaded; }

    // Shows a plain dialog; closing it (button or back) reports the dismissal.
    public void show() {
        if (!loaded) return;
        Dialog d = new Dialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView t = new TextView(context);
        t.setText("Ad");
        box.addView(t);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> d.dismiss());
        box.addView(close);
        d.setContentView(box);
        d.setOnDismissListener(x -> listener.onInterstitialDismissed(this));
        d.show();
        listener.onInterstitialDisplayed(this);
    }
}
