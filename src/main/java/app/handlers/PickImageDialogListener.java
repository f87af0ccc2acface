/*
 * Dialog button handler on the color-splash screen that opens the system picker for images in
 * external media storage.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityColorSplash;

public class PickImageDialogListener implements DialogInterface.OnClickListener {

    public final Bird_ActivityColorSplash activity;

    public PickImageDialogListener(Bird_ActivityColorSplash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 1 lets the activity's onActivityResult pick out this result.
        this.activity.startActivityForResult(pickIntent, 1);
    }
}
