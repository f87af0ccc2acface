/*
 * Opens a confirmation dialog on the eraser screen, warning that progress will be lost before the
 * user chooses.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEraser;

public class EraserExitDialogListener implements View.OnClickListener {
    public final Bird_ActivityEraser eraser;

    public EraserExitDialogListener(EraserPanel eraserPanel, Bird_ActivityEraser eraser) {
        this.eraser = eraser;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(eraser);
        builder.setTitle("Are you sure?");
        builder.setMessage("Progress will be lost.");
        // No sits on the neutral button and Yes on the negative one. Their actions are in
        // CancelDialogListener and EraserResetDialogListener, each given the eraser activity.
        builder.setNeutralButton("No", new CancelDialogListener(eraser));
        builder.setNegativeButton("Yes", new EraserResetDialogListener(eraser));
        builder.show();
    }
}
