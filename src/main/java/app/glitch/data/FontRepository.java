/*
 * Keeps one lazily made instance, which lists the font files under assets/fonts as asset paths. It
 * also holds a static table of colours for the text colour list.
 */
package app.glitch.data;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import java.io.IOException;

/** The fonts shipped in assets/fonts and the colours of the text colour list. */
public class FontRepository {
    private static FontRepository instance;
    public static int[] colors = {Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY};

    public static FontRepository getInstance() {
        if (instance == null) {
            instance = new FontRepository();
        }
        return instance;
    }

    /** Asset paths of the font files. */
    public String[] getFontPaths(Context context) {
        try {
            String[] fonts = context.getAssets().list("fonts");
            for (int i = 0; i < fonts.length; i++) {
                // Prefixes each name so that every entry is a path from the assets root; for
                // example "a.ttf" becomes "fonts/a.ttf".
                fonts[i] = "fonts/" + fonts[i];
            }
            return fonts;
        } catch (IOException e) {
            Log.e("FontRepository", "fonts: " + e);
            // A failed listing returns an empty array, so callers get no fonts instead of an
            // exception.
            return new String[0];
        }
    }
}
