package com.photo.editor.collagemaker.gridd.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.facebook.ads.AdSettings;
import com.photo.editor.collagemaker.gridd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial.*;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    @After
    public void reset() {
        AdSettings.setTestMode(false);
        isAdShown = adShown = isAdShowing = isAdClosed = adClosed = false;
        interstitialAd = null;
    }

    static Dialog loadAndShow(Bird_MainActivity main, Runnable show) {
        showAd(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitialAd.isAdLoaded());
        show.run();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing() && isAdShown && adShown && isAdShowing);
        return ad;
    }

    /** Job 2: a loaded ad is shown and closed; the Color Splash button waits for it and opens once. */
    @Test
    public void colorSplashWaitsForTheAd() throws Exception {
        reset();
        AdSettings.setTestMode(true);
        Bird_MainActivity main = Robolectric.buildActivity(Bird_MainActivity.class).setup().get();
        Dialog ad = loadAndShow(main, () -> showAd(main));
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(isAdClosed && adClosed);

        isAdShown = adShown = isAdShowing = isAdClosed = adClosed = false;
        ShadowActivity shadow = shadowOf(main);
        ad = loadAndShow(main, () -> main.findViewById(R.id.btnColorSplash).performClick());
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivity());
        ad.dismiss();
        assertEquals(Bird_ActivityColorSplash.class.getName(), MainActivityTest.awaitStarted(shadow).getComponent().getClassName());
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivity());
    }
}
