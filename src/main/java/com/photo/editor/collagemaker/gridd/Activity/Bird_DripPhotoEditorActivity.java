/*
 * Builds a drip effect: a strip from the top of the shared picture is stretched over the whole
 * picture, cut to the shape of a drip mask, and drawn over the picture in a mutable copy that the
 * image view shows. onCreate wires the listeners and adds the image fragment, and onImageReady
 * then makes the bitmaps and draws the first frame. Each applyTransform call redraws the picture
 * from scratch, with the overlay moved by its accumulated offset and turned and scaled by the
 * gesture matrix. spacing and rotation measure two-finger gestures.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.photo.editor.collagemaker.gridd.R;

import app.callbacks.EditorCallback;
import app.callbacks.ValueListener;
import app.data.AppData;
import app.handlers.DialogDismissClickListener;
import app.handlers.DripActivityListener;
import app.handlers.ExitDialogConfirmListener;
import app.handlers.ImageFragment;
import app.handlers.ImageTouchListener;
import app.handlers.NoOpCallbackListener;

/**
 * The drip editor: the picked picture under a drip overlay that touch moves, scales and turns.
 */
public class Bird_DripPhotoEditorActivity extends BaseActivity {
    public ImageView imageView;
    /**
     * Only the scale, rotation and skew part of matrix is used when drawing; its translation is
     * ignored, because the overlay's position comes from overlayX and overlayY.
     */
    public Matrix matrix = new Matrix(), savedMatrix = new Matrix();
    public PointF startPoint = new PointF(), startImagePoint = new PointF(), midPoint = new PointF();
    public int mode;
    /**
     * overlayX and overlayY are the overlay's offset in picture pixels, the sum of every dx and dy
     * passed to applyTransform.
     */
    public float oldDistance, scale = 1f, midX, midY, startRotation, overlayX, overlayY;
    public float[] lastEvent;
    public Bitmap overlay, mask, result;
    public EditorCallback editorCallback;
    public ValueListener valueListener;
    final Paint srcIn = new Paint();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editorCallback = new DripActivityListener(this);
        valueListener = new NoOpCallbackListener(this);
        srcIn.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The activity sets no content view of its own, so R.id.img, which onImageReady reads, can
        // only be found once this fragment's view is attached.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ImageFragment()).commit();
    }

    /**
     * Gives the distance between the first two pointers, so the event must hold at least two;
     * pointers at (0,0) and (30,40) give 50.
     */
    public float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /**
     * Gives the angle in degrees, from -180 to 180, of the line from the second pointer to the
     * first; pointers at (100,100) and (0,0) give 45.
     */
    public float rotation(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }

    /**
     * The overlay is the picture's top rows run down its height; the mask image, scaled to the
     * picture, gives it the drip's shape.
     */
    public void onImageReady() {
        imageView = findViewById(R.id.img);
        Bitmap picture = AppData.getInstance().bitmap;
        int w = picture.getWidth(), h = picture.getHeight();
        // For an 800×1200 picture the top 150 rows are stretched to 800×1200; Math.max keeps at
        // least one row for pictures under eight pixels tall.
        overlay = Bitmap.createScaledBitmap(Bitmap.createBitmap(picture, 0, 0, w, Math.max(1, h / 8)), w, h, true);
        mask = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.drip_mask), w, h, true);
        // Canvas needs a mutable bitmap, so the view shows this copy while the shared picture
        // stays as it was, ready to be redrawn from.
        result = picture.copy(Bitmap.Config.ARGB_8888, true);
        imageView.setImageBitmap(result);
        imageView.setOnTouchListener(new ImageTouchListener(this));
        applyTransform(0, 0, true, scale, -5, overlay, mask);
    }

    /**
     * Moves the overlay by (dx, dy) picture pixels, turns and scales it about its centre as the
     * gesture set matrix, and draws it through the mask over the picture. The scale (negated at
     * code -5, the end of a gesture) goes to valueListener.
     */
    public void applyTransform(int dx, int dy, boolean show, float scale, int code, Bitmap overlay, Bitmap mask) {
        overlayX += dx;
        overlayY += dy;
        float[] v = new float[9];
        matrix.getValues(v);
        // m takes matrix's 2×2 part with zero translation and is wrapped in two translations, so
        // it turns and scales about the overlay's centre and ends shifted by the offset. For an
        // 800×1200 overlay with an identity matrix and overlayX 10, it moves by (-400,-600) and
        // then by (410,600), a net shift of (10,0).
        Matrix m = new Matrix();
        m.setValues(new float[]{v[0], v[1], 0, v[3], v[4], 0, 0, 0, 1});
        m.preTranslate(-overlay.getWidth() / 2f, -overlay.getHeight() / 2f);
        m.postTranslate(overlay.getWidth() / 2f + overlayX, overlay.getHeight() / 2f + overlayY);
        Canvas canvas = new Canvas(result);
        // Clearing and redrawing the untouched picture makes each call start fresh, so earlier
        // overlay positions do not stay on screen.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(AppData.getInstance().bitmap, 0, 0, null);
        if (show) {
            // The separate layer makes SRC_IN compare the overlay with the mask alone; drawn
            // straight onto the opaque picture, the overlay would pass everywhere and lose the
            // drip shape.
            canvas.saveLayer(null, null);
            canvas.drawBitmap(mask, m, null);
            canvas.drawBitmap(overlay, m, srcIn);
            canvas.restore();
        }
        imageView.invalidate();
        // Reports the scale as a truncated percentage: 1.5 gives 150 and 1.234 gives 123.
        valueListener.onValueChanged((int) (scale * 100));
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setTitle("Leave the drip editor?");
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.exitYes).setOnClickListener(new ExitDialogConfirmListener(this, dialog));
        dialog.findViewById(R.id.exitNo).setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }
}
