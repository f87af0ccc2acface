/*
 * Wires the eraser screen's buttons to the eraser activity, whose state it reads and changes
 * directly. Mode cycles through three modes; apply, reset and undo go to their own listeners; redo
 * moves the newest redone stroke back onto the undo lists; done renders the result and opens the
 * editor with it.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Button;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEditor;
import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEraser;
import com.photo.editor.collagemaker.gridd.R;

import app.data.ImageHolder;

/**
 * Binds the eraser's buttons: mode, apply, reset, undo, the redo that mirrors undo, and done, which
 * hands the applied picture on to the editor.
 */
public class EraserPanel {
    static final String[] MODES = {"Erase", "Restore", "Preview"};

    public EraserPanel(Bird_ActivityEraser eraser) {
        Button modeButton = eraser.findViewById(R.id.btnMode);
        modeButton.setOnClickListener(v -> {
            // Wraps around: 0, 1, 2, then back to 0. The label is taken from MODES at the same
            // index.
            eraser.mode = (eraser.mode + 1) % 3;
            modeButton.setText(MODES[eraser.mode]);
        });
        eraser.findViewById(R.id.btnApply).setOnClickListener(new EraserApplyListener(this, eraser));
        eraser.findViewById(R.id.btnReset).setOnClickListener(new EraserExitDialogListener(this, eraser));
        eraser.undoButton.setOnClickListener(new EraserUndoListener(this, eraser));
        eraser.redoButton.setOnClickListener(v -> {
            eraser.modified = false;
            // The four redo lists are kept in step, so the same last index is taken from each.
            // Redo stays enabled only while entries remain after this one is moved.
            int last = eraser.redoPaths.size() - 1;
            if (last >= 0) {
                eraser.redoButton.setEnabled(last > 0);
                eraser.undoPaints.add(eraser.redoPaints.remove(last));
                eraser.undoPaths.add(eraser.redoPaths.remove(last));
                eraser.undoModes.add(eraser.redoModes.remove(last));
                eraser.undoBrushSizes.add(eraser.redoBrushSizes.remove(last));
                eraser.undoButton.setEnabled(true);
                eraser.redraw(false);
            }
        });
        eraser.findViewById(R.id.btnDone).setOnClickListener(v -> {
            eraser.redraw(true);
            ImageHolder.getInstance().bitmap = eraser.resultBitmap;
            eraser.startActivity(new Intent(eraser, Bird_ActivityEditor.class));
        });
    }
}
