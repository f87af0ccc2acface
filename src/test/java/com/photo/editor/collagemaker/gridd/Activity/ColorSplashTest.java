/*
 * Robolectric tests of the colour splash screen with native graphics. The picture comes from a
 * chooser dialog offering camera, gallery or cancel. The tests cover the colour, gray and recolour
 * modes, panning, strokes that paint through a mask with undo, and both save paths. `open` feeds a
 * 100x100 red PNG through a content Uri registered on the shadow content resolver and picks it
 * from the gallery. `press`, `click` and `touch` drive dialog buttons, views and touches at a
 * view's centre. Ad flags in `FB_Google_Intertitial` are static, so the save test resets them
 * first.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import static android.content.DialogInterface.*;
import static android.os.Looper.getMainLooper;
import static android.provider.MediaStore.ACTION_IMAGE_CAPTURE;
import static android.view.MotionEvent.*;
import static com.photo.editor.collagemaker.gridd.R.id.*;
import static com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial.*;
import static org.junit.Assert.*;
import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.nio.file.Files;
import java.util.List;

import app.data.ImageHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
public class ColorSplashTest {
    /**
     * Expected pixel wherever the red picture shows in gray, that is, away from any painted
     * stroke.
     */
    static final int GRAY = 0xFF363636; // red made gray

    @Test
    public void opensWithChooserOfCameraGalleryCancel() throws Exception {
        var main = Robolectric.buildActivity(Bird_MainActivity.class).setup().get();
        main.findViewById(btnColorSplash).performClick();
        var a = build(MainActivityTest.awaitStarted(shadowOf(main)));
        // The neutral button is the camera choice, as the capture intent checked below shows.
        press(BUTTON_NEUTRAL);
        // A zero-filled int array reads as PERMISSION_GRANTED for all three permissions, since
        // that constant is 0; the permission names are not looked at, so null is passed.
        a.onRequestPermissionsResult(788, null, new int[3]);
        var s = shadowOf(a);
        var camera = s.getNextStartedActivity();
        assertEquals(ACTION_IMAGE_CAPTURE, camera.getAction());
        var shot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        s.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        // The camera thumbnail in the "data" extra becomes the source as the same object, not a
        // copy.
        assertSame(shot, a.sourceBitmap);

        a = build(null);
        // The negative button cancels the chooser and finishes the screen.
        press(BUTTON_NEGATIVE);
        assertTrue(a.isFinishing());
        a = open();
        // After a gallery pick, the image view shows the source itself while the drawing view
        // shows the grayed picture.
        assertSame(a.sourceBitmap, shown(a.imageView));
        assertEquals(GRAY, shown(a.drawingView).getPixel(5, 5));
    }

    @Test
    public void colourGrayAndRecolourModes() {
        var a = open();
        touch(a.drawingView, ACTION_DOWN, 0);
        click(a, btnColor); // ignored while a stroke is under way
        // A freshly opened screen is in mode 0, painting.
        assertEquals(0, a.mode);
        touch(a.drawingView, ACTION_UP, 0);
        click(a, btnColor);
        // Colour mode shows the untouched source.
        assertSame(a.sourceBitmap, shown(a.imageView));
        click(a, btnGray);
        assertEquals(GRAY, shown(a.imageView).getPixel(5, 5));
        click(a, btnRecolor);
        var recolour = a.colorBitmap;
        // The first tap builds `colorBitmap`; the second must show that same bitmap rather than
        // build a new one.
        click(a, btnRecolor);
        assertSame(recolour, shown(a.imageView));
        assertEquals(Color.GREEN, recolour.getPixel(5, 5));
        // The progress dialog must be closed once recolouring is done.
        assertFalse(a.progressHolder.dialog.isShowing());
    }

    @Test
    public void panTogglesAndBrushReturnsToPainting() {
        var a = open();
        click(a, btnGray, btnPan);
        // Pan mode is mirrored on the activity and on both views, and all three flags must switch
        // together.
        assertTrue(a.panMode && a.imageView.pan && a.brushView.pan);
        touch(a.imageView, ACTION_DOWN, 0);
        touch(a.imageView, ACTION_MOVE, 20);
        // A 20 px drag on the image view moves the drawing view by the same 20 px.
        assertEquals(20, a.drawingView.getTranslationX(), 0);
        click(a, btnPan);
        assertFalse(a.panMode || a.imageView.pan);
        // Leaving pan returns to the mode that was active before it, gray (2) here, not to
        // painting.
        assertEquals(2, a.mode);
        click(a, btnBrush);
        assertEquals(0, a.mode);
        // The brush returns to mode 0 and hides the image view so the drawing view is painted.
        assertEquals(View.INVISIBLE, a.imageView.getVisibility());
    }

    @Test
    public void strokePaintsThroughMaskAndUndoRestores() {
        var a = open();
        touch(a.drawingView, ACTION_DOWN, 0);
        // A stroke from the centre to 5 px right of it covers picture point (50, 50), the middle
        // of the 100x100 picture.
        touch(a.drawingView, ACTION_UP, 5);
        // That point turns red, its mask alpha goes to 255, and each history holds 2 entries, the
        // starting state plus this stroke.
        assertEquals(List.of(Color.RED, 255, 2, 2, true), state(a));
        click(a, btnUndo);
        // Undo brings back gray and a clear mask, leaves only the starting entry, and disables
        // undo because nothing is left to undo.
        assertEquals(List.of(GRAY, 0, 1, 1, false), state(a));
    }

    static List<?> state(Bird_ActivityColorSplash a) {
        // Snapshot in order: result pixel, mask alpha, draw history size, mask history size, undo
        // enabled.
        return List.of(a.result.getPixel(50, 50), Color.alpha(a.currentMask.getPixel(50, 50)), a.drawHistory.size(), a.maskHistory.size(), a.undoButton.isEnabled());
    }

    @Test
    public void savesThenOpensOutputOrTellsTheUser() throws Exception {
        isAdShown = adShown = isAdShowing = isAdClosed = adClosed = false;
        var a = open();
        click(a, btnSaveAlt);
        // 786 is the save-only path: granting it shows a toast naming the output folder instead of
        // opening a new screen.
        a.onRequestPermissionsResult(786, null, new int[2]);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved to " + ActivityOutput.outputFolder()));
        click(a, btnSave);
        // 787 saves to the file kept in `ImageHolder` and then opens the output screen; the
        // decoded PNG keeps the gray pixel.
        a.onRequestPermissionsResult(787, null, new int[2]);
        var png = Files.readAllBytes(ImageHolder.getInstance().file.toPath());
        assertEquals(GRAY, BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(5, 5));
        assertEquals(ActivityOutput.class.getName(), MainActivityTest.awaitStarted(shadowOf(a)).getComponent().getClassName());
    }

    static Bird_ActivityColorSplash build(Intent start) {
        // With a null intent Robolectric supplies a default one, and the chooser dialog appears on
        // setup.
        return Robolectric.buildActivity(Bird_ActivityColorSplash.class, start).setup().get();
    }

    // Picks a red 100x100 picture from the gallery.
    static Bird_ActivityColorSplash open() {
        var a = build(null);
        var uri = Uri.parse("content://media/5");
        // The stream must be registered before the gallery result arrives, because handling that
        // result reads the Uri.
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(MainActivityTest.png(MainActivityTest.red(100))));
        press(BUTTON_POSITIVE);
        var s = shadowOf(a);
        s.receiveResult(s.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        // Runs the posted work that loads the picture, so the returned screen is ready to draw on.
        shadowOf(getMainLooper()).idle();
        return a;
    }

    static void press(int button) {
        // Acts on the most recent alert dialog, then idles so work posted by the click runs before
        // returning.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static Bitmap shown(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    static void click(Activity a, int... ids) {
        // Clicks happen in the given order with no idling between them.
        for (int id : ids) a.findViewById(id).performClick();
    }

    static void touch(View v, int action, float dx) {
        // The event lands at the view's centre, moved `dx` to the right; the times are 0 because
        // none of the tests depend on them.
        v.dispatchTouchEvent(obtain(0, 0, action, v.getWidth() / 2f + dx, v.getHeight() / 2f, 0));
    }
}
