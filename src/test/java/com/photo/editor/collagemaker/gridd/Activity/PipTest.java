/*
 * Tests of the picture-in-picture screen's frame list. Tapping a frame puts a HostActivity
 * fragment into the flPip container, showing the picked picture inside that frame. Tapping that
 * view opens the editor, with the framed bitmap stored in ImageHolder.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.photo.editor.collagemaker.gridd.R;
import com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.data.ImageHolder;
import app.editor.text.HostActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipTest {
    /**
     * Asserts that every frame is laid out as a list child and taps the one at the given position.
     * It then idles the main looper so the work posted by the tap runs before hostFragment is
     * read.
     */
    static HostActivity tapFrame(ActivityPipCamera pip, int position) {
        RecyclerView frames = pip.findViewById(R.id.rvFrames);
        assertEquals(HostActivity.FRAMES.length, frames.getChildCount());
        frames.getChildAt(position).performClick();
        shadowOf(getMainLooper()).idle();
        return pip.hostFragment;
    }

    @Test
    public void frameTapShowsPictureInThatFrame() {
        ActivityPipCamera pip = EraserTest.open(R.id.btnPip, ActivityPipCamera.class);
        HostActivity host = tapFrame(pip, 1);
        assertSame(host, pip.getSupportFragmentManager().findFragmentById(R.id.flPip));
        Bitmap shown = ((BitmapDrawable) ((ImageView) host.getView()).getDrawable()).getBitmap();
        // The expected frame colour at the corner and red in the centre show the picture inside
        // the frame for position 1.
        assertEquals(0xFF1E88E5, shown.getPixel(0, 0));
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void pictureTapOpensEditorWithIt() throws Exception {
        // The static ad flags carry over between tests, so they are cleared before the editor
        // start is awaited.
        FB_Google_Intertitial.isAdShown = FB_Google_Intertitial.adShown = FB_Google_Intertitial.isAdShowing = false;
        FB_Google_Intertitial.isAdClosed = FB_Google_Intertitial.adClosed = false;
        ActivityPipCamera pip = EraserTest.open(R.id.btnPip, ActivityPipCamera.class);
        HostActivity host = tapFrame(pip, 2);
        host.getView().performClick();
        assertEquals(Bird_ActivityEditor.class.getName(), MainActivityTest.awaitStarted(shadowOf(pip)).getComponent().getClassName());
        // Same object, not a copy: the editor gets the framed bitmap itself.
        assertSame(host.framed, ImageHolder.getInstance().bitmap);
    }
}
