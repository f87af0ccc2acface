/*
 * Sets the letter spacing of the editor's selected text sticker from the spacing bar and relayouts
 * it. Moves made while no sticker is selected are dropped.
 */
package app.editor.text;

import android.widget.SeekBar;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEditor;

import sticker.TextSticker;

/** Letter spacing bar: sets the selected text sticker's spacing in hundredths of an em. */
public class TextSpaceListener implements SeekBar.OnSeekBarChangeListener {
    public final TextEditorFragment fragment;

    public TextSpaceListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Bird_ActivityEditor editor = (Bird_ActivityEditor) fragment.getActivity();
        TextSticker text = editor.textSticker();
        if (text != null) {
            // Float division keeps the fraction, so progress 25 gives 0.25 em and progress 0 adds
            // no spacing.
            text.letterSpacing = progress / 100f;
            editor.relayout(text);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
