/*
 * Robolectric tests of the native ad slots on each listed screen. The first test builds every
 * screen twice, once without and once with a served test ad, and counts the filled containers
 * among the two known ids. For each filled slot it checks the title, click handling, call to
 * action and ad choices view. The second test feeds DoubleExposeAdListener a load for an ad the
 * screen did not request.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeBannerAd;
import com.photo.editor.collagemaker.gridd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.data.AppData;
import app.data.ImageHolder;
import app.handlers.DoubleExposeAdListener;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    /**
     * Each screen listed here is expected to fill exactly one slot when an ad is served, except
     * Bird_ActivityCustomAd, which fills two.
     */
    static final List<Class<? extends Activity>> SCREENS = Arrays.asList(ActivityExit.class, Bird_ActivityCustomAd.class, ActivityDoubleExpose.class,
            ActivityListofBackground.class, ActivityOutput.class, ActivityPipCamera.class, Bird_ActivityEraser.class);

    @After
    public void stopServing() {
        AdSettings.setTestMode(false);
    }

    /** Every ad screen loads its ads: no fill leaves the slots empty; a served ad fills each slot once. */
    @Test
    public void eachScreenFillsItsSlotsWhenAnAdIsServed() {
        // These are set before any screen is built, because setup runs each screen's onCreate.
        AppData.getInstance().bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        ImageHolder.getInstance().file = new File("none.png");
        // The unserved pass runs first, and test mode is switched before each screen is built.
        for (boolean served : new boolean[]{false, true}) {
            AdSettings.setTestMode(served);
            for (Class<? extends Activity> screen : SCREENS) {
                Activity activity = Robolectric.buildActivity(screen).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                int slots = 0;
                for (int id : new int[]{R.id.native_ad_container, R.id.native_ad_containerbanner}) {
                    ViewGroup container = activity.findViewById(id);
                    // A screen may lack either container, and missing or empty containers are not
                    // counted.
                    if (container == null || container.getChildCount() == 0) {
                        continue;
                    }
                    slots++;
                    View ad = container.getChildAt(0);
                    TextView title = ad.findViewById(R.id.native_ad_title);
                    assertEquals("Test ad", title.getText().toString());
                    assertTrue(title.hasOnClickListeners());
                    assertEquals(View.VISIBLE, ad.findViewById(R.id.native_ad_call_to_action).getVisibility());
                    assertEquals(1, ((ViewGroup) ad.findViewById(R.id.ad_choices_container)).getChildCount());
                }
                // The screen's simple name is the failure message, so a failing assertion names
                // the screen.
                assertEquals(screen.getSimpleName(), served ? (screen == Bird_ActivityCustomAd.class ? 2 : 1) : 0, slots);
            }
        }
    }

    /** A load reported for an ad the screen does not hold leaves its slot empty. */
    @Test
    public void aLoadForAnotherAdIsIgnored() {
        ActivityDoubleExpose screen = Robolectric.buildActivity(ActivityDoubleExpose.class).setup().get();
        // The screen is built while test mode is still off, the state in which the first test
        // expects no slot to fill.
        AdSettings.setTestMode(true);
        NativeBannerAd other = new NativeBannerAd(screen, "other");
        other.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        new DoubleExposeAdListener(screen).onAdLoaded(other);
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.native_ad_containerbanner)).getChildCount());
    }
}
