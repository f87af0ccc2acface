package app.editor.text;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEditor;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

/** Colour bar of the text panel: colours the part of the text sticker that currentOption names. */
public class StickerColorListener implements ColorSeekBar.a {
    public final TextEditorFragment fragment;

    public StickerColorListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int colorBarPosition, int alphaBarPosition, int color) {
        Bird_ActivityEditor editor = (Bird_ActivityEditor) fragment.getActivity();
        editor.applyStickerColor(color, editor.currentOption);
    }
}
