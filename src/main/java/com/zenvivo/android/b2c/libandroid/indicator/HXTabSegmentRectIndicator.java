package com.zenvivo.android.b2c.libandroid.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.ViewGroup;

/**
 * 分段矩形指示标
 */

public class HXTabSegmentRectIndicator extends HXTabBaseIndicator {
    private final Path mPath = new Path();

    public HXTabSegmentRectIndicator(Context context) {
        super(context);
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
        int left = mIndicatorLeft + mIndicatorMarginLR;
        int right = mIndicatorRight - mIndicatorMarginLR;
        // A fixed width is centred in the tab and ignores the side margins.
        if (mIndicatorWidth != ViewGroup.LayoutParams.WRAP_CONTENT) {
            int center = (mIndicatorLeft + mIndicatorRight) / 2;
            left = center - mIndicatorWidth / 2;
            right = center + mIndicatorWidth / 2;
        }
        if (left == right) {
            return;
        }
        //矩形上下左右的位置
        // Integer division: title 41 and height 30 give top 5, bottom 35.
        final int top = (mTitleHeight - indicatorHeight) / 2;
        final int bottom = top + indicatorHeight;
        final int leftCorner;
        final int rightCorner;
        //是否四角都是圆角
        if (isSegmentRectIndicatorUseAllCorner) {
            leftCorner = rightCorner = mRectCorner;
        } else {
            // Only the outer ends of the row are rounded: the first tab on the left, the last on
            // the right, and middle tabs are square. With one tab, both ends are rounded.
            if (mTabPosition == 0) {
                leftCorner = mRectCorner;
                rightCorner = mTabPosition == mTabCount - 1 ? mRectCorner : 0;
            } else if (mTabPosition == mTabCount - 1) {
                leftCorner = 0;
                rightCorner = mRectCorner;
            } else {
                leftCorner = rightCorner = 0;
            }
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPath.reset();
        // Traced clockwise from the top edge. Each quadTo uses the rectangle corner as its control
        // point, so a radius of 0 gives a sharp corner.
        mPath.moveTo(left + leftCorner, top);
        mPath.lineTo(right - rightCorner, top);
        mPath.quadTo(right, top, right, top + rightCorner);
        mPath.lineTo(right, bottom - rightCorner);
        mPath.quadTo(right, bottom, right - rightCorner, bottom);
        mPath.lineTo(left + leftCorner, bottom);
        mPath.quadTo(left, bottom, left, bottom - leftCorner);
        mPath.lineTo(left, top + leftCorner);
        mPath.quadTo(left, top, left + leftCorner, top);
        mPath.close();
        mPaint.setColor(mIndicatorColor);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(mPath, mPaint);

        // The border needs both a non-zero color and a non-zero width. Its stroke is centred on
        // the path, so half of it falls outside the fill.
        if (mIndicatorBorderColor == 0 || mIndicatorBorderWidth == 0) {
            return;
        }

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mIndicatorBorderWidth);
        mPaint.setColor(mIndicatorBorderColor);
        canvas.drawPath(mPath, mPaint);
    }
}
