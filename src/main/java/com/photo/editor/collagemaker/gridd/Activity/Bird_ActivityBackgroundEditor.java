package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import android.view.View;
import android.widget.ImageView;

public class Bird_ActivityBackgroundEditor extends BaseActivity {
    public ImageView previewView;
    public View previewFrame;
}
