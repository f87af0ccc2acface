/*
 * Native banner ad callback for the PiP camera activity. When that activity's nativeBannerAd
 * loads, it inflates the banner layout into the activity's container and installs the ad-choices
 * view. It then fills the title, social context and call-to-action from the ad and registers the
 * views for interaction. The other callbacks are empty.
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
import com.photo.editor.collagemaker.gridd.Activity.ActivityPipCamera;
import com.photo.editor.collagemaker.gridd.R;

import java.util.ArrayList;

import app.util.AdViews;

public class PipCameraAdListener implements NativeAdListener {
    public final ActivityPipCamera activity;

    public PipCameraAdListener(ActivityPipCamera activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Loads of ads other than the activity's nativeBannerAd are ignored.
        if (this.activity.nativeBannerAd != null && this.activity.nativeBannerAd == ad) {
            // Removes any earlier view registration before new views are bound.
            this.activity.nativeBannerAd.unregisterView();
            this.activity.bannerAdLayout = this.activity.findViewById(R.id.native_ad_containerbanner);
            LayoutInflater inflater = LayoutInflater.from(this.activity);
            // Inflated with attachToRoot false for the parent's layout params, then added
            // explicitly on the next line.
            this.activity.bannerAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unitmitron, this.activity.bannerAdLayout, false);
            this.activity.bannerAdLayout.addView(this.activity.bannerAdView);
            LinearLayout adChoicesContainer = this.activity.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(this.activity, this.activity.nativeBannerAd, this.activity.bannerAdLayout);
            // Cleared first so the new options view ends up as the only child, at index 0.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            // These ids are found inside the new banner view rather than the whole activity.
            MediaView nativeAdIcon = this.activity.bannerAdView.findViewById(R.id.native_icon_view);
            TextView nativeAdTitle = this.activity.bannerAdView.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = this.activity.bannerAdView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = this.activity.bannerAdView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = this.activity.bannerAdView.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(this.activity.nativeBannerAd.getAdvertiserName());
            nativeAdSocialContext.setText(this.activity.nativeBannerAd.getAdSocialContext());
            // INVISIBLE keeps the button's space when the ad has no call to action.
            nativeAdCallToAction.setVisibility(!this.activity.nativeBannerAd.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
            nativeAdCallToAction.setText(this.activity.nativeBannerAd.getAdCallToAction());
            // Clickable views come from AdViews.buildClickableViews, and nativeAdIcon is passed
            // separately as the icon view.
            ArrayList clickableViews = AdViews.buildClickableViews(this.activity.nativeBannerAd, sponsoredLabel, nativeAdTitle, nativeAdCallToAction);
            this.activity.nativeBannerAd.registerViewForInteraction(this.activity.bannerAdView, nativeAdIcon, clickableViews);
        }
    }

    /**
     * Clicks, media downloads, errors and impressions are not acted on.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
