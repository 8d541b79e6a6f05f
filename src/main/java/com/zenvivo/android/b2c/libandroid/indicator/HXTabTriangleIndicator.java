/*
 * Draws a filled triangle centered on the tab, with its base mIndicatorMarginBP above the title
 * bottom and its apex mIndicatorHeight higher, pointing up.
 */
package com.zenvivo.android.b2c.libandroid.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.ViewGroup;

/**
 * 三角形指示标
 */

public class HXTabTriangleIndicator extends HXTabBaseIndicator {
    private final Path mPath = new Path();

    public HXTabTriangleIndicator(Context context) {
        super(context);
        // The FILL style is set once here, since nothing in this class changes it later.
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // left & right
        int left = mIndicatorLeft + mIndicatorMarginLR;
        int right = mIndicatorRight - mIndicatorMarginLR;
        if (left == right){
            return;
        }
        // paint path in the bottom of container
        mPath.reset();
        //找到底边的中点，然后根据高度计算出顶点的坐标
        int center = (left + right) / 2;
        // The center comes from the edges after the margins are removed; a fixed width then
        // replaces those edges around that center.
        if (mIndicatorWidth != ViewGroup.LayoutParams.WRAP_CONTENT) {
            left = center - mIndicatorWidth / 2;
            right = center + mIndicatorWidth / 2;
        }
        mPath.moveTo(left, mTitleHeight - mIndicatorMarginBP);
        // Example: title 40, height 8 and margin 2 put the base at y 38 and the apex at y 30.
        mPath.lineTo(center, mTitleHeight - mIndicatorHeight - mIndicatorMarginBP);
        mPath.lineTo(right, mTitleHeight - mIndicatorMarginBP);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
