/*
 * Apply button for the eraser. Outside mode 2 it only calls applyMode. In mode 2 it first redraws,
 * then applies, then repaints the overlay canvas from the original image, a tint and a snapshot of
 * the erased bitmap.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEraser;

public class EraserApplyListener implements View.OnClickListener {
    public final Bird_ActivityEraser eraser;

    /**
     * The eraserPanel argument is accepted but not kept.
     */
    public EraserApplyListener(EraserPanel eraserPanel, Bird_ActivityEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public void onClick(View view) {
        if (this.eraser.mode != 2) {
            this.eraser.applyMode();
            return;
        }
        this.eraser.redraw(true);
        this.eraser.applyMode();
        // The immutable copy is taken after redraw(true) and applyMode, so the overlay shows the
        // erased state as of this click.
        Bitmap bitmap = this.eraser.erasedBitmap.copy(this.eraser.erasedBitmap.getConfig(), false);
        // Original image under a translucent green tint, with the erased result on top
        this.eraser.overlayCanvas.drawBitmap(this.eraser.originalBitmap, 0.0f, 0.0f, null);
        this.eraser.overlayCanvas.drawColor(Color.argb(150, 0, 255, 20));
        this.eraser.overlayCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
    }
}
