/*
 * Holds the geometry, color, border, shadow and tab-position state that every tab indicator
 * shares, plus the Paint it draws with. Callers fill these fields through the setters, which
 * HXTabIndicatorManager forwards to, and then call draw on each frame. The setters only store
 * values, so nothing is recomputed until the next draw. The base draw only loads mIndicatorColor
 * into the paint; each subclass calls super.draw first and then paints its shape from
 * mIndicatorLeft, mIndicatorRight, mTitleHeight and the margins.
 */
package com.zenvivo.android.b2c.libandroid.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.zenvivo.android.b2c.libandroid.other.HXTabIndicatorShadow;
import com.zenvivo.android.b2c.libandroid.view.TabItemView;

/**
 * 绘制指示标的相关属性和方法
 */

public class HXTabBaseIndicator {
    /**
     * 默认阴影圆角
     */
    public static final int DEFAULT_SHADOW_CORNER = 4;

    /**
     * Height in pixels; each subclass reads it in its own way, and the rounded rect indicator uses
     * the full title height when this is 0 or less.
     */
    public int mIndicatorHeight;

    /**
     * The line indicator treats 0 or less as the tab width minus both side margins; the rect
     * indicators use WRAP_CONTENT for the same meaning.
     */
    public int mIndicatorWidth;

    public int mIndicatorColor;

    /**
     * 指示标的底部边距
     */
    public int mIndicatorMarginBP;
    /**
     * 指示标的左右边距
     */
    public int mIndicatorMarginLR;

    /**
     * 指示标左边在container中的位置
     */
    public int mIndicatorLeft;

    /**
     * 指示标右边在container中的位置
     */
    public int mIndicatorRight;

    public int mTabCount;

    /**
     * Reused across draws; the base draw resets only the color, so a style or stroke width that a
     * subclass changes stays in effect on the next draw unless it is set again.
     */
    public Paint mPaint;
    /**
     * 当前tab的位置
     */
    public int mTabPosition;

    public int mTabSelectedPosition;

    public TabItemView mSelectedTabItemView;

    public int mIndicatorBorderColor;

    public int mIndicatorBorderWidth;

    /**
     * 阴影
     */
    public HXTabIndicatorShadow mIndicatorShadow;

    /**
     * 是否显示阴影
     */
    public boolean isShowShadow;

    /**
     * 标题的整体高度
     */
    public int mTitleHeight;

    public Context mContext;

    /**
     * 左、右padding
     */
    public int mPaddingLeft, mPaddingRight;

    /**
     * 只有分段矩形指示标时使用这个，当是true的时候，分段矩形指示标四个角都是圆角
     */
    public boolean isSegmentRectIndicatorUseAllCorner;

    /**
     * 圆角指示标圆角大小
     */
    public int mRectCorner;

    /**
     * Anti-aliasing is turned on once here and kept for every later draw with this paint.
     */
    public HXTabBaseIndicator(Context context) {
        mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    /**
     * 绘制指示标
     */
    public void draw(Canvas canvas) {
        // Subclasses rely on this to restore the fill color, because the rounded rect indicator
        // switches the paint to the border color at the end of its draw.
        mPaint.setColor(mIndicatorColor);
    }

    /**
     * 指示标边框颜色
     */
    public void setIndicatorBorderColor(int indicatorBorderColor) {
        mIndicatorBorderColor = indicatorBorderColor;
    }

    /**
     * 指示标边框宽度
     */
    public void setIndicatorBorderWidth(int indicatorBorderWidth) {
        mIndicatorBorderWidth = indicatorBorderWidth;
    }

    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
    }

    public void setIndicatorHeight(int height) {
        mIndicatorHeight = height;
    }

    public void setIndicatorLeft(int left) {
        mIndicatorLeft = left;
    }

    public void setIndicatorMarginBP(int indicatorMarginBP) {
        mIndicatorMarginBP = indicatorMarginBP;
    }

    public void setIndicatorMarginLR(int indicatorMarginLR) {
        mIndicatorMarginLR = indicatorMarginLR;
    }

    public void setIndicatorRight(int right) {
        mIndicatorRight = right;
    }

    /**
     * 阴影颜色
     *
     * @param colorA 阴影起始色
     * @param colorB 阴影结束色
     */
    public void setIndicatorShadow(int colorA, int colorB, int shadowSize) {
        // Each call replaces any earlier shadow and turns shadows on; no setter here turns them
        // off again.
        isShowShadow = true;
        mIndicatorShadow = new HXTabIndicatorShadow();
        mIndicatorShadow.setShadowColor(colorA, colorB);
        mIndicatorShadow.setShadowSize(shadowSize);
        // The shadow corner is fixed at DEFAULT_SHADOW_CORNER and does not follow mRectCorner.
        mIndicatorShadow.setTargetRadius(DEFAULT_SHADOW_CORNER);
    }

    public void setIndicatorWidth(int indicatorWidth) {
        mIndicatorWidth = indicatorWidth;
    }

    public void setPaddingLeft(int paddingLeft) {
        mPaddingLeft = paddingLeft;
    }

    public void setPaddingRight(int paddingRight) {
        mPaddingRight = paddingRight;
    }

    /**
     * 设置圆角指示标的圆角大小
     *
     * @param rectCorner 圆角大小
     */
    public void setRectCorner(int rectCorner) {
        mRectCorner = rectCorner;
    }

    /**
     * 只有分段矩形指示标时使用这个，当是true的时候，分段矩形指示标四个角都是圆角
     */
    public void setSegmentRectIndicatorUseAllCorner(boolean segmentRectIndicatorUseAllCorner) {
        isSegmentRectIndicatorUseAllCorner = segmentRectIndicatorUseAllCorner;
    }

    public void setSelectedTabItemView(TabItemView selectedTabItemView) {
        mSelectedTabItemView = selectedTabItemView;
    }

    public void setTabCount(int tabCount) {
        mTabCount = tabCount;
    }

    public void setTabPosition(int tabPosition) {
        mTabPosition = tabPosition;
    }

    public void setTabSelectedPosition(int tabSelectedPosition) {
        mTabSelectedPosition = tabSelectedPosition;
    }

    public void setTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
    }

}
