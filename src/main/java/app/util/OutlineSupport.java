package app.util;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.NativeAdBase;

import java.util.ArrayList;

/**
 * Small helpers shared by the ad listeners and the timed launches.
 */
public class OutlineSupport {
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

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static void appendFlag(StringBuilder builder, boolean flag, String tag) {
        builder.append(flag);
        Log.d(tag, builder.toString());
    }
}
