package com.photo.editor.collagemaker.gridd;

import android.app.Application;
import android.graphics.Bitmap;

/**
 * The program's application object: holds the picture handed to the glitch screen.
 */
public class MyApplication extends Application {
    public String imagePath;
    public Bitmap bitmap;
    public static int imageWidth, imageHeight;
}
