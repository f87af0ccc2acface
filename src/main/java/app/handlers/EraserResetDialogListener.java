/*
 * Confirming the eraser reset throws away all edits. It clears history, paints the original image
 * back over the canvas and replaces resultBitmap with a new copy of it.
 */
package app.handlers;

import android.content.DialogInterface;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEraser;

public class EraserResetDialogListener implements DialogInterface.OnClickListener {

    public final Bird_ActivityEraser activity;

    public EraserResetDialogListener(Bird_ActivityEraser activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.clearHistory();
        this.activity.canvas.drawBitmap(this.activity.originalBitmap, 0.0f, 0.0f, null);
        if (this.activity.resultBitmap != null) {
            this.activity.resultBitmap.recycle();
            this.activity.resultBitmap = null;
        }
        // The old result is recycled before this, and passing true makes the new copy mutable so
        // later erasing can draw on it.
        this.activity.resultBitmap = this.activity.originalBitmap.copy(this.activity.originalBitmap.getConfig(), true);
        this.activity.eraseView.invalidate();
        this.activity.undoButton.setEnabled(false);
        this.activity.redoButton.setEnabled(false);
        this.activity.changed = false;
    }
}
