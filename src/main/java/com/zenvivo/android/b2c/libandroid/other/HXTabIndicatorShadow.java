/*
 * Draws a soft shadow around a rectangle with rounded corners. Each corner gets a radial-gradient
 * quarter ring and each side a linear-gradient strip. The setters for radius, colors and size only
 * store values and clear isInitialized; draw rebuilds the corner path and both shaders lazily on
 * its next call. draw renders the top-left corner and the top edge once, then reuses the same path
 * and edge paint by translating to each other corner and rotating the canvas 90, 180 and 270
 * degrees.
 */
package com.zenvivo.android.b2c.libandroid.other;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public class HXTabIndicatorShadow {

    private final Paint mCornerShadowPaint, mEdgeShadowPaint;
    private float mShadowSize;
    private int mShadowStartColor, mShadowEndColor;
    private Path mCornerShadowPath;
    /**
     * Cleared by every setter; while false, draw rebuilds the path and shaders before painting.
     */
    private boolean isInitialized;
    /**
     * Also marks where each edge strip starts and stops, so the strips meet the corner rings.
     */
    private float mTargetRadius;//半径

    public HXTabIndicatorShadow() {
        mCornerShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mCornerShadowPaint.setStyle(Paint.Style.FILL);

        mEdgeShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEdgeShadowPaint.setStyle(Paint.Style.FILL);

        mCornerShadowPath = new Path();
        mCornerShadowPath = new Path();
    }

    public void setTargetRadius(int targetRadius) {
        this.mTargetRadius = targetRadius;
        // The int is widened to float, and clearing the flag makes the next draw rebuild the path
        // for the new radius.
        isInitialized = false;
    }

    private void buildShadowGradient() {
        //画上下边线的渐示效果
        final LinearGradient gradient = new LinearGradient(0, 0, 0, -mShadowSize, mShadowStartColor,
                mShadowEndColor, Shader.TileMode.CLAMP);
        mEdgeShadowPaint.setShader(gradient);

        final float mMaxShadowAndCornerRadius = mTargetRadius;
        final float maxShadowAndCornerRadius = mMaxShadowAndCornerRadius + mShadowSize;

        // rectF is the corner circle's box with its top-left at the origin, and outRect grows it
        // by mShadowSize on every side. For example, radius 10 and shadow 4 give rectF 0..20 and
        // outRect -4..24.
        RectF rectF = new RectF(0, 0, mMaxShadowAndCornerRadius * 2, mMaxShadowAndCornerRadius * 2);
        RectF outRect = new RectF(rectF);
        outRect.inset(-mShadowSize, -mShadowSize);

        final float RADIUS = mMaxShadowAndCornerRadius;
        //四个角(圆角)的渐示效果
        mCornerShadowPath.reset();
        mCornerShadowPath.setFillType(Path.FillType.EVEN_ODD);
        // The path traces a quarter ring. It goes out from the inner circle's left point to the
        // outer circle, along the outer arc to its top, across to the inner circle's top, and back
        // along the inner arc to the start.
        mCornerShadowPath.moveTo(0, RADIUS);
        mCornerShadowPath.lineTo(-mShadowSize, RADIUS);
        mCornerShadowPath.arcTo(outRect, 180f, 90f, false);
        mCornerShadowPath.arcTo(rectF, 270f, -90f, false);
        mCornerShadowPath.close();

        // This is the fraction of the gradient radius covered by the corner itself. Radius 10 and
        // shadow 4 give 10/14 ≈ 0.714, so the start color holds up to the inner arc and fades to
        // the end color at the outer arc.
        final float startRatio = RADIUS / maxShadowAndCornerRadius;
        mCornerShadowPaint.setShader(new RadialGradient(RADIUS,
                RADIUS,
                maxShadowAndCornerRadius,
                new int[]{
                        mShadowStartColor,
                        mShadowStartColor,
                        mShadowEndColor},
                new float[]{
                        0f,
                        startRatio,
                        1f},
                Shader.TileMode.CLAMP));
    }

    public void draw(Canvas canvas, RectF bounds) {
        // With no bounds or a zero shadow size nothing is drawn, and the shaders are not built
        // either.
        if (bounds == null || mShadowSize == 0)
            return;

        // The path and gradients are built once and rebuilt after setShadowSize, setShadowColor or
        // setTargetRadius calls.
        if (!isInitialized) {
            buildShadowGradient();
            isInitialized = true;
        }

        canvas.save();
        // The path is built around the origin, so translating places it at this corner. The edge
        // strip sits just above the top side.
        canvas.translate(bounds.left, bounds.top);
        //左上
        canvas.drawPath(mCornerShadowPath, mCornerShadowPaint);
        // The strip runs from x=radius to width-radius so it meets a corner ring at each end;
        // width 100 and radius 10 span 10..90.
        canvas.drawRect(mTargetRadius, -mShadowSize, bounds.width() - mTargetRadius, 0, mEdgeShadowPaint);
        canvas.restore();

        canvas.save();
        //右上
        canvas.translate(bounds.right, bounds.top);
        // After the 90-degree turn the local x axis points down the right side and negative y
        // points outward, so the strip length uses the height.
        canvas.rotate(90f);
        canvas.drawPath(mCornerShadowPath, mCornerShadowPaint);
        canvas.drawRect(mTargetRadius, -mShadowSize, bounds.height() - mTargetRadius, 0, mEdgeShadowPaint);
        canvas.restore();

        canvas.save();
        //右下
        canvas.translate(bounds.right, bounds.bottom);
        // Rotated 180 degrees, local x runs leftward along the bottom side and negative y points
        // below the rectangle.
        canvas.rotate(180f);
        canvas.drawPath(mCornerShadowPath, mCornerShadowPaint);
        canvas.drawRect(mTargetRadius, -mShadowSize, bounds.width() - mTargetRadius, 0, mEdgeShadowPaint);
        canvas.restore();

        canvas.save();
        //左下
        canvas.translate(bounds.left, bounds.bottom);
        canvas.rotate(270f);
        canvas.drawPath(mCornerShadowPath, mCornerShadowPaint);
        canvas.drawRect(mTargetRadius, -mShadowSize, bounds.height() - mTargetRadius, 0, mEdgeShadowPaint);
        canvas.restore();
    }

    public void setShadowColor(int startColor, int endColor) {
        mShadowStartColor = startColor;
        mShadowEndColor = endColor;
        isInitialized = false;
    }

    public void setShadowSize(float shadowSize) {
        this.mShadowSize = shadowSize;
        isInitialized = false;
    }
}
