package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeAdLayout;
import android.widget.LinearLayout;

public class Bird_ActivityCustomAd extends BaseActivity {
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout bannerAdLayout, nativeAdLayout;
    public LinearLayout bannerAdView, nativeAdView;
    public NativeAd nativeAd;
}
