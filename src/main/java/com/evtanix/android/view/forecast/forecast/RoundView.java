/*
 * Fills one circle in the paint's colour at the view's centre. setSize drives both the measured
 * size and the radius. A size of zero or less leaves measuring to View and makes the radius half
 * the shorter side.
 */
package com.evtanix.android.view.forecast.forecast;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A solid round point of the forecast chart's legend (TopMixedKlinePage sets its diameter and
 * colour): the circle is drawn at the view's centre.
 */
public class RoundView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int size;

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    /** The point's diameter in pixels. */
    public void setSize(int size) {
        this.size = size;
        // A new size needs a new measurement as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (size > 0) {
            // resolveSize lets an EXACTLY spec override size and an AT_MOST spec cap it, while
            // onDraw still takes the radius from size.
            setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With size 0 in a 30 by 20 view the radius is 10; with size 16 it is 8.
        float radius = (size > 0 ? size : Math.min(getWidth(), getHeight())) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
