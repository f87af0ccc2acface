/*
 * Dialog button handler on the color-splash screen that asks at runtime for storage read, storage
 * write and camera permissions.
 */
package app.handlers;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityColorSplash;

public class CameraPermissionDialogListener implements DialogInterface.OnClickListener {

    public final Bird_ActivityColorSplash activity;

    public CameraPermissionDialogListener(Bird_ActivityColorSplash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runtime requests exist only from API 23, so on older versions the tap does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d(this.activity.logTag, "requesting camera permission");
            // The answer reaches the activity's onRequestPermissionsResult with request code 788.
            this.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 788);
        }
    }
}
