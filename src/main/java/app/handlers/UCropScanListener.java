/*
 * Media scan callback tied to a SaveBackgroundTask. Once the scan reports a content Uri, it starts
 * UCrop's crop activity from the task's enclosing activity.
 */
package app.handlers;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;

import com.photo.editor.collagemaker.gridd.Activity.ActivityListofBackground;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

public class UCropScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final ActivityListofBackground.SaveBackgroundTask task;

    public UCropScanListener(ActivityListofBackground.SaveBackgroundTask task) {
        this.task = task;
    }

    // Opens the scanned image in the crop screen, writing the result to the cache directory.
    @Override
    public void onScanCompleted(String str, Uri uri) {
        // The file name is fixed, so each crop overwrites the same destination.jpg in the cache
        // directory.
        Uri outputUri = Uri.fromFile(new File(task.outer.getCacheDir(), "destination.jpg"));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The extras use the library's input and output Uri keys. The cropped result returns to
        // the activity's onActivityResult with request code 69.
        bundle.putParcelable("com.yalantis.ucrop.InputUri", uri);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
        intent.setClass(task.outer, UCropActivity.class);
        intent.putExtras(bundle);
        task.outer.startActivityForResult(intent, 69);
    }
}
