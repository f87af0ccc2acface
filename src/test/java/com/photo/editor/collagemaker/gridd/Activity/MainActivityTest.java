/*
 * Launcher tests, plus helpers that the other screen tests reuse. A screen is reached in one of
 * three ways: a button starts it at once; a button asks for a picture and the screen starts only
 * after pick answers with an in-memory PNG; or the start comes after main-looper work, which
 * awaitStarted polls for. Nothing asserts on the texts that collectTexts gathers; they are only
 * printed.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.photo.editor.collagemaker.gridd.R;
import com.photo.editor.collagemaker.gridd.Touchblur.SLBlurActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the launcher, prints what its screen shows, and opens each screen from its button. */
    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        Bird_MainActivity main = Robolectric.buildActivity(Bird_MainActivity.class).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), texts);
        System.out.println("Main screen: " + texts);
        ShadowActivity shadow = shadowOf(main);

        // Buttons and expected screens pair up by index, so both arrays must keep the same order.
        int[] direct = {R.id.btnBackgrounds, R.id.btnMyFiles, R.id.btnCustomAd, R.id.btnDoubleExpose};
        Class<?>[] directScreens = {ActivityListofBackground.class, MyFileActivity.class, Bird_ActivityCustomAd.class, ActivityDoubleExpose.class};
        for (int i = 0; i < direct.length; i++) {
            main.findViewById(direct[i]).performClick();
            assertEquals(directScreens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }

        // The button order must match Bird_MainActivity.PICK_TARGETS, which supplies the expected
        // screen for each button.
        int[] picks = {R.id.btnGlitch, R.id.btnEraser, R.id.btnDrip, R.id.btnPip};
        for (int i = 0; i < picks.length; i++) {
            assertEquals(Bird_MainActivity.PICK_TARGETS[i].getName(), pick(main, picks[i], red(8)).getComponent().getClassName());
        }

        // These starts are not yet recorded right after the click, so awaitStarted runs the looper
        // until they appear.
        main.findViewById(R.id.btnColorSplash).performClick();
        assertEquals(Bird_ActivityColorSplash.class.getName(), awaitStarted(shadow).getComponent().getClassName());
        main.findViewById(R.id.btnBlur).performClick();
        assertEquals(SLBlurActivity.class.getName(), awaitStarted(shadow).getComponent().getClassName());

        main.onBackPressed();
        assertEquals(ActivityExit.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Alternates idling the main looper with 10 ms sleeps, up to 2000 times (about 20 s), so work
     * that finishes off the main thread can post its start. It returns null on timeout, and
     * callers that then read getComponent() throw.
     */
    static Intent awaitStarted(ShadowActivity shadow) throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadow.getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(10);
        }
        return null;
    }

    static Bitmap red(int size) {
        Bitmap picture = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        return picture;
    }

    /**
     * A null picture gives an empty array, which pick still registers as a zero-byte stream.
     */
    static byte[] png(Bitmap picture) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (picture != null) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return out.toByteArray();
    }

    /** Picks the picture with a main-screen button; returns the screen started for it, if any. */
    static Intent pick(Bird_MainActivity main, int button, Bitmap picture) {
        // Order matters here. The stream is registered before the click, the first recorded start
        // must be the ACTION_PICK request, and answering it with RESULT_OK and the Uri drives the
        // screen's result handling; the start that follows, or null, is returned.
        byte[] png = png(picture);
        // The byte count in the path keeps Uris apart for PNGs of different sizes; an empty PNG
        // gives a path ending in /0.
        Uri uri = Uri.parse("content://media/external/images/media/" + png.length);
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png));
        main.findViewById(button).performClick();
        ShadowActivity shadow = shadowOf(main);
        Intent request = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, request.getAction());
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        return shadow.getNextStartedActivity();
    }

    /**
     * Depth-first walk that records the text of each TextView, buttons included, since Button
     * extends TextView.
     */
    static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
