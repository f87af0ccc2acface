/*
 * Undo for the color-splash screen: drops the newest entry from the parallel drawHistory and
 * maskHistory lists, repaints the previous drawing and restores a copy of the previous mask as
 * currentMask.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityColorSplash;

public class ColorSplashUndoListener implements View.OnClickListener {
    public final Bird_ActivityColorSplash activity;

    public ColorSplashUndoListener(Bird_ActivityColorSplash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            int stackSize = activity.drawHistory.size();
            // Only acts in mode 0, and the first snapshot is never removed, so there is always one
            // left to restore.
            if (activity.mode != 0 || stackSize == 1) {
                return;
            }
            int lastIndex = stackSize - 1;
            // Both lists share an index, and each removed bitmap is recycled first. Example: size
            // 3 drops index 2 and restores index 1.
            activity.drawHistory.get(lastIndex).recycle();
            activity.drawHistory.remove(lastIndex);
            activity.maskHistory.get(lastIndex).recycle();
            activity.maskHistory.remove(lastIndex);
            lastIndex--;
            try {
                activity.drawCanvas.drawBitmap(activity.drawHistory.get(lastIndex), 0.0f, 0.0f, null);
                activity.drawingView.invalidate();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            if (activity.currentMask != null) {
                activity.currentMask.recycle();
                activity.currentMask = null;
            }
            // Copied with mutable false so the history bitmap stays intact when currentMask is
            // recycled on a later undo.
            activity.currentMask = activity.maskHistory.get(lastIndex).copy(activity.maskHistory.get(lastIndex).getConfig(), false);
            // Index 0 is the last snapshot, so nothing is left to undo.
            if (lastIndex == 0) {
                activity.undoButton.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
