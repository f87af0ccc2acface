// Stand-in for the ad service (not served).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) { super(context, placementId); }
    /**
     * Only the clickables are wired; the real SDK also renders into the icon view.
     */
    public void registerViewForInteraction(View view, MediaView icon, List<View> clickables) { register(clickables); }
}
