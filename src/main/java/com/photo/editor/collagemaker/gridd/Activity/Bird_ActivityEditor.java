package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import android.view.View;
import android.widget.ImageView;
import java.io.File;
import sticker.StickerView;

public class Bird_ActivityEditor extends BaseActivity {
    public StickerView stickerView;
    public int alignMode, textBorderColor;
    public String currentOption;
    public ImageView doneButton;
    public View seekbarLayout;
    public File tempFile;

    public void applyStickerColor(int color, String option) {
    }

    public void onNoStickerSelected() {
    }

    public void setStickerAlpha(int alpha) {
    }

    public void hideModules() {
    }

    public class DownloadImageTask {
        public final Bird_ActivityEditor editor = Bird_ActivityEditor.this;
    }
}
