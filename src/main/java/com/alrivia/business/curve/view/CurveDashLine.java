/*
 * Draws a vertical dashed line across this view's full height at a stored x, with the themed
 * cursor colour. drawDashLine does nothing while setVisible(false) is in effect; otherwise it
 * resets the paint, applies the colour and stroke width, and calls draw. dataPos is only stored
 * and returned, and setDataPos returns this for chaining.
 */
package com.alrivia.business.curve.view;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;

/**
 * 竖直虚线
 */
public class CurveDashLine extends CurveView {
    private float cursorX;
    /**
     * Defaults to 0, which Android paints as a one-pixel hairline.
     */
    private float linewidth;
    private int dataPos;
    private boolean isShowVisible = true;

    @Override
    public void draw(int top, int left, Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        // Each dash is 10px on and 4px off, starting at phase 0.
        mPaint.setPathEffect(new DashPathEffect(new float[]{10, 4}, 0));

        Path path = new Path();
        path.moveTo(cursorX, 0);
        path.lineTo(cursorX, mHeight);
        canvas.drawPath(path, mPaint);
    }

    public void drawDashLine(
            int top,
            int left,
            Canvas canvas,
            float x,
            float y)
    {
        if (isShowVisible) {
            this.cursorX = x;
            // The reset clears any earlier style or effect before the colour and width are set
            // again.
            mPaint.reset();
            int color = ThemeManager.getColor(HexinApplication.getApp(), R.color.curve_cursor);
            mPaint.setColor(color);
            mPaint.setStrokeWidth(linewidth);
            draw(top, left, canvas);
        }
    }

    public int getDataPos() {
        return dataPos;
    }

    public CurveDashLine setDataPos(int dataPos) {
        this.dataPos = dataPos;
        return this;
    }

    public void setLineWidth(float linewidth) {
        this.linewidth = linewidth;
    }

    public void setVisible(boolean isVisible) {
        this.isShowVisible = isVisible;
    }
}
