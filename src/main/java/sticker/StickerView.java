/*
 * Keeps stickers in drawing order and draws each one through its matrix after the child views, so
 * the last one added lies on top. A touch down picks the topmost sticker under the finger, and
 * each move drags it by how far the finger moved since the previous event. The picked sticker gets
 * a white frame.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** Draws stickers over its children; a touch selects the topmost sticker under it and drags it. */
public class StickerView extends FrameLayout {
    public final ArrayList<Sticker> stickers = new ArrayList<>();
    private Sticker current;
    private float lastX, lastY;
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3);
        border.setColor(Color.WHITE);
    }

    public void addSticker(Sticker sticker) {
        // Centres the sticker, so in a 1080×1920 view a 200×100 sticker starts at (440,910).
        // Before layout the view's size is 0, so the same sticker would start at (-100,-50).
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return current;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker s : stickers) {
            canvas.save();
            canvas.concat(s.matrix);
            s.draw(canvas);
            // The frame is drawn after concat, so it follows the sticker's scale and position.
            if (s == current) canvas.drawRect(0, 0, s.getWidth(), s.getHeight(), border);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            current = null;
            // Scans from the end so the sticker drawn on top wins; touching empty space leaves no
            // sticker picked.
            for (int i = stickers.size() - 1; i >= 0 && current == null; i--) {
                if (stickers.get(i).contains(x, y)) current = stickers.get(i);
            }
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && current != null) {
            current.matrix.postTranslate(x - lastX, y - lastY);
            invalidate();
        }
        // Saved on every event, so the first move after a touch down measures from the down point.
        lastX = x;
        lastY = y;
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
