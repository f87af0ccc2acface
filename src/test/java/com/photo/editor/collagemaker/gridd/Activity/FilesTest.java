/*
 * Robolectric tests of the My Files screen. `save` writes n red 8x8 PNGs named p0 to p(n-1) into
 * the output folder. `open` reaches the screen from the main screen's button, and `item` fetches a
 * row's view by adapter position. One test taps a picture to open the output screen. The other
 * uses a long press to start selection, deletes two of three files after a confirmation dialog,
 * and leaves with the back button.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.photo.editor.collagemaker.gridd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import app.data.ImageHolder;

@RunWith(RobolectricTestRunner.class)
public class FilesTest {

    /** Returns the first of n saved pictures. */
    static File save(int n) throws Exception {
        ActivityOutput.outputFolder().mkdirs();
        // Writes from the highest index down, so p0 is written last.
        for (int i = n - 1; i >= 0; i--) {
            Files.write(new File(ActivityOutput.outputFolder(), "p" + i + ".png").toPath(), MainActivityTest.png(MainActivityTest.red(8)));
        }
        return new File(ActivityOutput.outputFolder(), "p0.png");
    }

    static MyFileActivity open() {
        Bird_MainActivity main = Robolectric.buildActivity(Bird_MainActivity.class).setup().get();
        main.findViewById(R.id.btnMyFiles).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        MyFileActivity files = Robolectric.buildActivity(MyFileActivity.class, intent).setup().get();
        // Idles so the list loads and lays out its rows before a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return files;
    }

    static View item(MyFileActivity a, int i) {
        // Only works for positions that are laid out, because `findViewHolderForAdapterPosition`
        // returns null for others.
        return a.recyclerView.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Job 1: the list shows the saved pictures; a tap opens the output screen with that one. */
    @Test
    public void tapOpensOutput() throws Exception {
        File saved = save(1);
        // The ad flags are static, so they are cleared before the tap that leads to the output
        // screen.
        isAdShown = adShown = isAdShowing = isAdClosed = adClosed = false;
        MyFileActivity files = open();
        assertEquals(1, files.recyclerView.getChildCount());
        item(files, 0).performClick();
        Intent intent = MainActivityTest.awaitStarted(shadowOf(files));
        // The tapped file is passed on through `ImageHolder` rather than the intent.
        assertEquals(saved, ImageHolder.getInstance().file);
        ActivityOutput output = Robolectric.buildActivity(ActivityOutput.class, intent).setup().get();
        assertNotNull(output.outputImage.getDrawable());
        // The output screen shows the picture and uses the file name as its title.
        assertEquals("p0.png", output.titleText.getText().toString());
    }

    /** Job 2: long press, select two of three, No keeps them, yes deletes them; back twice. */
    @Test
    public void selectAndDelete() throws Exception {
        save(3);
        MyFileActivity files = open();
        item(files, 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A long press enters selection mode and shows the selection bar.
        assertTrue(files.selectionMode && files.selectionBar.getVisibility() == View.VISIBLE);
        item(files, 0).performClick();
        // After these taps, items 0 and 2 are the selection, as the deletions below show.
        item(files, 2).performClick();
        // The files are captured before deleting because `fileItems` shrinks afterwards.
        File a = files.fileItems.get(0).file, b = files.fileItems.get(1).file, c = files.fileItems.get(2).file;
        files.deleteImage.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure to delete selected image ?", shadowOf(dialog).getMessage().toString());
        // "No" closes the dialog and keeps every file.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing() && a.exists() && c.exists());

        files.deleteImage.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.exists() || c.exists());
        assertTrue(b.exists() && files.fileItems.size() == 1 && files.selectionBar.getVisibility() == View.GONE);
        // Deleting ends selection mode and hides the bar, but the screen stays open.
        assertFalse(files.selectionMode || files.isFinishing());
        files.findViewById(R.id.Imgback).performClick();
        assertTrue(files.isFinishing());
    }
}
