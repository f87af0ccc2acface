/*
 * Robolectric tests of the main editor, opened the same way the program opens it:
 * `GlitchResultTask` is run on an unstarted `ActivityGlitch`. The text tests drive
 * `TextEditorFragment` through typing, the alignment cycle, panel toggles, colour, size, spacing,
 * shadow, border and font, and check the fields of the selected `TextSticker`. The sticker tests
 * wait with `BackgroundsTest.await` for served tabs and thumbnails. They check one image sticker,
 * two quick taps and the open tab after the editor is recreated. `open` and `openText` fill the
 * shared fields that every later step of a test uses.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.photo.editor.collagemaker.gridd.Activity.BackgroundsTest.await;
import static com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.photo.editor.collagemaker.gridd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.data.AppData;
import app.editor.text.TextEditorFragment;
import app.glitch.data.FontRepository;
import app.handlers.GlitchResultTask;
import sticker.TextSticker;
import sticker.DrawableSticker;
import sticker.Sticker;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    Bird_ActivityEditor e;
    /**
     * Kept so a test can recreate the editor or save its state; `e` is the activity this
     * controller currently holds.
     */
    ActivityController<Bird_ActivityEditor> editor;
    TextEditorFragment f;
    TextSticker t;

    /** Opens the editor from a glitch result, as the program does. */
    void open() throws Exception {
        // The ad flags are static and carry over between tests, so they are cleared before
        // anything is opened.
        isAdShown = adShown = isAdShowing = isAdClosed = adClosed = false;
        // Built without setup: the glitch screen is only a context for the task to start the
        // editor from.
        ActivityGlitch glitch = Robolectric.buildActivity(ActivityGlitch.class).get();
        // `run` is called directly, so the task runs on the test thread with a 50x50 bitmap.
        new GlitchResultTask(glitch, Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)).run();
        Intent i = MainActivityTest.awaitStarted(shadowOf(glitch));
        assertEquals(Bird_ActivityEditor.class.getName(), i.getComponent().getClassName());
        e = (editor = Robolectric.buildActivity(Bird_ActivityEditor.class, i).setup()).get();
    }

    void openText() throws Exception {
        open();
        // The text button adds a text sticker and shows the fragment in `textContainer`; idling
        // lets the fragment transaction finish.
        e.findViewById(R.id.btnText).performClick();
        idle();
        f = (TextEditorFragment) e.getSupportFragmentManager().findFragmentById(R.id.textContainer);
        t = (TextSticker) e.stickerView.getCurrentSticker();
    }

    @Test
    public void textTypedAlignedAndPanels() throws Exception {
        openText();
        assertEquals(t.text, f.edttext.getText().toString());
        f.edttext.setText("Hi\nthere");
        assertEquals("Hi\nthere", t.text);
        Layout.Alignment[] steps = {Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_OPPOSITE, Layout.Alignment.ALIGN_NORMAL};
        for (Layout.Alignment step : steps) {
            // Each tap moves to the next alignment: center, then opposite, then normal.
            f.llTextalign.performClick();
            assertEquals(step, t.alignment);
        }
        f.llAddText.performClick();
        idle();
        assertEquals(GONE, f.Cardtext.getVisibility());
        f.llAddText.performClick();
        idle();
        // VISIBLE is 0, so the OR is VISIBLE only if both the card and the arrow are visible.
        assertEquals(VISIBLE, f.Cardtext.getVisibility() | f.imgdown.getVisibility());
        f.llTextstyle.performClick();
        idle();
        assertEquals(VISIBLE, f.rvFontlist.getVisibility());
        f.imgdown.performClick();
        // GONE is 8 while VISIBLE is 0 and INVISIBLE is 4, so 8 & 8 & 8 gives GONE only when all
        // three panels are gone.
        assertEquals(GONE, f.rvFontlist.getVisibility() & f.Cardtext.getVisibility() & f.Llcolor.getVisibility());
        // A tap at (1, 1) hits no sticker and clears the selection, so typing has nothing to
        // change and a toast appears instead.
        touch(e.stickerView, MotionEvent.ACTION_DOWN, 1, 1);
        f.edttext.setText("x");
        assertEquals("Select a sticker first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textColoursAndStyle() throws Exception {
        openText();
        View[] buttons = {f.llTextColor, f.llTextbackground, f.llTextshadow, f.llborder};
        String[] options = {"T_color", "T_bgcolor", "T_shadowcolor", "T_bcolor"};
        for (int i = 0; i < 4; i++) {
            buttons[i].performClick();
            idle();
            assertEquals(options[i], e.currentOption);
            // Picks colour i + 1 from the list; each button sets a different sticker field, in the
            // same order as `options`.
            f.Rvcolorlist.getChildAt(i + 1).performClick();
            assertEquals(FontRepository.colors[i + 1], new int[]{t.textColor, t.bgColor, t.shadowColor, t.borderColor}[i]);
        }
        assertEquals(VISIBLE, f.borderSeekbar.getVisibility());
        // A touch at the left end of the colour bar picks red; the alpha bar then sets alpha 128
        // on the border colour, the last option chosen.
        touch(f.seekBarstickercolor, MotionEvent.ACTION_DOWN, 0, 5);
        f.seekBarColorPicker.setProgress(128);
        assertEquals(Color.argb(128, 255, 0, 0), t.borderColor);

        f.seekbartextsize.setProgress(30);
        f.seekbartextspace.setProgress(20);
        f.seekBarshadowcolor.setProgress(9);
        f.borderSeekbar.setProgress(4);
        // A size progress of 30 gives 40 sp, so the size is the progress plus 10, scaled by
        // `scaledDensity`.
        assertEquals(40 * e.getResources().getDisplayMetrics().scaledDensity, t.textSize, 0.01);
        // The spacing progress is divided by 100 (20 gives 0.2), while the shadow radius and
        // border width take the progress as is.
        assertArrayEquals(new float[]{0.2f, 9, 4}, new float[]{t.letterSpacing, t.shadowRadius, t.borderWidth}, 0.001f);
        f.llTextstyle.performClick();
        idle();
        f.rvFontlist.getChildAt(0).performClick();
        assertNotEquals(Typeface.DEFAULT, t.typeface);
    }

    /** The editor's sticker grid of a served tab, its thumbnails shown. */
    RecyclerView stickerGrid(int tab, int thumbnails) throws Exception {
        open();
        e.findViewById(R.id.btnSticker).performClick();
        await(() -> e.stickerTabs.getChildCount() == 2);
        e.stickerTabs.getChildAt(tab).performClick();
        idle();
        RecyclerView grid = e.findViewById(R.id.Rvthumbnails);
        await(() -> grid.getChildCount() == thumbnails && ((ImageView) grid.getChildAt(thumbnails - 1)).getDrawable() != null);
        return grid;
    }

    @Test
    public void imageStickerFromTabs() throws Exception {
        RecyclerView grid = stickerGrid(1, 1);
        grid.getChildAt(0).performClick();
        await(() -> e.stickerView.stickers.size() == 1);
        DrawableSticker s = (DrawableSticker) e.stickerView.getCurrentSticker();
        assertEquals(VISIBLE, e.seekbarLayout.getVisibility());
        // The temporary file used while adding the sticker is gone afterwards.
        assertFalse(e.tempFile.exists());

        ((SeekBar) e.findViewById(R.id.alphaSeekbar)).setProgress(100);
        assertEquals(100, s.getDrawable().getAlpha());
        touch(e.findViewById(R.id.stickerColorBar), MotionEvent.ACTION_DOWN, 0, 5);
        assertNotNull(s.getDrawable().getColorFilter());

        float[] at = new float[9];
        s.matrix.getValues(at);
        // Entries 2 and 5 of the matrix values are the x and y translation, the sticker's top-left
        // corner on the view.
        float x = at[2], y = at[5];
        touch(e.stickerView, MotionEvent.ACTION_DOWN, x + 5, y + 5);
        touch(e.stickerView, MotionEvent.ACTION_MOVE, x + 25, y + 5);
        assertSame(s, e.stickerView.getCurrentSticker());
        s.matrix.getValues(at);
        // A drag that starts 5 px inside the sticker and moves 20 px right must keep it selected
        // and shift its x translation by exactly 20.
        assertEquals(x + 20, at[2], 0.01);
    }

    /** Two taps before either image has arrived: each sticker shows its own served image. */
    @Test
    public void twoQuickTapsAddTwoStickers() throws Exception {
        RecyclerView grid = stickerGrid(0, 2);
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        // Gives both downloads time to run before polling; the set below ignores the order in
        // which they finish.
        Thread.sleep(300);
        await(() -> e.stickerView.stickers.size() == 2);
        Set<Integer> centres = new HashSet<>();
        for (Sticker s : e.stickerView.stickers) {
            centres.add(((BitmapDrawable) ((DrawableSticker) s).getDrawable()).getBitmap().getPixel(16, 16));
        }
        assertEquals(Set.of(Color.WHITE, 0xFFFB8C00), centres);
        // No temporary files starting with "sticker" may remain in the cache once both are added.
        assertEquals(0, e.getCacheDir().list((dir, name) -> name.startsWith("sticker")).length);
    }

    /** A remade editor shows the open tab's stickers again; after the process is gone its grid is empty. */
    @Test
    public void stickerTabComesBackWhenRemade() throws Exception {
        stickerGrid(0, 2);
        // A configuration-style recreate must show the open tab's two thumbnails again.
        e = editor.recreate().get();
        assertEquals(2, ((RecyclerView) e.findViewById(R.id.Rvthumbnails)).getAdapter().getItemCount());
        Bundle saved = new Bundle();
        editor.saveInstanceState(saved);
        // Clearing the static sticker data plays the part of the process being gone; rebuilding
        // from the saved Bundle then finds nothing to show.
        AppData.stickers = new ArrayList<>();
        e = Robolectric.buildActivity(Bird_ActivityEditor.class, e.getIntent()).setup(saved).get();
        assertEquals(0, ((RecyclerView) e.findViewById(R.id.Rvthumbnails)).getAdapter().getItemCount());
    }

    static void touch(View v, int action, float x, float y) {
        // A single-pointer event with times set to 0.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static void idle() {
        // Advances the main looper by 1 s, so delayed posts and animations due in that time also
        // run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
