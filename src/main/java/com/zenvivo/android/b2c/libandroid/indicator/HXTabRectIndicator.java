/*
 * Draws a filled rounded rectangle behind the tab, with an optional shadow underneath and an
 * optional border stroked just inside its edges.
 */
package com.zenvivo.android.b2c.libandroid.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.ViewGroup;

/**
 * 圆角矩形的指示标
 */

public class HXTabRectIndicator extends HXTabBaseIndicator {
    /**
     * 绘图的时候用
     */
    private final RectF mRect = new RectF();

    public HXTabRectIndicator(Context context) {
        super(context);
        // WRAP_CONTENT makes the rectangle span the tab minus the side margins instead of using a
        // fixed width.
        mIndicatorWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        mIndicatorColor = Color.RED;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // A height of 0 or less fills the title height. It is worked out again on every draw.
        int indicatorHeight = mIndicatorHeight;
        if (indicatorHeight <= 0) {
            indicatorHeight = mTitleHeight;
        }
        //paint a rect to indicate selected state
        mPaint.setStyle(Paint.Style.FILL);
        int left = mIndicatorLeft + mIndicatorMarginLR;
        int right = mIndicatorRight - mIndicatorMarginLR;
        // Example: left 100, right 200 and width 60 give center 150 with edges 120 and 180; the
        // side margins are ignored in this case.
        if (mIndicatorWidth != ViewGroup.LayoutParams.WRAP_CONTENT) {
            int center = (mIndicatorLeft + mIndicatorRight) / 2;
            left = center - mIndicatorWidth / 2;
            right = center + mIndicatorWidth / 2;
        }
        // Nothing is drawn when the rectangle has no width.
        if (left == right){
            return;
        }
        mRect.left = left;
        mRect.right = right;
        // Example: title 40, height 30 and margin 2 give top 7 and bottom 33, so the margin trims
        // both the top and the bottom.
        mRect.top = ((float) (mTitleHeight - indicatorHeight) / 2F) + mIndicatorMarginBP;
        mRect.bottom = mRect.top + indicatorHeight - 2 * mIndicatorMarginBP;
        if (isShowShadow) {
            // The shadow is drawn first so the fill covers it; mIndicatorShadow is created by
            // setIndicatorShadow, the same call that sets isShowShadow.
            mIndicatorShadow.draw(canvas, mRect);
        }
        canvas.drawRoundRect(mRect, mRectCorner, mRectCorner, mPaint);

        if (mIndicatorBorderWidth == 0) {
            return;
        }

        // This leaves the shared paint set to the border color and STROKE style; the next draw
        // restores the color in the base class and the FILL style here.
        mPaint.setColor(mIndicatorBorderColor);
        mPaint.setStrokeWidth(mIndicatorBorderWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        // The inset of half the stroke keeps the centered border inside the filled area; integer
        // division means a width of 3 insets by 1.
        final int halfStrokeWidth = mIndicatorBorderWidth / 2;
        mRect.left += halfStrokeWidth;
        mRect.right -= halfStrokeWidth;
        mRect.top += halfStrokeWidth;
        mRect.bottom -= halfStrokeWidth;
        canvas.drawRoundRect(mRect, mRectCorner, mRectCorner, mPaint);
    }

}
