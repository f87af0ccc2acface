package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import android.widget.LinearLayout;

public class ActivityExit extends BaseActivity {
    public NativeAd nativeAd;
    public NativeAdLayout adContainer;
    public LinearLayout adLayout;
}
