package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeAdLayout;
import android.widget.LinearLayout;
import app.editor.text.HostActivity;

public class ActivityPipCamera extends BaseActivity {
    public HostActivity hostFragment;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout bannerAdLayout;
    public LinearLayout bannerAdView;

    public class PipAdapter {
        public final ActivityPipCamera mainActivity = ActivityPipCamera.this;
    }
}
