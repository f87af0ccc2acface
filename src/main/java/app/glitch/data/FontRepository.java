package app.glitch.data;

import android.content.Context;

public class FontRepository {
    private static FontRepository instance;
    public static int[] colors = {};

    public static FontRepository getInstance() {
        if (instance == null) {
            instance = new FontRepository();
        }
        return instance;
    }

    public String[] getFontPaths(Context context) {
        return new String[0];
    }
}
