/*
 * Draws a badge behind its own text. By default the badge is a filled pill. In custom mode it is a
 * filled outline with its own radius on each corner, plus an optional stroked border. The setters
 * only store values, and onDraw reads them on each pass before the text is drawn on top. The
 * offsets are not used here; TabItemView reads them when it positions the badge.
 */
package com.zenvivo.android.b2c.libandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class TabItemTipView extends AppCompatTextView {

    private int mColor;
    private Path mPath = new Path();
    private final Paint mPaint;
    private int mBorderWidth;
    private int mBorderColor;
    private int mLBRadius;
    private int mLTRadius;
    private int mRBRadius;
    private int mRTRadius;
    private int mOffsetX;
    private int mOffsetY;
    private boolean isCustom = false;

    public TabItemTipView(Context context) {
        this(context, null);
    }

    public TabItemTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabItemTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        mColor = Color.RED;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        setIncludeFontPadding(false);
    }

    // 按四个角各自的圆角半径生成角标轮廓，inset 为向内收缩的距离
    private void generatePath(int width, int height, int inset) {
        // The path is rebuilt on each call because onDraw reuses one Path, first for the fill and
        // then for the border.
        mPath.reset();
        float left = inset;
        float top = inset;

        float right = width - inset;
        float bottom = height - inset;
        // The outline starts on the left edge above the bottom-left corner and runs clockwise.
        // Each corner is a quadratic curve that meets the edges one radius away from it, so with
        // inset 0 and top-left radius 6 the curve runs from (0, 6) to (6, 0).
        mPath.moveTo(left, bottom - mLBRadius);
        mPath.lineTo(left, left + mLTRadius);
        mPath.quadTo(left - left, top - top, left + mLTRadius, top);
        mPath.lineTo(right - mRTRadius, top);
        mPath.quadTo(right + left, top - top, right, top + mRTRadius);
        mPath.lineTo(right, bottom - mRBRadius);
        mPath.quadTo(right + left, bottom + top, right - mRBRadius, bottom);
        mPath.lineTo(left + mLBRadius, bottom);
        mPath.quadTo(left - left, bottom + top, left, bottom - mLBRadius);
        mPath.close();

    }

    public int getOffsetX() {
        return mOffsetX;
    }

    public int getOffsetY() {
        return mOffsetY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The style is reset to FILL on every pass because the border branch leaves the shared
        // paint in STROKE mode.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColor);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        if (!isCustom) {
            // Using half the height as the corner radius gives fully round ends: a 40x20 badge
            // becomes a pill and a 20x20 badge a circle.
            float radius = height / 2f;
            canvas.drawRoundRect(0, 0, width, height, radius, radius, mPaint);
        } else {
            generatePath(width, height, 0);
            canvas.drawPath(mPath, mPaint);
            if (mBorderWidth > 0) {
                // A stroke is centred on its path, so the border path is inset by half its width.
                // A border of 4 is inset by 2, which keeps the whole stroke inside the view.
                generatePath(width, height, mBorderWidth / 2);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mBorderColor);
                mPaint.setStrokeWidth(mBorderWidth);
                canvas.drawPath(mPath, mPaint);
            }
        }


        super.onDraw(canvas);
    }


    /**
     * A width of 0 or less turns the border off. None of the setters invalidate, so changes made
     * after the badge is shown appear on the next redraw.
     */
    public void setBorder(int borderWidth, int mBorderColor) {
        this.mBorderWidth = borderWidth;
        this.mBorderColor = mBorderColor;
    }


    public void setColor(int color) {
        mColor = color;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public void setOffsetX(int offsetX) {
        this.mOffsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.mOffsetY = offsetY;
    }

    /**
     * Negative radii are clamped to 0, which gives a square corner. The argument order is
     * bottom-left, top-left, bottom-right, top-right.
     */
    public void setRadius(int lb, int lt, int rb, int rt) {
        lt = lt < 0 ? 0 : lt;
        rb = rb < 0 ? 0 : rb;
        rt = rt < 0 ? 0 : rt;
        lb = lb < 0 ? 0 : lb;
        mLBRadius = lb;
        mLTRadius = lt;
        mRBRadius = rb;
        mRTRadius = rt;
    }
}
