/*
 * One test that walks the output screen's buttons: sharing to an app the shadow package manager
 * knows, sharing to one it does not know, sharing through the chooser, and going back. With
 * checkActivities(true), Robolectric throws ActivityNotFoundException for a start that nothing
 * resolves, so a start aimed at an unknown app fails as it would on a device.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import com.photo.editor.collagemaker.gridd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import app.data.ImageHolder;

@RunWith(RobolectricTestRunner.class)
public class OutputTest {

    /** Job 3: share sheet, an installed app, an app not installed, back. */
    @Test
    public void sharesTheImage() throws Exception {
        // As on a device, the pictures folder lies under the storage root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("").toPath());
        // Set before the activity is built, so the screen has a file to share from setup onward.
        ImageHolder.getInstance().file = FilesTest.save(1);
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "image/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(whatsapp);
        pm.addIntentFilterForActivity(whatsapp, filter);
        shadowOf(app).checkActivities(true);
        ActivityOutput output = Robolectric.buildActivity(ActivityOutput.class).setup().get();
        ShadowActivity shadow = shadowOf(output);

        output.findViewById(R.id.Slwhtsup).performClick();
        Intent sent = shadow.getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        // The image goes out as a content Uri, not as a file path.
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());

        output.findViewById(R.id.Slfb).performClick();
        // No Facebook activity is registered, so nothing starts and a toast is shown instead.
        assertNull(shadow.getNextStartedActivity());
        assertEquals("Facebook is not installed", ShadowToast.getTextOfLatestToast());

        // Checking is switched off so that the chooser start is recorded without an activity
        // registered for it.
        shadowOf(app).checkActivities(false);
        output.findViewById(R.id.Slshare).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps a send intent that carries the same Uri as the direct share.
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        output.findViewById(R.id.Imgback).performClick();
        assertTrue(output.isFinishing());
    }
}
