/*
 * Sets up the double exposure layout and starts loading one native banner ad, whose callbacks go
 * to DoubleExposeAdListener. The fields bannerAdLayout and bannerAdView are not assigned anywhere
 * in this class.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.photo.editor.collagemaker.gridd.R;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeAdLayout;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.handlers.DoubleExposeAdListener;

/**
 * The double exposure screen: a native banner ad.
 */
public class ActivityDoubleExpose extends BaseActivity {
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout bannerAdLayout;
    public LinearLayout bannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_expose);
        // The listener is attached before loadAd is called, so no ad event arrives before it is in
        // place.
        nativeBannerAd = new NativeBannerAd(this, "banner");
        nativeBannerAd.setAdListener(new DoubleExposeAdListener(this));
        nativeBannerAd.loadAd();
    }
}
