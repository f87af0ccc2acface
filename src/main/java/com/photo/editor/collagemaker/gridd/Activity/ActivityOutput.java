package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeAdLayout;

import java.io.File;
import android.widget.LinearLayout;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

public class ActivityOutput extends BaseActivity {
    public ImageView outputImage;
    public TextView titleText;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;

    /**
     * The one folder under the pictures directory where the program saves its pictures.
     */
    public static File outputFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GridPhotoEditor");
    }

    public void shareTo(String option) {
    }
}
