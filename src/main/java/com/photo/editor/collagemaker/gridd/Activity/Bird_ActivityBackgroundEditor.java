package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.photo.editor.collagemaker.gridd.R;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.handlers.BackgroundLayoutTask;

/**
 * Shows the cropped background (the intent's file Uri) in a frame sized to it.
 */
public class Bird_ActivityBackgroundEditor extends BaseActivity {
    public ImageView previewView;
    public View previewFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background_editor);
        previewView = findViewById(R.id.previewView);
        previewFrame = findViewById(R.id.previewFrame);
        previewView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getData().getPath()));
        // Its pre-draw listener joins the window on attach and fires on the first draw.
        new BackgroundLayoutTask(this).run();
    }
}
