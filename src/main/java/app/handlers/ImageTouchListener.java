/*
 * Touch handler for the photo editor's image: one finger drags, two fingers scale and rotate, and
 * lifting a finger ends the gesture. All gesture state lives on the activity, including matrix,
 * savedMatrix, start points, mode, scale and rotation. Each change goes through the activity's
 * applyTransform together with its overlay and mask.
 */
package app.handlers;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.photo.editor.collagemaker.gridd.Activity.Bird_DripPhotoEditorActivity;

public class ImageTouchListener implements View.OnTouchListener {

    public final Bird_DripPhotoEditorActivity activity;

    public ImageTouchListener(Bird_DripPhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Bird_DripPhotoEditorActivity a = this.activity;
        // Inverting the image matrix maps screen touches into image space. With a 2x scale and no
        // offset, a touch at (200, 100) becomes (100, 50). If the matrix cannot be inverted,
        // inverted stays identity and screen coordinates pass through unchanged.
        Matrix inverted = new Matrix();
        a.imageView.getImageMatrix().invert(inverted);
        float[] mapPoints = {motionEvent.getX(), motionEvent.getY()};
        inverted.mapPoints(mapPoints);
        int imageX = (int) mapPoints[0];
        int imageY = (int) mapPoints[1];
        ImageView imageView = (ImageView) view;
        Log.d("hhhhhhhhhhh3=", "" + imageView.getHeight());
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                a.savedMatrix.set(a.matrix);
                a.startPoint.set(motionEvent.getX(), motionEvent.getY());
                a.startImagePoint.set(imageX, imageY);
                a.mode = 1;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Only lifting a finger ends the gesture; moves and a second finger keep it going.
                a.mode = 0;
                a.applyTransform(0, 0, true, -a.scale, -5, a.overlay, a.mask);
                break;
            case MotionEvent.ACTION_MOVE:
                if (a.mode != 1) {
                    if (a.mode == 2) {
                        float distance = a.spacing(motionEvent);
                        if (distance > 10.0f) {
                            // Each pinch move restarts from savedMatrix, so the scale stays
                            // relative to the spacing at second-finger down and does not compound.
                            // For example, 100 px growing to 150 px gives 1.5. Spacings of 10 or
                            // less are skipped.
                            a.matrix.set(a.savedMatrix);
                            float newScale = distance / a.oldDistance;
                            a.scale = newScale;
                            a.midX = a.midPoint.x;
                            a.midY = a.midPoint.y;
                            a.matrix.postScale(newScale, newScale, a.midX, a.midY);
                            if (a.lastEvent != null) {
                                // The rotation is the angle turned since pointer down, applied
                                // around the view's centre rather than the finger midpoint.
                                a.matrix.postRotate(a.rotation(motionEvent) - a.startRotation, imageView.getMeasuredWidth() / 2, imageView.getMeasuredHeight() / 2);
                            }
                            a.applyTransform(0, 0, true, a.scale, -4, a.overlay, a.mask);
                            break;
                        }
                    }
                } else {
                    a.matrix.set(a.savedMatrix);
                    a.matrix.postTranslate(motionEvent.getX() - a.startPoint.x, motionEvent.getY() - a.startPoint.y);
                    // applyTransform receives only the image-space step since the previous event.
                    // For example, image x moving from 40 to 46 sends 6, because both start points
                    // are then moved to the current touch.
                    a.applyTransform((int) (imageX - a.startImagePoint.x), (int) (imageY - a.startImagePoint.y), true, a.scale, -4, a.overlay, a.mask);
                    a.startPoint.set(motionEvent.getX(), motionEvent.getY());
                    a.startImagePoint.set(imageX, imageY);
                    break;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The second finger records spacing, midpoint and starting angle and snapshots the
                // matrix that later pinch moves start from.
                a.oldDistance = a.spacing(motionEvent);
                a.savedMatrix.set(a.matrix);
                a.midPoint.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f, (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f);
                a.mode = 2;
                // lastEvent holds both x values and then both y values, and once it is non-null
                // pinch moves also rotate.
                a.lastEvent = new float[4];
                a.lastEvent[0] = motionEvent.getX(0);
                a.lastEvent[1] = motionEvent.getX(1);
                a.lastEvent[2] = motionEvent.getY(0);
                a.lastEvent[3] = motionEvent.getY(1);
                a.startRotation = a.rotation(motionEvent);
                break;
        }
        return true;
    }
}
