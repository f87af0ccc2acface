/*
 * Robolectric tests of the drip editor. Each test picks `GlitchTest.gradient()` on the main screen
 * and lets the editor settle for 200 ms. The tests check that the overlay covers the top of the
 * picture, that one- and two-finger gestures move, scale and turn the overlay and report values to
 * `valueListener`, and that Back asks for confirmation before leaving.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.photo.editor.collagemaker.gridd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.*;

import app.data.AppData;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DripTest {

    static Bird_DripPhotoEditorActivity ready() {
        var main = Robolectric.buildActivity(Bird_MainActivity.class).setup().get();
        var drip = Robolectric.buildActivity(Bird_DripPhotoEditorActivity.class,
                MainActivityTest.pick(main, R.id.btnDrip, GlitchTest.gradient())).setup().get();
        // Idling for 200 ms also runs delayed posts, not only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return drip;
    }

    /**
     * Turns x,y pairs into pointers with ids 0 and 1, so it supports at most two fingers; the
     * pointer count is half the number of values.
     */
    static void touch(View view, int action, float... xy) {
        var at = new PointerCoords[xy.length / 2];
        for (int i = 0; i < at.length; i++) {
            at[i] = new PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        view.dispatchTouchEvent(obtain(0, 0, action, at.length, new int[]{0, 1}, at, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void pictureShowsWithOverlay() {
        var drip = ready();
        Bitmap picture = AppData.getInstance().bitmap, shown = ((BitmapDrawable) drip.imageView.getDrawable()).getBitmap();
        // The mask's band runs the top rows down; below it the picture stays.
        assertNotEquals(picture.getPixel(10, 5), shown.getPixel(10, 5));
        assertEquals(picture.getPixel(6, 30), shown.getPixel(6, 30));
    }

    @Test
    public void touchMovesScalesTurns() {
        var drip = ready();
        var told = new ArrayList<Integer>();
        drip.valueListener = told::add;
        var v = drip.imageView;
        touch(v, ACTION_DOWN, 100, 100);
        touch(v, ACTION_MOVE, 140, 100);
        touch(v, ACTION_MOVE, 180, 100);
        // Shifting index 1 into the pointer-index bits (0x100) marks the second finger, at (200,
        // 100), as the one going down.
        touch(v, ACTION_POINTER_DOWN | 0x100, 100, 100, 200, 100);
        // The fingers go from 100 px apart horizontally to 200 px apart vertically: twice the
        // distance and a quarter turn, so the unit vector (1, 0) should map to (0, 2).
        touch(v, ACTION_MOVE, 100, 100, 100, 300);
        touch(v, ACTION_POINTER_UP | 0x100, 100, 100, 100, 300);
        // After the second finger lifts, this move must leave `overlayX` at 10, as the assertion
        // below checks.
        touch(v, ACTION_MOVE, 300, 100);
        float[] unit = {1, 0};
        drip.matrix.mapVectors(unit);
        // 8 view pixels a picture pixel: two moves of 5.
        assertEquals(10, drip.overlayX, 0);
        assertArrayEquals(new float[]{0, 2}, unit, 0.01f);
        // The values reported to the listener are checked in the order they were sent.
        assertEquals(List.of(100, 100, 200, -200), told);
    }

    @Test
    public void backAsksBeforeLeaving() {
        var drip = ready();
        drip.onBackPressed();
        var dialog = ShadowDialog.getLatestDialog();
        // "No" must close the dialog and keep the editor open.
        dialog.findViewById(R.id.exitNo).performClick();
        assertFalse(dialog.isShowing() || drip.isFinishing());
        drip.onBackPressed();
        // A fresh Back shows a new dialog, and "Yes" finishes the editor.
        ShadowDialog.getLatestDialog().findViewById(R.id.exitYes).performClick();
        assertTrue(drip.isFinishing());
    }
}
