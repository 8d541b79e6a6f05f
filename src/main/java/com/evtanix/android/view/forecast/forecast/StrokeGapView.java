/*
 * Draws a dashed line along the left edge in portrait orientation or along the top edge in
 * landscape. Dash length, gap and colour come from theme resources unless setParams replaces them,
 * and any other orientation value draws nothing.
 */
package com.evtanix.android.view.forecast.forecast;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;

public class StrokeGapView extends View {
    public Paint paint;
    public float dashLength;
    public float gapLength;
    public int strokeWidth;
    public int color;
    public int orientation = Configuration.ORIENTATION_PORTRAIT;

    @Override
    public void onDraw(Canvas canvas) {
        float x = 0;
        float y = 0;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (getHeight() <= 0) {
                return;
            }
            // Dashes start half a dash in. With dashLength 8, gapLength 8 and height 40, dashes
            // cover 4–12, 20–28 and 36–44; the last one runs past the edge because the loop checks
            // only where a dash starts.
            y = dashLength / 2;
            while (y <= getHeight()) {
                canvas.drawLine(x, y, x, y + dashLength, paint);
                y += dashLength + gapLength;
            }
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // A view with zero width, for example before it is measured, draws nothing.
            if (getWidth() <= 0) {
                return;
            }
            x = dashLength / 2;
            while (x <= getWidth()) {
                canvas.drawLine(x, y, x + dashLength, y, paint);
                x += dashLength + gapLength;
            }
        }
    }

    /**
     * The integer arguments are stored in the float fields, the paint is updated, and invalidate
     * redraws with the new values.
     */
    public void setParams(int strokeWidth, int dashLength, int gapLength, int color) {
        this.strokeWidth = strokeWidth;
        this.dashLength = dashLength;
        this.gapLength = gapLength;
        this.color = color;
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        invalidate();
    }

    public StrokeGapView(Context context) {
        super(context);
        initialize();
    }

    public StrokeGapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public StrokeGapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Every constructor calls this, so paint is non-null before onDraw or setParams can run.
     */
    public final void initialize() {
        paint = new Paint();
        strokeWidth = 1;
        dashLength = getResources().getDimensionPixelOffset(R.dimen.dp_4);
        gapLength = getResources().getDimensionPixelOffset(R.dimen.dp_4);
        color = ThemeManager.getColor(getContext(), R.color.lh_hint);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
    }
}
