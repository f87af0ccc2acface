/*
 * Turns the text size bar's progress into a pixel size for the editor's selected text sticker and
 * has the editor relayout it. If no sticker is selected, the move is ignored.
 */
package app.editor.text;

import android.widget.SeekBar;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEditor;

import sticker.TextSticker;

/** Text size bar: sets the selected text sticker's size (10 sp up). */
public class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final TextEditorFragment fragment;

    public TextSizeListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Bird_ActivityEditor editor = (Bird_ActivityEditor) fragment.getActivity();
        TextSticker text = editor.textSticker();
        if (text != null) {
            // Progress 0 maps to 10 sp. For example, progress 14 with a scaledDensity of 2 gives
            // (10+14)*2 = 48 px, and the size follows the user's font scale.
            text.textSize = (10 + progress) * fragment.getResources().getDisplayMetrics().scaledDensity;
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
