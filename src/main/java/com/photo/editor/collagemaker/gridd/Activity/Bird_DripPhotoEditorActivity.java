package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.widget.ImageView;

public class Bird_DripPhotoEditorActivity extends BaseActivity {
    public ImageView imageView;
    public Matrix matrix = new Matrix(), savedMatrix = new Matrix();
    public PointF startPoint = new PointF(), startImagePoint = new PointF(), midPoint = new PointF();
    public int mode;
    public float oldDistance, scale = 1f, midX, midY, startRotation;
    public float[] lastEvent;
    public Bitmap overlay, mask;

    public float spacing(MotionEvent event) {
        return 0;
    }

    public float rotation(MotionEvent event) {
        return 0;
    }

    public void applyTransform(int dx, int dy, boolean show, float scale, int code, Bitmap overlay, Bitmap mask) {
    }

    public void onImageReady() {
    }
}
