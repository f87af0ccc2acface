/*
 * Native banner ad callback for the background list screen. When the activity's current ad loads,
 * it inflates the banner into its container, places the ad options view and fills title, social
 * context and call-to-action from the ad. It then registers the views that respond to clicks.
 * Errors, clicks, impressions and media downloads are ignored.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.photo.editor.collagemaker.gridd.Activity.ActivityListofBackground;
import com.photo.editor.collagemaker.gridd.R;

import java.util.ArrayList;

public class NativeBannerAdListener implements NativeAdListener {

    public final ActivityListofBackground activity;

    public NativeBannerAdListener(ActivityListofBackground activity) {
        this.activity = activity;
    }

    @Override public void onError(Ad ad, AdError adError) { }

    @Override public void onAdLoaded(Ad ad) {
        ActivityListofBackground a = this.activity;
        // A callback for any ad other than the one the activity holds now is dropped, so only the
        // current ad fills the banner.
        if (a.nativeBannerAd == null || a.nativeBannerAd != ad) return;
        // The ad is detached from views registered earlier before new ones are registered below.
        a.nativeBannerAd.unregisterView();
        a.nativeAdLayout = a.findViewById(R.id.native_ad_containerbanner);
        // Passing false uses the container only for layout params, and addView attaches the
        // banner.
        a.adView = (LinearLayout) LayoutInflater.from(a).inflate(
                R.layout.native_banner_ad_unitmitron, a.nativeAdLayout, false);
        a.nativeAdLayout.addView(a.adView);
        LinearLayout adChoicesContainer = a.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(a, a.nativeBannerAd, a.nativeAdLayout);
        // Emptying the container first leaves one options view at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = a.adView.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = a.adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = a.adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = a.adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = a.adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(a.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(a.nativeBannerAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(a.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(a.nativeBannerAd.getAdCallToAction());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(sponsoredLabel);
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The sponsored label, title and button respond to clicks, and the icon view is handed
        // over as the ad's media view.
        a.nativeBannerAd.registerViewForInteraction(a.adView, nativeAdIcon, clickableViews);
    }

    @Override public void onAdClicked(Ad ad)              { }
    @Override public void onLoggingImpression(Ad ad)      { }
    @Override public void onMediaDownloaded(Ad ad)        { }
}
