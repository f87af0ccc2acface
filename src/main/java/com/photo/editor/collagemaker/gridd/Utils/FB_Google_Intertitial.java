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
     * Shows the interstitial if one has loaded; otherwise starts loading one for the next call.
     */
    public static void showAd(Activity activity) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            InterstitialAd ad = interstitialAd;
            interstitialAd = null;
            ad.show();
            return;
        }
        if (interstitialAd != null) {
            return;
        }
        interstitialAd = new InterstitialAd(activity, "interstitial");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // A newly shown ad is open: no earlier close may count for it.
                isAdShown = adShown = isAdShowing = true;
                isAdClosed = adClosed = false;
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
