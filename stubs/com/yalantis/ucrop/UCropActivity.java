// Stand-in for the crop library (not served): writes the input image to the output Uri as JPEG.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri in = getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri out = getIntent().getParcelableExtra("com.yalantis.ucrop.OutputUri");
        ContentResolver cr = getContentResolver();
        try {
            Bitmap bm;
            try (InputStream is = cr.openInputStream(in)) { bm = BitmapFactory.decodeStream(is); }
            if (bm == null) throw new IOException("not an image");
            try (OutputStream os = cr.openOutputStream(out)) {
                if (!bm.compress(Bitmap.CompressFormat.JPEG, 90, os)) throw new IOException("write failed");
            }
            // Only the output Uri is returned; the library also adds the crop's aspect ratio and
            // size.
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", out));
        } catch (Exception e) {
            Log.e("UCropActivity", "crop failed", e);
            // The library reports failure with its own error result code and error extra, not
            // RESULT_CANCELED.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
