/*
 * Robolectric tests of the background list screen. They open it from the main screen, check the
 * category rows it builds from a server expected at localhost:8765, and point copies of the screen
 * at an unreachable address or at a non-JSON file to check it fails without crashing. The tests
 * also tap an image to check that it is saved, scanned and handed to the crop screen, and feed a
 * crop result back to open the editor. `await` polls the main looper while background work
 * finishes. The `Scanner` shadow completes media scans at once. `Elsewhere` redirects the content
 * address through a static field that must be set before each build.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.photo.editor.collagemaker.gridd.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import java.io.File;
import java.nio.file.*;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import app.data.AppData;

/**
 * Registering `Scanner` here applies it to every test in the class, so no media scan waits on the
 * real scanner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BackgroundsTest.Scanner.class)
public class BackgroundsTest {
    /** The media scanner: reports the file's Uri. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        /**
         * Ignores the MIME types and any path after the first, and calls the listener back at once
         * on the calling thread with a file Uri built from that path.
         */
        @Implementation
        protected static void scanFile(Context c, String[] p, String[] t, MediaScannerConnection.OnScanCompletedListener l) {
            l.onScanCompleted(p[0], Uri.fromFile(new File(p[0])));
        }
    }

    /** The list with content_url elsewhere. */
    public static class Elsewhere extends ActivityListofBackground {
        /**
         * Static and read on every content_url lookup, so a test sets it before building an
         * `Elsewhere`, and all instances share the same value.
         */
        static String url;

        @Override
        public Resources getResources() {
            Resources r = super.getResources();
            // Builds new resources on the same assets, metrics and configuration, so every other
            // string, drawable and dimension resolves as it normally would.
            return new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                @Override
                public String getString(int id) { return id == R.string.content_url ? url : super.getString(id); }
            };
        }
    }

    /**
     * Makes up to 2000 rounds of a 10 ms sleep plus draining the main looper, about 20 s in all,
     * so callbacks posted by background loads can run; the final assert fails the test if the
     * condition never held.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Assumes every child of the outer list is itself a RecyclerView, one per category row.
     */
    static RecyclerView row(ActivityListofBackground list, int i) {
        return (RecyclerView) list.recyclerView.getChildAt(i);
    }

    /** Opens the list from the main screen; waits for its rows and images. */
    static ActivityListofBackground openList() throws Exception {
        var main = Robolectric.buildActivity(Bird_MainActivity.class).setup().get();
        main.findViewById(R.id.btnBackgrounds).performClick();
        // The button starts the list for a result, so the intent is taken from the pending
        // for-result queue and reused to build the list.
        var open = shadowOf(main).getNextStartedActivityForResult().intent;
        var list = Robolectric.buildActivity(ActivityListofBackground.class, open).setup().get();
        // Two category rows, with both images of the second row present and its last image drawn,
        // mean the content and the thumbnails have both loaded.
        await(() -> list.recyclerView.getChildCount() == 2 && row(list, 1).getChildCount() == 2
                && ((ImageView) row(list, 1).getChildAt(1)).getDrawable() != null);
        return list;
    }

    @Test
    public void listShowsCategoriesAndFailsQuietly() throws Exception {
        var list = openList();
        assertEquals("[http://localhost:8765/bg/blue.png, http://localhost:8765/bg/yellow.png]",
                ((ActivityListofBackground.BackgroundAdapter) row(list, 1).getAdapter()).items.toString());
        // Points a fresh screen at a closed port; the wait below passes once the shared
        // `AppData.backgrounds` is empty.
        Elsewhere.url = "http://localhost:1/content.json"; // unreachable
        var off = Robolectric.buildActivity(Elsewhere.class).setup().get();
        await(() -> AppData.backgrounds.isEmpty());
        Elsewhere.url = "http://localhost:8765/bg/red.png"; // not JSON
        var bad = Robolectric.buildActivity(Elsewhere.class).setup().get();
        await(() -> bad.recyclerView.getAdapter() != null);
        // The unreachable case never sets an adapter, while the non-JSON case sets an empty one;
        // the sum below is 0 only when the adapter has no items and the list shows no rows.
        assertNull(off.recyclerView.getAdapter());
        assertEquals(0, bad.recyclerView.getAdapter().getItemCount() + bad.recyclerView.getChildCount());
    }

    @Test
    public void tapSavesScansAndCrops() throws Exception {
        var list = openList();
        // Taps the first image of the first row; the assertions below expect this to be red.png.
        row(list, 0).getChildAt(0).performClick();
        var shadow = shadowOf(list);
        // The crop request appears only after the tap's work finishes, so poll with peek, which
        // leaves the intent queued for the get below.
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        var crop = shadow.getNextStartedActivityForResult();
        var saved = new File(ActivityOutput.outputFolder(), "red.png");
        // 69 is the same request code that `cropOpensEditorFramingIt` passes back to
        // `onActivityResult`.
        assertEquals(69, crop.requestCode);
        assertEquals(Uri.fromFile(saved), crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        // The saved file must match the served stub byte for byte, so the image is stored without
        // being re-encoded.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/content/bg/red.png")), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void cropOpensEditorFramingIt() throws Exception {
        var list = Robolectric.buildActivity(ActivityListofBackground.class).setup().get();
        var crop = new File(list.getCacheDir(), "destination.jpg");
        // Stands in for the crop screen's output: an 8x8 red PNG written where the result Uri will
        // point.
        Files.write(crop.toPath(), MainActivityTest.png(MainActivityTest.red(8)));
        list.onActivityResult(69, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(crop)));
        var open = shadowOf(list).getNextStartedActivity();
        var editor = Robolectric.buildActivity(Bird_ActivityBackgroundEditor.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View view = editor.previewView, frame = editor.previewFrame;
        // Both the preview and its frame take the cropped picture's 8x8 size.
        assertEquals(Arrays.asList(8, 8, 8, 8), Arrays.asList(view.getWidth(), view.getHeight(), frame.getWidth(), frame.getHeight()));
    }
}
