/*
 * Displays the saved picture whose File is held in ImageHolder, titles the screen with the file's
 * name, loads a native banner ad and sends the file to other apps. shareTo wraps the file in a
 * content Uri from the FileProvider whose authority is the package name plus ".fileprovider". It
 * then either opens the system chooser or sends the file straight to one package from APPS. The
 * file must already be in ImageHolder when this screen starts, because onCreate reads it at once;
 * Bird_ActivityColorSplash.saveImage stores it there.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.photo.editor.collagemaker.gridd.R;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeAdLayout;

import java.io.File;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.data.ImageHolder;
import app.handlers.OutputNativeAdListener;
import app.handlers.OutputViews;

/**
 * Shows the picture in ImageHolder and shares it to the share sheet or to one app.
 */
public class ActivityOutput extends BaseActivity {
    public ImageView outputImage;
    public TextView titleText;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;

    // Share codes "2", "3", "4": the app's package and name.
    static final String[][] APPS = {{"com.whatsapp", "WhatsApp"}, {"com.facebook.katana", "Facebook"}, {"com.instagram.android", "Instagram"}};

    /**
     * The one folder under the pictures directory where the program saves its pictures.
     */
    public static File outputFolder() {
        // Bird_ActivityColorSplash.write also saves through this method, so every saved picture
        // lands in this one subfolder of the shared public Pictures directory.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GridPhotoEditor");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output);
        new OutputViews(this);
        File file = ImageHolder.getInstance().file;
        // The whole file is decoded at full size. ImageHolder's file must be non-null here.
        outputImage.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        titleText.setText(file.getName());
        nativeBannerAd = new NativeBannerAd(this, "banner");
        nativeBannerAd.setAdListener(new OutputNativeAdListener(this));
        nativeBannerAd.loadAd();
    }

    public void shareTo(String option) {
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open the content Uri, which
        // reaches the file only through the provider and not through a file path.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", ImageHolder.getInstance().file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (option.equals("1")) {
            startActivity(Intent.createChooser(send, "Share"));
            return;
        }
        // Codes map by subtracting 2, so "2" gives APPS[0] and "4" gives APPS[2]. option must be a
        // number from 1 to 4; anything else throws from parseInt or from the array index.
        String[] app = APPS[Integer.parseInt(option) - 2];
        try {
            // setPackage sends the intent only to that app, so startActivity throws
            // ActivityNotFoundException when the app is not installed, and the toast then names
            // it.
            startActivity(send.setPackage(app[0]));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, app[1] + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
