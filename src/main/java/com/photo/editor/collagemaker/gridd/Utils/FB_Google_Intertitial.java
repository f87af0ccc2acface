package com.photo.editor.collagemaker.gridd.Utils;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * The interstitial ad. The timed launches read its "shown" and "closed" flags, under the names each
 * of them uses.
 */
public class FB_Google_Intertitial {
    public static boolean isAdShown, adShown, isAdShowing;
    public static boolean isAdClosed, adClosed;
    public static InterstitialAd interstitialAd;

    /**
     * Clears the flags, so a launch waits only for an ad shown for it; shows the interstitial if one
     * has loaded, then starts loading one for the next call.
     */
    public static void showAd(Activity activity) {
        isAdShown = adShown = isAdShowing = isAdClosed = adClosed = false;
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            InterstitialAd ad = interstitialAd;
            interstitialAd = null;
            ad.show();
        }
        if (interstitialAd != null) {
            return;
        }
        interstitialAd = new InterstitialAd(activity, "interstitial");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                isAdShown = adShown = isAdShowing = true;
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                isAdClosed = adClosed = true;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }
}
