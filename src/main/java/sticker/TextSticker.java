/*
 * Renders a text as a sticker. layoutText measures the text in the current style into a
 * StaticLayout and sets the sticker's size, with room for the border and shadow. draw paints the
 * background, an optional outline and the fill through that layout, each color faded by the
 * sticker's alpha. Changes to text, size, spacing, typeface, alignment, border width or shadow
 * radius take effect only after layoutText, while colors are read on each draw.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/** The text sticker: its text laid out with its alignment in the style the text tools set. */
public class TextSticker extends Sticker {
    public String text;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public float textSize, letterSpacing, shadowRadius, borderWidth;
    public int textColor = Color.BLACK, bgColor = Color.TRANSPARENT, shadowColor = Color.BLACK, borderColor = Color.BLACK;
    public Typeface typeface = Typeface.DEFAULT;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bg = new Paint();
    private StaticLayout layout;
    private int width, height, alpha = 255;
    private float pad;

    public TextSticker(Context ctx, String text) {
        this.text = text;
        // Converts 24 sp to pixels for this display; at a scaled density of 2 that is 48.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, ctx.getResources().getDisplayMetrics());
        layoutText();
    }

    /** Lays text out again with the current size, spacing, typeface and alignment. */
    public void layoutText() {
        paint.setTextSize(textSize);
        paint.setLetterSpacing(letterSpacing);
        paint.setTypeface(typeface);
        // The layout width is the widest line's own width, so text breaks only at its newlines;
        // Math.max gives empty text a width of 1 px.
        int lineWidth = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(text, paint)));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, lineWidth).setAlignment(alignment).build();
        // Leaves a margin for the stroke and shadow: a border of 2 and a shadow of 5 give a pad of
        // 11, so a 300 px line makes a sticker 322 px wide.
        pad = borderWidth + shadowRadius + 4;
        width = (int) Math.ceil(lineWidth + 2 * pad);
        height = (int) Math.ceil(layout.getHeight() + 2 * pad);
    }

    private int fade(int color) {
        // Scales the color's alpha by the sticker's alpha: a color alpha of 200 at sticker alpha
        // 128 gives 200×128/255 = 100.
        return Color.argb(Color.alpha(color) * alpha / 255, Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public void draw(Canvas canvas) {
        bg.setColor(fade(bgColor));
        canvas.drawRect(0, 0, width, height, bg);
        canvas.save();
        canvas.translate(pad, pad);
        paint.setShadowLayer(shadowRadius, 0, 0, fade(shadowColor));
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(fade(borderColor));
            layout.draw(canvas);
            // Only the outline carries the shadow; without this line the fill would cast a second
            // shadow.
            paint.clearShadowLayer();
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fade(textColor));
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}
