/*
 * Shows the exit layout and loads one native ad, handing its events to AdLoadedListener. The
 * fields adContainer and adLayout are not assigned in this class.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.photo.editor.collagemaker.gridd.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.handlers.AdLoadedListener;

/**
 * The screen shown on leaving the main screen: a native ad.
 */
public class ActivityExit extends BaseActivity {
    public NativeAd nativeAd;
    public NativeAdLayout adContainer;
    public LinearLayout adLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        nativeAd = new NativeAd(this, "native");
        // The listener is attached before loadAd is called, so the load result always reaches it.
        nativeAd.setAdListener(new AdLoadedListener(this));
        nativeAd.loadAd();
    }
}
