/*
 * Draws a horizontal line, mIndicatorHeight thick, near the bottom of the title area and centered
 * between mIndicatorLeft and mIndicatorRight.
 */
package com.zenvivo.android.b2c.libandroid.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import com.zenvivo.android.b2c.libandroid.util.TabUtil;

/**
 * Line型指示标
 */

public class HXTabLineIndicator extends HXTabBaseIndicator {

    public HXTabLineIndicator(Context context) {
        super(context);
        // The default thickness is 2dp; callers can override it and the color through the setters
        // afterwards.
        mIndicatorHeight = TabUtil.dp2px(2, context);
        mIndicatorColor = Color.parseColor("#e93030");
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        //paint stroke in the bottom of container
        mPaint.setStrokeWidth(mIndicatorHeight);
        // Example: left 100, right 200, margin 10 and width 0 give width 80, start 110 and stop
        // 190.
        int indicatorWidth = mIndicatorWidth <= 0
                ? mIndicatorRight - mIndicatorLeft - mIndicatorMarginLR * 2
                : mIndicatorWidth;
        final float start = (mIndicatorLeft + mIndicatorRight) / 2 - indicatorWidth / 2;
        // If the start would fall left of x 0, the line is skipped for this frame.
        if (start < 0) {
            return;
        }
        final float stop = (mIndicatorLeft + mIndicatorRight) / 2 + indicatorWidth / 2;
        // The stroke is centered on this y, so subtracting half the thickness keeps the bottom of
        // the line mIndicatorMarginBP above the title bottom.
        float location = mTitleHeight - mIndicatorHeight / 2 - mIndicatorMarginBP;
        canvas.drawLine(start, location, stop, location, mPaint);
    }
}
