/*
 * Robolectric tests of the eraser with native graphics. `open` picks a 20x20 red picture on the
 * main screen and builds the screen it starts. `stroke` sets a 4 px brush and taps the middle, and
 * `tap` maps picture points to view points through the erase view's matrix so touches land on
 * known pixels. The tests check the erased alpha, the undo and redo lists and buttons, Done
 * handing the picture to the editor, the preview and apply step, and the reset dialog.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.photo.editor.collagemaker.gridd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {
    /** Picks a red 20x20 picture on the main screen and builds the screen it opens. */
    static <T extends Activity> T open(int button, Class<T> screen) {
        Bird_MainActivity main = Robolectric.buildActivity(Bird_MainActivity.class).setup().get();
        T opened = Robolectric.buildActivity(screen, MainActivityTest.pick(main, button, MainActivityTest.red(20))).setup().get();
        shadowOf(getMainLooper()).idle();
        return opened;
    }

    /** The eraser with one 4 px stroke tapped at the middle of the picture. */
    static Bird_ActivityEraser stroke() {
        Bird_ActivityEraser e = open(R.id.btnEraser, Bird_ActivityEraser.class);
        // A progress of 3 gives a 4 px brush, the size recorded in `undoBrushSizes`.
        e.brushSize.setProgress(3);
        tap(e, 10);
        return e;
    }

    /** A stroke tapped at picture point (10, y). */
    static void tap(Bird_ActivityEraser e, float y) {
        float[] p = {10, y};
        ((Bird_ActivityEraser.EraseView) e.eraseView).matrix.mapPoints(p);
        // A down and an up at the same point make one complete stroke.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            e.eraseView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p[0], p[1], 0));
        }
    }

    static int alpha(Bitmap b, int y) {
        return Color.alpha(b.getPixel(10, y));
    }

    @Test
    public void strokeErasesAndIsRecorded() {
        Bird_ActivityEraser e = stroke();
        assertEquals(0, alpha(e.erasedBitmap, 10));
        // Row 2 is 8 px from the centre of a 4 px stroke, so it stays opaque.
        assertEquals(255, alpha(e.erasedBitmap, 2));
        // One stroke records one path and one paint, mode 0 and brush size 4.
        assertEquals(List.of(1, 1, 0, 4), List.of(e.undoPaths.size(), e.undoPaints.size(), e.undoModes.get(0), e.undoBrushSizes.get(0)));
        assertTrue(e.undoButton.isEnabled());
    }

    @Test
    public void undoThenRedo() {
        Bird_ActivityEraser e = stroke();
        e.undoButton.performClick();
        assertEquals(255, alpha(e.erasedBitmap, 10));
        assertEquals(1, e.redoBrushSizes.size());
        // Undo moves the stroke over to the redo lists, empties undo and enables only redo.
        assertTrue(e.undoPaths.isEmpty() && !e.undoButton.isEnabled() && e.redoButton.isEnabled());
        e.redoButton.performClick();
        assertEquals(0, alpha(e.erasedBitmap, 10));
        assertTrue(e.redoPaths.isEmpty() && e.undoButton.isEnabled() && !e.redoButton.isEnabled());
    }

    @Test
    public void newStrokeEndsRedo() {
        Bird_ActivityEraser e = stroke();
        e.undoButton.performClick();
        tap(e, 4);
        assertTrue(e.redoPaths.isEmpty() && e.redoBrushSizes.isEmpty() && !e.redoButton.isEnabled());
        // A stroke at row 4 after undo erases row 4, while row 10, whose stroke was undone, stays
        // opaque.
        assertEquals(List.of(0, 255), List.of(alpha(e.erasedBitmap, 4), alpha(e.erasedBitmap, 10)));
    }

    /** The picture that Done hands on to the editor, as the editor shows it. */
    static Bitmap done(Bird_ActivityEraser e) {
        e.findViewById(R.id.btnDone).performClick();
        // Done starts the editor; it is built from that intent so the picture is read as the
        // editor shows it.
        Bird_ActivityEditor editor = Robolectric.buildActivity(Bird_ActivityEditor.class, shadowOf(e).getNextStartedActivity()).setup().get();
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.editorImage)).getDrawable()).getBitmap();
    }

    /** Done hands the picture with both strokes erased on to the editor, which shows it. */
    @Test
    public void doneOpensEditorWithErasedPicture() {
        Bird_ActivityEraser e = stroke();
        tap(e, 4);
        Bitmap shown = done(e);
        assertEquals(List.of(0, 0, 255), List.of(alpha(shown, 4), alpha(shown, 10), alpha(shown, 17)));
    }

    /** An opaque picture, reset, then a stroke: the editor still gets the stroke as see-through. */
    @Test
    public void doneAfterResetOfOpaquePictureKeepsAlpha() {
        Bird_ActivityEraser e = stroke();
        // Marking the original as having no alpha checks that reset plus a new stroke still
        // produce a picture with alpha.
        e.originalBitmap.setHasAlpha(false);
        e.findViewById(R.id.btnReset).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        tap(e, 4);
        assertTrue(done(e).hasAlpha());
    }

    @Test
    public void applyInPreviewPaintsWhatIsKept() {
        Bird_ActivityEraser e = stroke();
        e.findViewById(R.id.btnMode).performClick();
        // Two taps of Mode followed by Apply switch the view to `overlayBitmap`.
        e.findViewById(R.id.btnMode).performClick();
        e.findViewById(R.id.btnApply).performClick();
        assertSame(e.overlayBitmap, e.shown);
        assertEquals(Color.RED, e.overlayBitmap.getPixel(10, 2));
        int tinted = e.overlayBitmap.getPixel(10, 10);
        // The erased area shows a tint over the red, while the kept pixel at row 2 stays pure red.
        assertTrue(Color.green(tinted) > 100 && Color.red(tinted) < 200);
        assertEquals(0, alpha(e.resultBitmap, 10));
        e.findViewById(R.id.btnMode).performClick();
        e.findViewById(R.id.btnApply).performClick();
        // One more Mode tap and Apply switch the view back to `erasedBitmap`.
        assertSame(e.erasedBitmap, e.shown);
    }

    @Test
    public void resetAsksThenRestores() {
        Bird_ActivityEraser e = stroke();
        e.findViewById(R.id.btnReset).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button closes the dialog without resetting, so the stroke stays erased.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, alpha(e.erasedBitmap, 10));
        e.findViewById(R.id.btnReset).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(255, alpha(e.erasedBitmap, 10));
        assertEquals(Color.RED, e.resultBitmap.getPixel(10, 10));
        // Reset also clears the undo history, disables both buttons and clears the `changed` flag.
        assertTrue(e.undoPaths.isEmpty() && !e.undoButton.isEnabled() && !e.redoButton.isEnabled() && !e.changed);
    }
}
