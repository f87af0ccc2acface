/*
 * Forwards each move of the alpha bar to the fragment's applyTextAlpha, whether the user or code
 * moved it. The touch start and stop callbacks do nothing.
 */
package app.editor.text;

import android.widget.SeekBar;

/** Alpha bar of the colour panel: gives the progress (0..255) to applyTextAlpha. */
public class ColorPickerListener implements SeekBar.OnSeekBarChangeListener {
    public final TextEditorFragment fragment;

    public ColorPickerListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress is passed as is, with no scaling or clamping.
        fragment.applyTextAlpha(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
