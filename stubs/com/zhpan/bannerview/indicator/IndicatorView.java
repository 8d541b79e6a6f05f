// Stand-in for BannerViewPager's IndicatorView (com.zhpan.bannerview), written from the project's
// callers: a row of dots, the current page's dot drawn wider, that follows the pager.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.IndicatorOptions;

/**
 * Draws one rounded dot per page, widening the current one as the pager scrolls; only the page
 * count is read from the options, with size and colours fixed, whereas the library's indicator
 * takes its colours and widths from the options.
 */
public class IndicatorView extends View implements IIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float dot;
    // The number of dots (zero or one draws none), taken from the options' page count.
    private int pageCount;
    private int current;
    private float offset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dot = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void setIndicatorOptions(IndicatorOptions options) {
        pageCount = options.getPageSize();
    }

    @Override
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageCount > 1 ? (int) (dot * (2 * pageCount + 1)) : 0;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount <= 1) {
            return;
        }
        float left = 0;
        for (int i = 0; i < pageCount; i++) {
            float share = i == current ? 1 - offset : i == (current + 1) % pageCount ? offset : 0;
            float width = dot * (1 + share);
            paint.setColor(share > 0.5f ? Color.WHITE : 0x80FFFFFF);
            rect.set(left, 0, left + width, dot);
            canvas.drawRoundRect(rect, dot / 2, dot / 2, paint);
            left += width + dot / 2;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        current = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
