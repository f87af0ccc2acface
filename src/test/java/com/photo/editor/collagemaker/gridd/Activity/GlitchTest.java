/*
 * Robolectric tests with native graphics for the glitch screen. A picture picked on the launcher
 * is shown on that screen. The glitch button animates an overlay while it writes shifted pixels to
 * ImageHolder, and the editor is then started with the result. The ad flags and ImageHolder are
 * static, so clickGlitch resets them before each run.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import static android.os.Looper.getMainLooper;
import static com.photo.editor.collagemaker.gridd.Activity.MainActivityTest.awaitStarted;
import static com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.photo.editor.collagemaker.gridd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.data.ImageHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlitchTest {

    /**
     * A 40x40 opaque picture in which pixel i gets 0xFF000000 | i * 0x010203; for example, i = 1
     * gives 0xFF010203 and i = 2 gives 0xFF020406, so neighbouring pixels differ in every channel.
     * Products above 0xFFFFFF spill into the top byte, which the OR sets back to 0xFF.
     */
    static Bitmap gradient() {
        int[] colors = new int[1600];
        for (int i = 0; i < 1600; i++) colors[i] = 0xFF000000 | i * 0x010203;
        return Bitmap.createBitmap(colors, 40, 40, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void pickOpensGlitchOnThePicture() {
        var main = Robolectric.buildActivity(Bird_MainActivity.class).setup().get();
        ImageView shown = Robolectric.buildActivity(ActivityGlitch.class, MainActivityTest.pick(main, R.id.btnGlitch, gradient()))
                .setup().get().findViewById(R.id.glitchImage);
        assertSame(main.myApplication.bitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        // A null picture becomes a zero-byte stream, and no screen is started for it.
        assertNull(MainActivityTest.pick(main, R.id.btnGlitch, null));
    }

    static ActivityGlitch clickGlitch() {
        isAdShown = adShown = isAdShowing = isAdClosed = adClosed = false;
        ImageHolder.reset();
        var glitch = Robolectric.buildActivity(ActivityGlitch.class).setup().get();
        // Set after setup and before the click, so the glitch works on the gradient.
        glitch.myApplication.bitmap = gradient();
        glitch.findViewById(R.id.glitchButton).performClick();
        return glitch;
    }

    @Test
    public void glitchChangesPixelsWhileViewAnimates() throws Exception {
        var glitch = clickGlitch();
        // Polls until a screen start is recorded, which gives the glitch work time to run.
        awaitStarted(shadowOf(glitch));
        var played = shadowOf(glitch.glitchView).getAnimations();
        assertSame(glitch.showAnimation, played.get(0));
        assertSame(glitch.hideAnimation, played.get(played.size() - 1));
        // One simulated second runs the hide animation to its end, which leaves the overlay gone.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, glitch.glitchView.getVisibility());
        Bitmap in = glitch.myApplication.bitmap, out = ImageHolder.getInstance().bitmap;
        // Row 5 slides by 4, red comes from the next pixel.
        assertEquals(in.getPixel(9, 5) & 0xFF00FFFF | in.getPixel(10, 5) & 0xFF0000, out.getPixel(5, 5));
    }

    @Test
    public void resultGoesToEditor() throws Exception {
        var glitch = clickGlitch();
        assertEquals(Bird_ActivityEditor.class.getName(), awaitStarted(shadowOf(glitch)).getComponent().getClassName());
        assertTrue(glitch.isFinishing());
    }
}
