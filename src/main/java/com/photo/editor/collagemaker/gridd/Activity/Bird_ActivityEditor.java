/*
 * Shows the picture held in ImageHolder under a StickerView and hosts the text and sticker tools.
 * Each tool button first calls hideModules, so only one panel shows at a time. The text tool adds
 * a TextSticker and puts a TextEditorFragment in textContainer. The sticker tool loads AppData and
 * builds one tab per AppData.stickers entry, each tab opening a ThumbnailFragment. The public
 * helpers act on the sticker selected in stickerView, and DownloadImageTask fetches a sticker
 * image and hands it to EditorImageLoadTask through tempFile.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.photo.editor.collagemaker.gridd.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.data.AppData;
import app.data.ImageHolder;
import app.editor.text.TextEditorFragment;
import app.editor.text.ThumbnailFragment;
import app.handlers.EditorImageLoadTask;
import app.handlers.EditorSeekBarListener;
import app.handlers.StickerColorChangeListener;
import sticker.StickerView;
import sticker.TextSticker;

/** The editor: the picture under text and image stickers, with the text and sticker tools. */
public class Bird_ActivityEditor extends BaseActivity {
    public StickerView stickerView;
    public int alignMode, textBorderColor;
    /**
     * applyStickerColor treats this starting value, and any option it does not list, as the text
     * colour.
     */
    public String currentOption = "T_color";
    public ImageView doneButton;
    public View seekbarLayout, textContainer, stickerPanel;
    public LinearLayout stickerTabs;
    public File tempFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        stickerView = findViewById(R.id.stickerView);
        ((ImageView) findViewById(R.id.editorImage)).setImageBitmap(ImageHolder.getInstance().bitmap);
        doneButton = findViewById(R.id.doneButton);
        seekbarLayout = findViewById(R.id.seekbarLayout);
        textContainer = findViewById(R.id.textContainer);
        stickerPanel = findViewById(R.id.stickerPanel);
        stickerTabs = findViewById(R.id.stickerTabs);
        ((SeekBar) findViewById(R.id.alphaSeekbar)).setOnSeekBarChangeListener(new EditorSeekBarListener(this));
        ((ColorSeekBar) findViewById(R.id.stickerColorBar)).setOnColorChangeListener(new StickerColorChangeListener(this));
        doneButton.setOnClickListener(v -> hideModules());
        findViewById(R.id.btnText).setOnClickListener(v -> addText());
        findViewById(R.id.btnSticker).setOnClickListener(v -> showStickerTabs());
    }

    void addText() {
        hideModules();
        // The sticker is created before the fragment so that the fragment's "text" argument holds
        // the new sticker's starting text.
        TextSticker text = new TextSticker(this, "Text");
        stickerView.addSticker(text);
        Bundle args = new Bundle();
        args.putString("text", text.text);
        show(R.id.textContainer, new TextEditorFragment(), args);
        textContainer.setVisibility(View.VISIBLE);
    }

    void showStickerTabs() {
        hideModules();
        stickerPanel.setVisibility(View.VISIBLE);
        // The callback's failed flag is not read, so the tabs are rebuilt from AppData.stickers
        // either way. removeAllViews runs first so that opening the panel again does not stack
        // duplicate tabs.
        AppData.getInstance().load(this, failed -> {
            AppData.prepare();
            stickerTabs.removeAllViews();
            for (int i = 0; i < AppData.stickers.size(); i++) {
                Button tab = new Button(this);
                tab.setText(AppData.stickers.get(i).name);
                // Each tab gets its own Bundle, so its click opens the pager at that tab's index;
                // the third tab, for example, passes position 2.
                Bundle args = new Bundle();
                args.putInt("position", i);
                tab.setOnClickListener(v -> show(R.id.stickerPager, new ThumbnailFragment(AppData.stickers), args));
                stickerTabs.addView(tab);
            }
        });
    }

    void show(int container, Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        // setArguments must come before the commit. replace drops whatever fragment the container
        // held, so each container has one tool fragment at a time.
        getSupportFragmentManager().beginTransaction().replace(container, fragment).commit();
    }

    /** The selected text sticker, or null after telling the user. */
    public TextSticker textSticker() {
        // Returns null when nothing is selected or when the selection is an image sticker, so
        // callers must check, as applyStickerColor does.
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            return (TextSticker) stickerView.getCurrentSticker();
        }
        onNoStickerSelected();
        return null;
    }

    /** Lays the text sticker out again and redraws it. */
    public void relayout(TextSticker text) {
        text.layoutText();
        stickerView.invalidate();
    }

    public void applyStickerColor(int color, String option) {
        TextSticker text = textSticker();
        if (text == null) {
            return;
        }
        // textBorderColor takes every applied colour, whichever property the option picks.
        textBorderColor = color;
        switch (option) {
            case "T_bgcolor": text.bgColor = color; break;
            case "T_shadowcolor": text.shadowColor = color; break;
            case "T_bcolor": text.borderColor = color; break;
            default: text.textColor = color;
        }
        stickerView.invalidate();
    }

    public void onNoStickerSelected() {
        Toast.makeText(this, "Select a sticker first", Toast.LENGTH_SHORT).show();
    }

    public void setStickerAlpha(int alpha) {
        if (stickerView.getCurrentSticker() == null) {
            onNoStickerSelected();
            return;
        }
        // Works on any selected sticker, text or image, unlike the colour setter.
        stickerView.getCurrentSticker().setAlpha(alpha);
        stickerView.invalidate();
    }

    public void hideModules() {
        textContainer.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
    }

    /**
     * Downloads a sticker image to a temp file off the main thread, then, on the main thread, makes
     * it tempFile and adds it, so each load reads its own file.
     */
    public class DownloadImageTask extends Thread {
        public final Bird_ActivityEditor editor = Bird_ActivityEditor.this;
        final String url;

        public DownloadImageTask(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            try {
                byte[] data = AppData.fetch(url);
                // createTempFile picks a new name in the cache directory each time, so concurrent
                // downloads never share a file.
                File file = File.createTempFile("sticker", ".png", getCacheDir());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                }
                // tempFile is set and EditorImageLoadTask is started inside one main-thread
                // runnable, so another finished download cannot replace tempFile in between.
                runOnUiThread(() -> {
                    tempFile = file;
                    new EditorImageLoadTask(this).run();
                });
            } catch (IOException e) {
                // On an IO error no sticker is added, and only the log records it.
                Log.e("Bird_ActivityEditor", "sticker download: " + e);
            }
        }
    }
}
