/*
 * Undo for the eraser. It moves the newest entry of four parallel undo lists (paints, paths,
 * modes, brush sizes) onto the matching redo lists, enables redo and redraws.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEraser;

public class EraserUndoListener implements View.OnClickListener {
    public final Bird_ActivityEraser eraser;

    public EraserUndoListener(EraserPanel eraserPanel, Bird_ActivityEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public void onClick(View view) {
        // Cleared on every click, even when the undo list is empty and nothing changes.
        this.eraser.modified = false;
        int lastIndex = this.eraser.undoPaths.size();
        if (lastIndex != 0) {
            // Removing the only entry empties the list, so undo is disabled here first. Example:
            // size 1 removes index 0.
            if (lastIndex == 1) {
                this.eraser.undoButton.setEnabled(false);
            }
            lastIndex--;
            // All four lists are popped at the same index, so they must stay the same length and
            // in step.
            this.eraser.redoPaints.add(this.eraser.undoPaints.remove(lastIndex));
            this.eraser.redoPaths.add(this.eraser.undoPaths.remove(lastIndex));
            this.eraser.redoModes.add(this.eraser.undoModes.remove(lastIndex));
            this.eraser.redoBrushSizes.add(this.eraser.undoBrushSizes.remove(lastIndex));
            if (!this.eraser.redoButton.isEnabled()) {
                this.eraser.redoButton.setEnabled(true);
            }
            this.eraser.redraw(false);
        }
    }
}
