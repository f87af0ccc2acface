package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** Something placed on a StickerView; matrix holds its position and scale. */
public abstract class Sticker {
    public final Matrix matrix = new Matrix();

    /** Draws in the sticker's own coordinates (0,0 to width,height); the view applies matrix. */
    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void setAlpha(int alpha);

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }
}
