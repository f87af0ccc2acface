package app.editor.text;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

public class StickerColorListener implements ColorSeekBar.a {
    public final TextEditorFragment fragment;

    public StickerColorListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int colorBarPosition, int alphaBarPosition, int color) {
    }
}
