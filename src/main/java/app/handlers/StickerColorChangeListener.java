/*
 * Implements ColorSeekBar.a for the editor. Each call applies the given color to the current
 * sticker's drawable and shows the seek bar layout. colorPosition and alphaPosition are not used.
 */
package app.handlers;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEditor;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import sticker.DrawableSticker;

public class StickerColorChangeListener implements ColorSeekBar.a {
    public final Bird_ActivityEditor editor;
    public StickerColorChangeListener(Bird_ActivityEditor editor) {
        this.editor = editor;
    }
    @Override
    public void a(int colorPosition, int alphaPosition, int color) {

        // Only a DrawableSticker is tinted and redrawn. The seek bar layout is shown in every case.
        if (editor.stickerView.getCurrentSticker() != null && editor.stickerView.getCurrentSticker() instanceof DrawableSticker) {
            ((DrawableSticker) editor.stickerView.getCurrentSticker()).getDrawable().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            editor.stickerView.invalidate();
        }
        editor.seekbarLayout.setVisibility(View.VISIBLE);
    }
}
