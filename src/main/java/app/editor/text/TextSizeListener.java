package app.editor.text;

import android.widget.SeekBar;

public class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final TextEditorFragment fragment;

    public TextSizeListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
