/*
 * Native banner ad callback for the output screen. Once the activity's current ad loads, it
 * inflates the banner layout into its container, puts an options view in the ad-choices slot and
 * sets the advertiser name, social context and call-to-action text. It then registers the
 * clickable views with the ad. The other callbacks do nothing.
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
import com.photo.editor.collagemaker.gridd.Activity.ActivityOutput;
import com.photo.editor.collagemaker.gridd.R;

import java.util.ArrayList;

public class OutputNativeAdListener implements NativeAdListener {

    public final ActivityOutput activity;

    public OutputNativeAdListener(ActivityOutput activity) {
        this.activity = activity;
    }

    @Override public void onError(Ad ad, AdError adError) { }

    @Override public void onAdLoaded(Ad ad) {
        ActivityOutput a = this.activity;
        // Loads for an ad the activity no longer holds, or before it holds one, are ignored.
        if (a.nativeBannerAd == null || a.nativeBannerAd != ad) return;
        // Earlier view registrations are cleared before this load registers its own.
        a.nativeBannerAd.unregisterView();
        a.nativeAdLayout = a.findViewById(R.id.native_ad_containerbanner);
        // Inflating with false takes only layout params from the container, and addView attaches
        // the result.
        a.adView = (LinearLayout) LayoutInflater.from(a).inflate(
                R.layout.native_banner_ad_unitmitron, a.nativeAdLayout, false);
        a.nativeAdLayout.addView(a.adView);
        LinearLayout adChoicesContainer = a.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(a, a.nativeBannerAd, a.nativeAdLayout);
        // The slot is emptied so only the new options view sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = a.adView.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = a.adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = a.adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = a.adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = a.adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(a.nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(a.nativeBannerAd.getAdSocialContext());
        // An ad without a call to action hides the button but keeps its space, because INVISIBLE
        // is used instead of GONE.
        nativeAdCallToAction.setVisibility(a.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(a.nativeBannerAd.getAdCallToAction());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(sponsoredLabel);
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Clicks register on the sponsored label, title and button, with the icon view passed as
        // the media view.
        a.nativeBannerAd.registerViewForInteraction(a.adView, nativeAdIcon, clickableViews);
    }

    @Override public void onAdClicked(Ad ad)              { }
    @Override public void onLoggingImpression(Ad ad)      { }
    @Override public void onMediaDownloaded(Ad ad)        { }
}
