/*
 * Lets the user erase parts of the picture held in AppData and paint them back, drawing on a copy
 * that can hold transparency while the original stays untouched. EraseView maps touches into
 * bitmap coordinates and draws each stroke straight into erasedBitmap. On release it appends the
 * stroke's path, paint, mode and width to the undo lists and clears the redo lists. redraw
 * rebuilds erasedBitmap from the original by replaying the undo lists in order, so after it runs
 * the picture matches exactly those lists.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.photo.editor.collagemaker.gridd.R;

import java.util.ArrayList;

import app.data.AppData;
import app.handlers.EraserNativeBannerAdListener;
import app.handlers.EraserPanel;

/**
 * Eraser over the picked picture. Modes: 0 strokes erase to transparent, 1 strokes restore the
 * original, 2 preview (Apply shows what is kept over the green-tinted original).
 */
public class Bird_ActivityEraser extends BaseActivity {
    public int mode;
    public Bitmap originalBitmap, erasedBitmap, resultBitmap, overlayBitmap, shown;
    public Canvas canvas, overlayCanvas;
    public View eraseView, undoButton, redoButton;
    public SeekBar brushSize;
    /**
     * The undo lists are parallel: index i of each list describes the same stroke, in drawing
     * order. The redo lists follow the same rule.
     */
    public ArrayList<Path> undoPaths = new ArrayList<>(), redoPaths = new ArrayList<>();
    public ArrayList<Paint> undoPaints = new ArrayList<>(), redoPaints = new ArrayList<>();
    public ArrayList<Integer> undoModes = new ArrayList<>(), redoModes = new ArrayList<>();
    public ArrayList<Integer> undoBrushSizes = new ArrayList<>(), redoBrushSizes = new ArrayList<>();
    public boolean changed, modified;
    public NativeBannerAd nativeAd;
    public NativeAdLayout adContainer;
    public LinearLayout adLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eraser);
        originalBitmap = AppData.getInstance().bitmap;
        // resultBitmap starts as a copy of the original and is overwritten only by redraw(true).
        resultBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
        // This separate ARGB_8888 copy has alpha, so CLEAR strokes leave transparent pixels while
        // originalBitmap stays intact for restoring.
        erasedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        erasedBitmap.setHasAlpha(true);
        canvas = new Canvas(erasedBitmap);
        // The preview has the same size as erasedBitmap, so the view's one fit matrix works for
        // both.
        overlayBitmap = Bitmap.createBitmap(erasedBitmap.getWidth(), erasedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        overlayCanvas = new Canvas(overlayBitmap);
        shown = erasedBitmap;
        // The view is added at index 0 with height 0 and weight 1, so it takes whatever height the
        // layout's other children leave.
        eraseView = new EraseView();
        ((LinearLayout) findViewById(R.id.eraserRoot)).addView(eraseView, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        brushSize = findViewById(R.id.brushSize);
        undoButton = findViewById(R.id.btnUndo);
        redoButton = findViewById(R.id.btnRedo);
        new EraserPanel(this);
        nativeAd = new NativeBannerAd(this, "banner");
        nativeAd.setAdListener(new EraserNativeBannerAdListener(this));
        nativeAd.loadAd();
    }

    /** Shows the preview in mode 2, else the picture the strokes work on. */
    public void applyMode() {
        // While the preview is shown, EraseView refuses touches, because it only draws while
        // erasedBitmap is shown.
        shown = mode == 2 ? overlayBitmap : erasedBitmap;
        eraseView.invalidate();
    }

    /** Rebuilds the picture from the original and the strokes kept; apply also keeps it as the result. */
    public void redraw(boolean apply) {
        // The bitmap is cleared to transparent first so pixels erased earlier stay erased under
        // the redrawn original. Strokes are replayed in order because a restore stroke must land
        // after the erase it covers.
        erasedBitmap.eraseColor(0);
        canvas.drawBitmap(originalBitmap, 0, 0, null);
        for (int i = 0; i < undoPaths.size(); i++) {
            canvas.drawPath(undoPaths.get(i), undoPaints.get(i));
        }
        if (apply) {
            // Marked as having alpha, since a copy of an opaque picture (a JPEG, or after a reset)
            // would show the erased strokes black.
            resultBitmap.setHasAlpha(true);
            resultBitmap.eraseColor(0);
            new Canvas(resultBitmap).drawBitmap(erasedBitmap, 0, 0, null);
        }
        eraseView.invalidate();
    }

    public void clearHistory() {
        // All four undo lists are cleared together so they stay aligned, and then the redo lists
        // are cleared.
        for (ArrayList<?> list : new ArrayList<?>[]{undoPaths, undoPaints, undoModes, undoBrushSizes}) {
            list.clear();
        }
        clearRedo();
    }

    void clearRedo() {
        for (ArrayList<?> list : new ArrayList<?>[]{redoPaths, redoPaints, redoModes, redoBrushSizes}) {
            list.clear();
        }
    }

    /** Shows the picture fitted to the view; a touch draws a stroke into it and records it, ending the redo. */
    class EraseView extends View {
        final Matrix matrix = new Matrix(), inverse = new Matrix();
        Path path;
        Paint paint;

        EraseView() {
            super(Bird_ActivityEraser.this);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // CENTER keeps the aspect ratio and centres the picture. A 1000x500 bitmap in a
            // 500x500 view is scaled by 0.5 and shifted down 125 pixels, and the inverse maps a
            // touch at (250, 250) back to bitmap point (500, 250).
            matrix.setRectToRect(new RectF(0, 0, erasedBitmap.getWidth(), erasedBitmap.getHeight()), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            matrix.invert(inverse);
        }

        @Override
        protected void onDraw(Canvas c) {
            c.drawBitmap(shown, matrix, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (shown != erasedBitmap) {
                return false;
            }
            float[] p = {e.getX(), e.getY()};
            inverse.mapPoints(p);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                path = new Path();
                path.moveTo(p[0], p[1]);
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                // The width is in bitmap pixels because the path is in bitmap coordinates, so on
                // screen the stroke grows or shrinks with the fit scale. Progress 0 gives a width
                // of 1.
                paint.setStrokeWidth(brushSize.getProgress() + 1);
                if (mode == 1) {
                    paint.setShader(new BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                }
                // Restore uses SRC with a shader over the original, which copies its pixels back
                // at the same spots. Erase uses CLEAR, which makes covered pixels transparent
                // whatever the paint's colour.
                paint.setXfermode(new PorterDuffXfermode(mode == 1 ? PorterDuff.Mode.SRC : PorterDuff.Mode.CLEAR));
            }
            path.lineTo(p[0], p[1]);
            // The whole path is drawn again from its start on each event. The kept path and paint
            // let redraw replay the same stroke later.
            canvas.drawPath(path, paint);
            // Only ACTION_UP records the stroke. Recording it clears redo, since the redo entries
            // no longer follow from the current history.
            if (action == MotionEvent.ACTION_UP) {
                undoPaths.add(path);
                undoPaints.add(paint);
                undoModes.add(mode);
                undoBrushSizes.add(brushSize.getProgress() + 1);
                undoButton.setEnabled(true);
                clearRedo();
                redoButton.setEnabled(false);
                changed = modified = true;
            }
            invalidate();
            return true;
        }
    }
}
