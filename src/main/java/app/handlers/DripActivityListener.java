/*
 * Implements EditorCallback while only holding the drip editor activity; it declares no methods of
 * its own.
 */
package app.handlers;

import com.photo.editor.collagemaker.gridd.Activity.Bird_DripPhotoEditorActivity;

import app.callbacks.EditorCallback;

public class DripActivityListener implements EditorCallback {
    public final Bird_DripPhotoEditorActivity activity;

    public DripActivityListener(Bird_DripPhotoEditorActivity activity) {
        this.activity = activity;
    }
}
