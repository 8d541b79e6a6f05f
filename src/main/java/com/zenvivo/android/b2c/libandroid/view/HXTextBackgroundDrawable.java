/*
 * Draws a rounded rectangle filled with one color and outlined with a stroke, sized to the
 * drawable's bounds, and sets it as a view background through two static helpers that use the
 * nested Builder. Each draw copies the shared paint, so alpha and color filter set on the drawable
 * apply to both fill and outline.
 */
package com.zenvivo.android.b2c.libandroid.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class HXTextBackgroundDrawable extends Drawable {

    /**
     * Template paint holding anti-aliasing, alpha and color filter; it is copied for each pass
     * rather than drawn with directly.
     */
    private Paint mBgPaint;
    private int mShapeRadius;
    private int bgColor;
    private int strokeColor;
    private int strokeWidth;
    /**
     * Created in setBounds; draw relies on bounds having been set first.
     */
    private RectF mRect;

    private void drawBackground(Canvas canvas) {
        Paint bgPaint = new Paint(mBgPaint);
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, bgPaint);
    }

    private void drawStroke(Canvas canvas) {
        Paint strokePaint = new Paint(mBgPaint);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, strokePaint);
    }

    /**
     * The Builder leaves the stroke color at 0, which is fully transparent, so the stroke pass
     * that draw always runs shows nothing here.
     */
    public static void setCornerDrawable(View view, int bgColor, int shapeRadius) {
        ViewCompat.setBackground(
                view, new Builder().setBgColor(bgColor).setShapeRadius(shapeRadius).builder());
    }

    public static void setCornerDrawable(View view, int bgColor, int shapeRadius, int strokeColor, int strokeWidth) {
        ViewCompat.setBackground(
                view, new Builder()
                        .setBgColor(bgColor)
                        .setShapeRadius(shapeRadius)
                        .setStrokeColor(strokeColor)
                        .setStrokeWidth(strokeWidth)
                        .builder());
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Fill first, then the outline, so the stroke lies on top of the fill edge.
        drawBackground(canvas);
        drawStroke(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        mBgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mBgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because rounded corners and the colors can leave underlying
        // pixels visible.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Both draw passes use this rect, rebuilt for every bounds change.
        mRect = new RectF(left, top, right, bottom);
    }

    private HXTextBackgroundDrawable(int bgColor, int shapeRadius, int strokeWidth, int strokeColor) {
        this.mShapeRadius = shapeRadius;
        this.bgColor = bgColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
    }

    public static class Builder {
        private int bgColor;
        private int shapeRadius;
        private int strokeColor;
        private int strokeWidth;

        /**
         * Unset fields stay 0; the constructor takes stroke width before stroke color, and this
         * call keeps that order.
         */
        public HXTextBackgroundDrawable builder() {
            return new HXTextBackgroundDrawable(bgColor, shapeRadius, strokeWidth, strokeColor);
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setShapeRadius(int shapeRadius) {
            this.shapeRadius = shapeRadius;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }
    }
}
