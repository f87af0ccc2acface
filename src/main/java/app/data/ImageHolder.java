package app.data;

import android.graphics.Bitmap;

import java.io.File;

/**
 * The picture or file handed from one screen to the next.
 */
public class ImageHolder {
    private static ImageHolder instance;
    public File file;
    public Bitmap bitmap;

    public static synchronized ImageHolder getInstance() {
        if (instance == null) {
            instance = new ImageHolder();
        }
        return instance;
    }

    public static synchronized void reset() {
        instance = new ImageHolder();
    }
}
