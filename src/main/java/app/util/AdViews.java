package app.util;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.NativeAdBase;

import java.util.ArrayList;

/**
 * Shared by the ad listeners that fill a native banner slot.
 */
public class AdViews {
    /**
     * Fills the sponsored label and returns the label, title and button as the ad's clickable views.
     */
    public static ArrayList<View> buildClickableViews(NativeAdBase ad, TextView sponsored, TextView title, Button cta) {
        sponsored.setText(ad.getSponsoredTranslation());
        ArrayList<View> views = new ArrayList<>();
        views.add(sponsored);
        views.add(title);
        views.add(cta);
        return views;
    }
}
