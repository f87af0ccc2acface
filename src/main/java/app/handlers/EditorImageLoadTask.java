/*
 * Runs for the editor's image download task. It resets ImageHolder, decodes the editor's tempFile
 * into a bitmap and adds it to the sticker view as a DrawableSticker. It then hides the editor's
 * modules, sets the done button's icon, shows the seek bar layout and deletes tempFile.
 */
package app.handlers;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEditor;
import com.photo.editor.collagemaker.gridd.R;

import app.data.ImageHolder;
import sticker.DrawableSticker;

public class EditorImageLoadTask implements Runnable {
    public final Bird_ActivityEditor.DownloadImageTask editorTask;
    public EditorImageLoadTask(Bird_ActivityEditor.DownloadImageTask editorTask) {
        this.editorTask = editorTask;
    }

    @Override
    public void run() {
        ImageHolder.reset();
        editorTask.editor.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(editorTask.editor.getResources(), BitmapFactory.decodeFile(editorTask.editor.tempFile.getAbsolutePath()))));
        editorTask.editor.hideModules();
        editorTask.editor.doneButton.setImageResource(R.mipmap.icon_down);
        editorTask.editor.seekbarLayout.setVisibility(View.VISIBLE);
        // The file is deleted only after the decode above has read it. The exists check skips the
        // delete when the file is already gone.
        if (editorTask.editor.tempFile.exists()) {
            editorTask.editor.tempFile.delete();
        }
    }
}
