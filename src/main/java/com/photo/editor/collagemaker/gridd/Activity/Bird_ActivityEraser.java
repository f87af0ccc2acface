package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeAdLayout;
import android.widget.LinearLayout;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import java.util.ArrayList;

public class Bird_ActivityEraser extends BaseActivity {
    public int mode;
    public Bitmap originalBitmap, erasedBitmap, resultBitmap;
    public Canvas canvas, overlayCanvas;
    public View eraseView, undoButton, redoButton;
    public ArrayList<Path> undoPaths = new ArrayList<>(), redoPaths = new ArrayList<>();
    public ArrayList<Paint> undoPaints = new ArrayList<>(), redoPaints = new ArrayList<>();
    public ArrayList<Integer> undoModes = new ArrayList<>(), redoModes = new ArrayList<>();
    public ArrayList<Integer> undoBrushSizes = new ArrayList<>(), redoBrushSizes = new ArrayList<>();
    public boolean changed, modified;
    public NativeBannerAd nativeAd;
    public NativeAdLayout adContainer;
    public LinearLayout adLayout;

    public void applyMode() {
    }

    public void redraw(boolean apply) {
    }

    public void clearHistory() {
    }
}
