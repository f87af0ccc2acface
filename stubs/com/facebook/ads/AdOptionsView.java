// Stand-in for the ad service (not served).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context c, NativeAdBase ad, NativeAdLayout layout) { super(c); }
}
