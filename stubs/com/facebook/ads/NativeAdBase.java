// Stand-in for the ad service (not served).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {
    NativeAdListener listener;
    boolean loaded;
    final List<View> views = new ArrayList<>();

    public NativeAdBase(Context context, String placementId) {}
    public void setAdListener(NativeAdListener l) { listener = l; }
    public void loadAd() { AdSettings.deliver(this, listener, () -> loaded = true); }
    public boolean isAdLoaded() { return loaded; }

    void register(List<View> clickables) {
        for (View v : clickables) {
            v.setOnClickListener(x -> listener.onAdClicked(this));
            views.add(v);
        }
    }
    public void unregisterView() {
        for (View v : views) v.setOnClickListener(null);
        views.clear();
    }

    /**
     * The getters return fixed strings once loaded, whereas the real SDK returns the served ad's
     * content.
     */
    String text(String s) { return loaded ? s : null; }
    public String getAdvertiserName() { return text("Test ad"); }
    public String getAdSocialContext() { return text("Test context"); }
    public String getAdBodyText() { return text("Test body"); }
    public boolean hasCallToAction() { return loaded; }
    public String getAdCallToAction() { return text("Open"); }
    public String getSponsoredTranslation() { return text("Sponsored"); }
}
