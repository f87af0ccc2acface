package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeAdLayout;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ActivityOutput extends BaseActivity {
    public ImageView outputImage;
    public TextView titleText;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;

    public void shareTo(String option) {
    }
}
