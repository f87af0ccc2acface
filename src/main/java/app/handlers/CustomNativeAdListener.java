/*
 * Native ad callback for the custom-ad activity's full-size ad. Once the activity's nativeAd
 * loads, it inflates the ad layout into native_ad_container and installs the ad-choices view. It
 * then fills the title, body, social context, sponsored label and call-to-action from the ad and
 * registers media, icon and clickable views. The other four callbacks do nothing.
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
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityCustomAd;
import com.photo.editor.collagemaker.gridd.R;

import java.util.ArrayList;

public class CustomNativeAdListener implements NativeAdListener {
    public final Bird_ActivityCustomAd activity;

    public CustomNativeAdListener(Bird_ActivityCustomAd activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Read once into a local for the identity check and the text getters. The later lines read
        // the field again.
        NativeAd nativeAd = this.activity.nativeAd;
        // Callbacks for any ad other than the activity's current nativeAd are ignored.
        if (nativeAd != null && nativeAd == ad) {
            // Drops any earlier view registration before new views are bound.
            this.activity.nativeAd.unregisterView();
            this.activity.nativeAdLayout = this.activity.findViewById(R.id.native_ad_container);
            LayoutInflater inflater = LayoutInflater.from(this.activity);
            // Inflated with attachToRoot false, then added to nativeAdLayout explicitly on the
            // next line.
            this.activity.nativeAdView = (LinearLayout) inflater.inflate(R.layout.vigonativeads, this.activity.nativeAdLayout, false);
            this.activity.nativeAdLayout.addView(this.activity.nativeAdView);
            LinearLayout adChoicesContainer = this.activity.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(this.activity, nativeAd, this.activity.nativeAdLayout);
            // The options container is emptied first so the new view is its only child.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            // These ids are looked up inside the freshly inflated ad view, not the whole activity.
            MediaView nativeAdIcon = this.activity.nativeAdView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = this.activity.nativeAdView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = this.activity.nativeAdView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = this.activity.nativeAdView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = this.activity.nativeAdView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = this.activity.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = this.activity.nativeAdView.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space when the ad has no call to
            // action.
            nativeAdCallToAction.setVisibility(!this.activity.nativeAd.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
            nativeAdCallToAction.setText(this.activity.nativeAd.getAdCallToAction());
            sponsoredLabel.setText(this.activity.nativeAd.getSponsoredTranslation());
            // Only the title and the call-to-action button are made clickable. The media and icon
            // views are passed separately to registerViewForInteraction.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            this.activity.nativeAd.registerViewForInteraction(this.activity.nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
        }
    }

    /**
     * Clicks, media downloads, errors and impressions are received but not acted on.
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
