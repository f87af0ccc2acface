package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import java.util.ArrayList;

public class Bird_ActivityColorSplash extends BaseActivity {
    public int processingState, mode, previousMode;
    public boolean panMode;
    public String logTag = "ColorSplash";
    public Bitmap sourceBitmap, grayBitmap, colorBitmap, currentMask;
    public PanView imageView, brushView;
    public DrawingView drawingView;
    public Canvas drawCanvas;
    public ArrayList<Bitmap> drawHistory = new ArrayList<>(), maskHistory = new ArrayList<>();
    public View undoButton;
    public ProgressHolder progressHolder;

    public void setMode(int mode) {
    }

    public void switchMode(boolean pan) {
    }

    public Bitmap createFilteredBitmap(int color) {
        return null;
    }

    public Bitmap createColorBitmap(Bitmap bitmap) {
        return null;
    }

    public void saveImage() {
    }

    public void saveImageAlt() {
    }

    public static class PanView extends ImageView {
        public PanView(Context context) {
            super(context);
        }

        public void setPan(boolean pan) {
        }
    }

    public static class DrawingView extends View {
        public Bitmap bitmap;

        public DrawingView(Context context) {
            super(context);
        }
    }

    public static class ProgressHolder {
        public Dialog dialog;
    }
}
