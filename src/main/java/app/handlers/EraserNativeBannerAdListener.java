/*
 * Fills the eraser screen's native banner slot when the ad SDK reports a load. It uses the same
 * steps as the exit screen's full native ad, with a different container and layout. It shows no
 * media view and no body text, and the icon is the only media it passes to the SDK. It reads and
 * writes the eraser's nativeAd, adContainer and adLayout fields, and the other four callbacks do
 * nothing.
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
import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEraser;
import com.photo.editor.collagemaker.gridd.R;

import java.util.ArrayList;
import java.util.List;

public class EraserNativeBannerAdListener implements NativeAdListener {
    public final Bird_ActivityEraser eraser;
    public EraserNativeBannerAdListener(Bird_ActivityEraser eraser) {
        this.eraser = eraser;
    }
    @Override
    public void onAdLoaded(Ad ad) {
        // A callback for any ad other than the one held in nativeAd, or one that arrives after
        // nativeAd was set to null, returns here, so only the held ad fills the banner.
        if (eraser.nativeAd == null || eraser.nativeAd != ad) {
            return;
        }
        // Drop the views registered for an earlier ad.
        eraser.nativeAd.unregisterView();


        // Add the Ad view into the ad container.
        eraser.adContainer = eraser.findViewById(R.id.native_ad_containerbanner);
        LayoutInflater inflater = LayoutInflater.from(eraser);

        // Inflate the Ad view.

        eraser.adLayout = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unitmitron, eraser.adContainer, false);
        eraser.adContainer.addView(eraser.adLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = eraser.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(eraser, eraser.nativeAd, eraser.adContainer);
        // Clearing first keeps a single options view at index 0 when a reloaded ad triggers
        // onAdLoaded again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.

        MediaView nativeAdIcon = eraser.adLayout.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = eraser.adLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = eraser.adLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = eraser.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = eraser.adLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(eraser.nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(eraser.nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the banner when the ad has no call to action.
        nativeAdCallToAction.setVisibility(eraser.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(eraser.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(eraser.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        eraser.nativeAd.registerViewForInteraction(eraser.adLayout, nativeAdIcon, clickableViews);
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
