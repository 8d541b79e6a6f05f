/*
 * A Drawable that paints a rounded rectangle with an optional fill and an optional border. Both
 * passes share one Paint, whose style, color and alpha are reset before each pass. setBounds
 * insets the rectangle by half the border width and rebuilds the path, so the corner and border
 * width must be set before the bounds to shape it. draw only replays the stored path, painting the
 * fill first so the stroke lands on top.
 */
package com.zenvivo.android.b2c.libandroid.other;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SegmentDrawable extends Drawable {

    private final Paint mPaint = new Paint();
    private int mBgColor = Color.WHITE;
    private int mBorderColor = Color.GRAY;
    private int mBorderWidth = 2;
    /**
     * Drawable-level alpha, 0 to 255, multiplied into each color's own alpha at draw time.
     */
    private int mAlpha = 255;

    private final Rect mBorderRect;
    private final Path mPath;
    private int mCorner;
    private boolean isShowBorder = true;
    private boolean isShowBg = true;

    public SegmentDrawable() {
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mBorderRect = new Rect();
        mPath = new Path();
    }

    private void iniPath(Rect rect) {
        mPath.reset();
        // Each corner is a quadratic curve with the rectangle's corner as its control point,
        // starting and ending mCorner away along each side. With mCorner 0 the corners collapse to
        // square ones.
        mPath.moveTo(rect.left + mCorner, rect.top);
        mPath.lineTo(rect.right - mCorner, rect.top);
        mPath.quadTo(rect.right, rect.top, rect.right, rect.top + mCorner);
        mPath.lineTo(rect.right, rect.bottom - mCorner);
        mPath.quadTo(rect.right, rect.bottom, rect.right - mCorner, rect.bottom);
        mPath.lineTo(rect.left + mCorner, rect.bottom);
        mPath.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - mCorner);
        mPath.lineTo(rect.left, rect.top + mCorner);
        mPath.quadTo(rect.left, rect.top, rect.left + mCorner, rect.top);
        mPath.close();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (isShowBg) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mBgColor);
            // For example, a color with alpha 200 and mAlpha 128 gives 200*128/255 = 100 in
            // integer math.
            mPaint.setAlpha(Color.alpha(mBgColor) * mAlpha / 255);
            canvas.drawPath(mPath, mPaint);
        }
        if (isShowBorder) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mBorderColor);
            mPaint.setAlpha(Color.alpha(mBorderColor) * mAlpha / 255);
            // The stroke is centered on the path, which is why setBounds insets the rectangle by
            // half this width.
            mPaint.setStrokeWidth(mBorderWidth);
            canvas.drawPath(mPath, mPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Only stored; it takes effect on the next draw.
        mAlpha = alpha;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, since pixels outside the rounded path stay undrawn and
        // alpha can be below 255.
        return PixelFormat.TRANSLUCENT;
    }

    public void setBgColor(int bgColor) {
        this.mBgColor = bgColor;
    }

    public void setBorderWidth(int borderWidth) {
        // The width is also read in setBounds, so the path keeps its old inset until the bounds
        // are set again.
        this.mBorderWidth = borderWidth;
    }

    public void setBorderColor(int borderColor) {
        this.mBorderColor = borderColor;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        //borderWidth/2 矫正后的border位置
        int adjustDistance = mBorderWidth / 2;
        // Integer division rounds down, so a width of 3 gives an inset of 1 on each side.
        mBorderRect.left = left + adjustDistance;
        mBorderRect.top = top + adjustDistance;
        mBorderRect.right = right - adjustDistance;
        mBorderRect.bottom = bottom - adjustDistance;
        iniPath(mBorderRect);
    }

    public void setCorner(int corner) {
        // Read only when setBounds builds the path, so call this before setting the bounds.
        this.mCorner = corner;
    }

    public void setShowBg(boolean showBg) {
        isShowBg = showBg;
    }

    public void setShowBorder(boolean showBorder) {
        isShowBorder = showBorder;
    }
}
