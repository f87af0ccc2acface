package app.handlers;

import android.view.ViewTreeObserver;

import com.photo.editor.collagemaker.gridd.Activity.Bird_DripPhotoEditorActivity;

// Waits for the fragment's image view to be laid out once, then notifies the activity.
public class PreDrawActivityRunnable implements Runnable {

    public final ImageFragment fragment;

    public PreDrawActivityRunnable(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The listener removes itself on the first pre-draw, so onImageReady runs once, after
        // measurement.
        fragment.imageView.getViewTreeObserver().addOnPreDrawListener(
            new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    fragment.imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Whatever getActivity() returns must be a Bird_DripPhotoEditorActivity, or this cast
                    // throws.
                    Bird_DripPhotoEditorActivity activity =
                        (Bird_DripPhotoEditorActivity) fragment.getActivity();
                    activity.onImageReady();
                    // true lets the frame draw.
                    return true;
                }
            }
        );
        // Forces a draw pass so the listener fires.
        fragment.imageView.invalidate();
    }
}
