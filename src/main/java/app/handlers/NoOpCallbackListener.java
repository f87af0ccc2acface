/*
 * ValueListener for the photo editor used where no reaction is needed. The constructor's activity
 * argument is discarded.
 */
package app.handlers;

import com.photo.editor.collagemaker.gridd.Activity.Bird_DripPhotoEditorActivity;

// Callback that ignores the reported value.
public class NoOpCallbackListener implements app.callbacks.ValueListener {

    public NoOpCallbackListener(Bird_DripPhotoEditorActivity outer) {}

    @Override public void onValueChanged(int value) { }
}
