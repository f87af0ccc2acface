/*
 * Builds a color-splash picture. The user picks a photo from the gallery or the camera, the screen
 * shows a gray copy, and finger strokes paint the picture held in drawingView.bitmap back onto
 * that gray copy. onActivityResult must run first, since it creates result, its Canvas, the alpha
 * mask and the first history snapshot that paint() and push() rely on. Each finished stroke pushes
 * a copy of result and of the mask onto two parallel history lists. The save methods write result
 * as a PNG into ActivityOutput's folder, and the listener classes from app.handlers are each
 * handed this activity.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.photo.editor.collagemaker.gridd.R;
import com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Timer;

import app.data.ImageHolder;
import app.handlers.*;

/**
 * Color splash: strokes paint the chosen picture (colour, gray or recoloured) over its gray copy.
 */
public class Bird_ActivityColorSplash extends BaseActivity {
    // mode: 0 paint, 1 colour, 2 gray, 3 recolour preview; setMode(4) pans.
    public int processingState, mode, previousMode;
    /**
     * True while dragging is on; paint() refuses strokes then.
     */
    public boolean panMode;
    public String logTag = "ColorSplash";
    public Bitmap sourceBitmap, grayBitmap, colorBitmap, currentMask;
    public PanView imageView, brushView;
    public DrawingView drawingView;
    public Canvas drawCanvas;
    /**
     * The two lists are parallel: entry i of each holds the painted picture and the mask after i
     * strokes, and entry 0 is the unpainted gray. push adds to both together.
     */
    public ArrayList<Bitmap> drawHistory = new ArrayList<>(), maskHistory = new ArrayList<>();
    public View undoButton;
    /**
     * Holds the progress dialog; every setMode call dismisses it.
     */
    public ProgressHolder progressHolder = new ProgressHolder();
    AlertDialog chooser;
    Bitmap result;
    Canvas maskCanvas;
    /**
     * The path and the brush are shared by all strokes; paint() resets the path and re-fits the
     * brush on each ACTION_DOWN.
     */
    final Path path = new Path();
    final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_splash);
        imageView = findViewById(R.id.imageView);
        brushView = drawingView = findViewById(R.id.drawingView);
        // Strokes go to paint(), which ignores touches unless mode is 0 and pan is off.
        drawingView.setOnTouchListener(this::paint);
        undoButton = findViewById(R.id.btnUndo);
        undoButton.setOnClickListener(new ColorSplashUndoListener(this));
        findViewById(R.id.btnColor).setOnClickListener(new ColorSplashColorClickListener(this));
        findViewById(R.id.btnGray).setOnClickListener(new ColorSplashGrayClickListener(this));
        findViewById(R.id.btnRecolor).setOnClickListener(new ColorSplashModeClickListener(this));
        findViewById(R.id.btnPan).setOnClickListener(new ColorSplashPanClickListener(this));
        findViewById(R.id.btnBrush).setOnClickListener(new ColorSplashClickListener(this));
        findViewById(R.id.btnSave).setOnClickListener(new ColorSplashStorageClickListener(this));
        findViewById(R.id.btnSaveAlt).setOnClickListener(new ColorSplashAltStorageClickListener(this));
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Working...");
        progressHolder.dialog = progress;
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
        // The chooser shows at start and again whenever a pick fails or camera permission is
        // denied. Cancelling it with back closes the screen.
        chooser = new AlertDialog.Builder(this).setTitle("Choose a picture")
                .setPositiveButton("Gallery", new PickImageDialogListener(this))
                .setNeutralButton("Camera", new CameraPermissionDialogListener(this))
                .setNegativeButton("Cancel", new ColorSplashCancelDialogListener(this))
                .setOnCancelListener(d -> finish()).create();
        chooser.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap picture = null;
        // A camera result (request 788) carries only the small bitmap in the "data" extra, because
        // no output file is passed. Any other successful result is read as a picked image Uri.
        if (resultCode == RESULT_OK && requestCode == 788) {
            picture = (Bitmap) data.getExtras().get("data");
        } else if (resultCode == RESULT_OK) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                picture = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e(logTag, "pick: " + e);
            }
        }
        // A cancelled or unreadable pick reopens the chooser, so the screen never goes on without
        // a picture.
        if (picture == null) {
            chooser.show();
            return;
        }
        // sourceBitmap must be set before createFilteredBitmap, which reads it. With white the
        // tint scales every channel by 1, so result is plain gray.
        sourceBitmap = picture;
        result = createFilteredBitmap(Color.WHITE);
        drawCanvas = new Canvas(result);
        // The mask has the picture's size and starts fully transparent; strokes mark it where
        // colour has been painted.
        currentMask = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ALPHA_8);
        drawingView.setImageBitmap(result);
        // Strokes paint with the original picture, so painting reveals its colour over the gray.
        drawingView.bitmap = picture;
        imageView.setImageBitmap(picture);
        // The first push stores the unpainted state, so undo stays off until a stroke adds a
        // second entry.
        push();
        undoButton.setEnabled(false);
        setMode(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission stops here. Only the camera request reopens the chooser, since
        // without it the screen would have no picture.
        for (int g : grantResults) {
            if (g != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                if (requestCode == 788) {
                    chooser.show();
                }
                return;
            }
        }
        // Codes 786 and 787 resume the save that asked for permission, and 788 launches the
        // camera.
        if (requestCode == 786) {
            saveImageAlt();
        } else if (requestCode == 787) {
            saveImage();
        } else if (requestCode == 788) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 788);
        }
    }

    // Mode 0 strokes paint drawingView.bitmap into the picture and the mask; each stroke is a snapshot.
    boolean paint(View v, MotionEvent e) {
        if (mode != 0 || panMode) {
            return false;
        }
        // The touch point is mapped through the inverse of the view's image matrix into bitmap
        // pixels, so the path lines up with result, the mask and the shader.
        Matrix inverse = new Matrix();
        drawingView.getImageMatrix().invert(inverse);
        float[] p = {e.getX(), e.getY()};
        inverse.mapPoints(p);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            processingState = 1;
            // A Canvas needs a mutable bitmap, so the mask is copied into a fresh mutable one;
            // this also keeps the snapshots in maskHistory from being drawn on.
            currentMask = currentMask.copy(Bitmap.Config.ALPHA_8, true);
            maskCanvas = new Canvas(currentMask);
            // The shader samples drawingView.bitmap at the same bitmap coordinates as the path, so
            // a stroke copies the colour picture pixel for pixel.
            brush.setShader(new BitmapShader(drawingView.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // The brush is 30 dp on screen, converted to bitmap pixels. At density 2 that is 60
            // screen pixels, and if the picture is shown at half size the inverse doubles it to
            // 120.
            brush.setStrokeWidth(inverse.mapRadius(30 * getResources().getDisplayMetrics().density));
            path.reset();
            path.moveTo(p[0], p[1]);
            return true;
        }
        // Every event after the first extends the path and redraws the whole path into both the
        // picture and the mask.
        path.lineTo(p[0], p[1]);
        drawCanvas.drawPath(path, brush);
        maskCanvas.drawPath(path, brush);
        drawingView.invalidate();
        // A stroke ends on ACTION_UP or ACTION_CANCEL. Both record a snapshot, so a cancelled
        // stroke can still be undone.
        if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            push();
            undoButton.setEnabled(true);
            processingState = 0;
        }
        return true;
    }

    void push() {
        // The copies are immutable, so later strokes on result and currentMask never change a
        // stored snapshot.
        drawHistory.add(result.copy(Bitmap.Config.ARGB_8888, false));
        maskHistory.add(currentMask.copy(Bitmap.Config.ALPHA_8, false));
    }

    // 1-3 show their picture over the painting, 0 shows the painting; 4 (pan) leaves them as they are.
    public void setMode(int mode) {
        if (mode < 4) {
            imageView.setVisibility(mode == 0 ? View.INVISIBLE : View.VISIBLE);
        }
        // Every mode change closes the progress dialog, whether it was showing or not.
        progressHolder.dialog.dismiss();
    }

    public void switchMode(boolean pan) {
        // Both views pan together, so the painting and the picture above it stay aligned.
        brushView.setPan(pan);
        imageView.setPan(pan);
        panMode = pan;
        if (pan) {
            // previousMode keeps the mode that was left for pan; turning pan off always returns to
            // painting, mode 0.
            previousMode = mode;
            setMode(4);
        } else {
            mode = 0;
            setMode(0);
        }
    }

    // The gray picture tinted by color (white: plain gray).
    public Bitmap createFilteredBitmap(int color) {
        ColorMatrix m = new ColorMatrix();
        // Saturation 0 makes each pixel gray, and the scale then multiplies it by the colour's
        // channels. With 0xFF8000, a gray of 200 becomes red 200, green about 100 and blue 0;
        // alpha is scaled by 1 and kept.
        m.setSaturation(0);
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, 1);
        m.postConcat(tint);
        return filter(sourceBitmap, m);
    }

    // The picture recoloured: red, green and blue take each other's place.
    public Bitmap createColorBitmap(Bitmap bitmap) {
        return filter(bitmap, new ColorMatrix(new float[]{0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, 0}));
    }

    Bitmap filter(Bitmap bitmap, ColorMatrix m) {
        // Draws into a new ARGB_8888 bitmap of the same size and leaves the input unchanged.
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(m));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    public void saveImage() {
        File file = write();
        if (file == null) {
            return;
        }
        // ActivityOutput reads this file to display it and share it.
        ImageHolder.getInstance().file = file;
        FB_Google_Intertitial.showAd(this);
        Timer timer = new Timer();
        // Runs InterstitialTimerTask at once and then every 3 ms, handing it the timer itself.
        timer.scheduleAtFixedRate(new InterstitialTimerTask(this, timer), 0, 3);
    }

    public void saveImageAlt() {
        File file = write();
        if (file != null) {
            Toast.makeText(this, "Saved to " + file, Toast.LENGTH_LONG).show();
        }
    }

    File write() {
        File folder = ActivityOutput.outputFolder();
        // The result of mkdirs is not checked. If the folder cannot be made, opening the stream
        // fails and the catch below reports it.
        folder.mkdirs();
        // The millisecond time makes each save a new file instead of overwriting the previous one.
        File file = new File(folder, "splash_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored and transparency is kept.
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (Exception e) {
            Log.e(logTag, "save: " + e);
            Toast.makeText(this, "Could not save", Toast.LENGTH_LONG).show();
            return null;
        }
    }

    // An ImageView that, with pan on, drags itself and its siblings.
    public static class PanView extends ImageView {
        boolean pan;
        float lastX, lastY;

        public PanView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setPan(boolean pan) {
            this.pan = pan;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (!pan) {
                return super.onTouchEvent(e);
            }
            ViewGroup box = (ViewGroup) getParent();
            // Only ACTION_MOVE moves anything. Every child of the parent shifts by the raw finger
            // movement since the last event, so the stacked layers move as one.
            for (int i = 0; e.getActionMasked() == MotionEvent.ACTION_MOVE && i < box.getChildCount(); i++) {
                View child = box.getChildAt(i);
                child.setTranslationX(child.getTranslationX() + e.getRawX() - lastX);
                child.setTranslationY(child.getTranslationY() + e.getRawY() - lastY);
            }
            // The last position is updated on every event, ACTION_DOWN included, so the first move
            // is measured from where the finger landed. Raw screen coordinates are used because
            // view-relative ones would change as the view itself moves.
            lastX = e.getRawX();
            lastY = e.getRawY();
            return true;
        }
    }

    // Shows the painting; bitmap is the picture strokes paint with.
    public static class DrawingView extends PanView {
        /**
         * Set by onActivityResult to the picked picture, which the brush shader samples.
         */
        public Bitmap bitmap;

        public DrawingView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    public static class ProgressHolder {
        public Dialog dialog;
    }
}
