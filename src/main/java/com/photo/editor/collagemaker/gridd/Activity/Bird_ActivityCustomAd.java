/*
 * Loads two native ads as soon as the screen is created: a banner and a full native ad. Each
 * reports to its own listener, and each listener is handed this activity.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.photo.editor.collagemaker.gridd.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeAdLayout;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.handlers.CustomAdListener;
import app.handlers.CustomNativeAdListener;

/**
 * The custom ad screen: a native banner ad and a full native ad.
 */
public class Bird_ActivityCustomAd extends BaseActivity {
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout bannerAdLayout, nativeAdLayout;
    public LinearLayout bannerAdView, nativeAdView;
    public NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_ad);
        // The banner loads first (see the layout's note).
        nativeBannerAd = new NativeBannerAd(this, "banner");
        nativeBannerAd.setAdListener(new CustomAdListener(this));
        nativeBannerAd.loadAd();
        // The native ad is requested right after the banner, without waiting for the banner's
        // callback.
        nativeAd = new NativeAd(this, "native");
        nativeAd.setAdListener(new CustomNativeAdListener(this));
        nativeAd.loadAd();
    }
}
