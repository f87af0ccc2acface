/*
 * Draws a dot drawable at each listed progress value, placed along the track the way the thumb
 * would be, on top of the normal SeekBar drawing.
 */
package com.photo.editor.collagemaker.gridd.Customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** A SeekBar that marks given progress values on its track with a drawable. */
public class DottedSeekbar extends SeekBar {
    /**
     * The array starts empty, so onDraw can loop before setDots is called; passing a null array to
     * setDots would make onDraw throw.
     */
    private int[] dots = new int[0];
    private Drawable dot;

    public DottedSeekbar(Context context) {
        super(context);
    }

    public DottedSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DottedSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDots(int[] progressValues) {
        dots = progressValues;
        invalidate();
    }

    public void setDotsDrawable(int resId) {
        dot = getContext().getDrawable(resId);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dot == null) return;
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        // A drawable without an intrinsic size gets a dot 4 px wide and half the view's height,
        // centred vertically.
        int dw = dot.getIntrinsicWidth() > 0 ? dot.getIntrinsicWidth() : 4;
        int dh = dot.getIntrinsicHeight() > 0 ? dot.getIntrinsicHeight() : getHeight() / 2;
        int top = (getHeight() - dh) / 2;
        for (int p : dots) {
            // Maps progress onto the track. With width 500, padding 20 on each side, range 0–100,
            // p 50 and a dot 10 px wide, x is 20 + 230 - 5 = 245.
            int x = getPaddingLeft() + Math.round(track * (p - getMin()) / (float) (getMax() - getMin())) - dw / 2;
            dot.setBounds(x, top, x + dw, top + dh);
            dot.draw(canvas);
        }
    }
}
