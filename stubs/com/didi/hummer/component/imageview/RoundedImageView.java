// Stand-in for the Hummer SDK's RoundedImageView (com.didi.hummer), written from the project's callers:
// an ImageView whose corners are clipped to a radius (absolute, or a fraction of the shorter side)
// and that draws a solid or dashed border.
package com.didi.hummer.component.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float borderRadius;
    private float borderRadiusPercent = -1;
    private float borderWidth;

    public RoundedImageView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    /** "dashed" and "dotted" draw a broken line; anything else a solid one. */
    public void setBorderStyle(String style) {
        if ("dashed".equals(style)) {
            borderPaint.setPathEffect(new DashPathEffect(new float[]{borderWidth * 3, borderWidth * 3}, 0));
        } else if ("dotted".equals(style)) {
            borderPaint.setPathEffect(new DashPathEffect(new float[]{borderWidth, borderWidth}, 0));
        } else {
            borderPaint.setPathEffect(null);
        }
        invalidate();
    }

    public void setBorderRadius(float radius) {
        borderRadius = radius;
        borderRadiusPercent = -1;
        invalidate();
    }

    /** percent is a fraction, 0.5 making a circle of a square view. */
    public void setBorderRadiusPercent(float percent) {
        borderRadiusPercent = percent;
        invalidate();
    }

    private float radius() {
        return borderRadiusPercent >= 0 ? Math.min(getWidth(), getHeight()) * borderRadiusPercent : borderRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = radius();
        rect.set(0, 0, getWidth(), getHeight());
        if (radius > 0) {
            clipPath.reset();
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
        if (borderWidth > 0) {
            float half = borderWidth / 2;
            rect.inset(half, half);
            canvas.drawRoundRect(rect, Math.max(radius - half, 0), Math.max(radius - half, 0), borderPaint);
        }
    }
}
