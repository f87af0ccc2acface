/*
 * Fills the exit screen's native ad slot when the ad SDK reports a load. onAdLoaded first checks
 * that the loaded ad is the one the activity holds in nativeAd. It then inflates the ad layout
 * into the activity's container, puts an AdOptionsView in the ad choices container, copies the
 * ad's texts into the layout, and registers the layout so the title and call-to-action button take
 * clicks. It reads and writes the activity's nativeAd, adContainer and adLayout fields directly,
 * and the other four callbacks do nothing.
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
import com.photo.editor.collagemaker.gridd.Activity.ActivityExit;
import com.photo.editor.collagemaker.gridd.R;

import java.util.ArrayList;
import java.util.List;

public class AdLoadedListener implements NativeAdListener {
    public final ActivityExit exitActivity;
    public AdLoadedListener(ActivityExit exitActivity) {
        this.exitActivity = exitActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A callback for any ad other than the one held in nativeAd, or one that arrives after
        // nativeAd was set to null, returns here, so only the held ad fills the slot.
        if (exitActivity.nativeAd == null || exitActivity.nativeAd != ad) {
            return;
        }

        // Drop the views registered for an earlier ad.
        exitActivity.nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        exitActivity.adContainer = exitActivity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(exitActivity);

        // Inflate the Ad view.

        exitActivity.adLayout = (LinearLayout) inflater.inflate(R.layout.vigonativeads, exitActivity.adContainer, false);
        exitActivity.adContainer.addView(exitActivity.adLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = exitActivity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(exitActivity, exitActivity.nativeAd, exitActivity.adContainer);
        // Clearing the container first keeps a single options view at index 0 when onAdLoaded runs
        // again for a reloaded ad.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.

        MediaView nativeAdIcon = exitActivity.adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = exitActivity.adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = exitActivity.adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = exitActivity.adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = exitActivity.adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = exitActivity.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = exitActivity.adLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(exitActivity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(exitActivity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(exitActivity.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action, so the rest of the ad does not shift.
        nativeAdCallToAction.setVisibility(exitActivity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(exitActivity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(exitActivity.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        exitActivity.nativeAd.registerViewForInteraction(exitActivity.adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
