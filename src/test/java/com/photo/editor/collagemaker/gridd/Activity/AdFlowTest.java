/*
 * Robolectric tests that the Color Splash, PIP and Blur launches each wait for the interstitial
 * they just showed. served readies an ad in test mode so the next button press shows one.
 * opensOnClose checks that nothing starts while the ad dialog is up, that the expected screen
 * starts once the dialog is dismissed, and that it starts only once.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.facebook.ads.AdSettings;
import com.photo.editor.collagemaker.gridd.R;
import com.photo.editor.collagemaker.gridd.Touchblur.SLBlurActivity;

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
        // The ad flags and the interstitial are static, so they are reset to keep one test's ad
        // from reaching the next test.
        isAdShown = adShown = isAdShowing = isAdClosed = adClosed = false;
        interstitialAd = null;
    }

    /** The ad just shown holds the launch until it is closed; then the screen opens once. */
    static void opensOnClose(ShadowActivity shadow, Class<?> screen) throws Exception {
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing() && isAdShown && adShown && isAdShowing);
        // Waiting gives the 3 ms timer many ticks, and idling runs the posted main-thread work, so
        // an early launch would be caught.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivity());
        ad.dismiss();
        assertEquals(screen.getName(), MainActivityTest.awaitStarted(shadow).getComponent().getClassName());
        // Waits again to check that the timer does not start the screen a second time.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivity());
    }

    static Bird_MainActivity served() {
        AdSettings.setTestMode(true);
        Bird_MainActivity main = Robolectric.buildActivity(Bird_MainActivity.class).setup().get();
        // This first call only starts loading. Once idle has run the load, the next button press
        // finds a loaded ad, shows it and starts loading the one after.
        showAd(main);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Job 2: with an ad loaded, each Color Splash launch in a row shows one and opens on Close. */
    @Test
    public void colorSplashWaitsForTheAd() throws Exception {
        Bird_MainActivity main = served();
        // The second launch relies on the ad that loaded during the first, with the flags cleared
        // again by showAd.
        for (int launch = 0; launch < 2; launch++) {
            main.findViewById(R.id.btnColorSplash).performClick();
            opensOnClose(shadowOf(main), Bird_ActivityColorSplash.class);
        }
    }

    /** A close read under one flag's name holds no launch that reads another: Color Splash, PIP, Blur. */
    @Test
    public void launchesWithOtherFlagsEachWaitForTheirAd() throws Exception {
        Bird_MainActivity main = served();
        main.findViewById(R.id.btnColorSplash).performClick();
        opensOnClose(shadowOf(main), Bird_ActivityColorSplash.class);
        ActivityPipCamera pip = EraserTest.open(R.id.btnPip, ActivityPipCamera.class);
        PipTest.tapFrame(pip, 0).getView().performClick();
        opensOnClose(shadowOf(pip), Bird_ActivityEditor.class);
        main.findViewById(R.id.btnBlur).performClick();
        opensOnClose(shadowOf(main), SLBlurActivity.class);
    }
}
