/*
 * Draws a single arrow, a triangle head on a rectangular stem, that points up in ASCEND mode and
 * down in DESCEND mode, using the mode kept by HXTableBaseSortView. onMeasure sets the height to
 * the triangle height plus the line height. It sets the width to zero in NORMAL mode, which is why
 * mode changes need a layout pass. The setters only store values, so they take effect on the next
 * measure and draw.
 */
package com.zenvivo.android.b2c.libandroid.view.sort;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.libandroid.enums.HXTableSortMode;
import com.zenvivo.android.b2c.libandroid.util.TableUtil;

public class HXTableArrowSortView extends HXTableBaseSortView {

    public int mBgColor = Color.RED;

    /**
     * Total arrow height in pixels. onMeasure overwrites it with mTriangleHeight + mLineHeight, so
     * a value set through setSortHeight lasts only until the next measure.
     */
    public int mHeight;

    public int mTriangleHeight;

    public int mLineHeight;

    public int mLineWidth;

    private final Paint mPaint = new Paint();

    private final Path mPath;

    public HXTableArrowSortView(Context context) {
        this(context, null);
    }

    public HXTableArrowSortView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXTableArrowSortView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPath = new Path();
        mPaint.setColor(mBgColor);

        // 默认值
        mTriangleHeight = TableUtil.dp2px(6, getContext());
        mLineHeight = TableUtil.dp2px(10, getContext());
        mWidth = TableUtil.dp2px(8, getContext());
        mLineWidth = TableUtil.dp2px(3, getContext());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In NORMAL mode onMeasure gives a width of 0, so drawing is skipped. In any mode other
        // than ASCEND or DESCEND the path stays empty and nothing visible is drawn.
        if (getWidth() == 0) return;
        mPath.reset();
        if (mCurrentSortMode == HXTableSortMode.ASCEND) {
            // Up arrow: the tip is at the top center, the head's base is at mTriangleHeight, and a
            // centered stem runs below it down to mHeight. For example, mWidth 8 and mLineWidth 3
            // put the stem edges at x 2.5 and 5.5, and heights 6 and 10 make the arrow 16 tall.
            mPath.moveTo(mWidth / 2f, 0);
            mPath.lineTo(0, mTriangleHeight);
            mPath.lineTo((mWidth - mLineWidth) / 2f, mTriangleHeight);
            mPath.lineTo((mWidth - mLineWidth) / 2f, mHeight);
            mPath.lineTo((mWidth + mLineWidth) / 2f, mHeight);
            mPath.lineTo((mWidth + mLineWidth) / 2f, mTriangleHeight);
            mPath.lineTo(mWidth, mTriangleHeight);
        } else if (mCurrentSortMode == HXTableSortMode.DESCEND) {
            // Down arrow: the stem runs from the top down to mLineHeight, and below it a head ends
            // in a tip at the bottom center.
            mPath.moveTo((mWidth - mLineWidth) / 2f, 0);
            mPath.lineTo((mWidth - mLineWidth) / 2f, mLineHeight);
            mPath.lineTo(0, mLineHeight);
            mPath.lineTo(mWidth / 2f, mHeight);
            mPath.lineTo(mWidth, mLineHeight);
            mPath.lineTo((mWidth + mLineWidth) / 2f, mLineHeight);
            mPath.lineTo((mWidth + mLineWidth) / 2f, 0);
        }
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mTriangleHeight + mLineHeight;
        mHeight = height;
        if (mCurrentSortMode == HXTableSortMode.NORMAL) {
            setMeasuredDimension(0, height);
        } else {
            setMeasuredDimension(mWidth, height);
        }
    }

    public void setBgColor(int bgColor) {
        this.mBgColor = bgColor;
        mPaint.setColor(bgColor);
    }

    public void setLineHeight(int lineHeight) {
        this.mLineHeight = lineHeight;
    }

    public void setLineWidth(int lineWidth) {
        this.mLineWidth = lineWidth;
    }

    public void setSortHeight(int sortHeight) {
        this.mHeight = sortHeight;
    }

    public void setTriangleHeight(int triangleHeight) {
        this.mTriangleHeight = triangleHeight;
    }
}
