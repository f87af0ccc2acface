/*
 * Passes every progress change to the editor's setStickerAlpha, whether it comes from the user or
 * is set in code; the start and stop tracking callbacks do nothing.
 */
package app.handlers;

import android.widget.SeekBar;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEditor;

public class EditorSeekBarListener implements SeekBar.OnSeekBarChangeListener{
    public final Bird_ActivityEditor editor;
    public EditorSeekBarListener(Bird_ActivityEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.setStickerAlpha(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
