/*
 * Owns at most one indicator and chooses its concrete subclass from an HXTabIndicatorType, then
 * forwards setter and draw calls to it. setType or setCustomIndicator has to run before the other
 * setters, because each forwarder does nothing while no indicator exists. Switching to a drawing
 * type builds a fresh indicator with its constructor defaults, so values set earlier are lost and
 * have to be set again. isNone and isUseSmooth tell the caller whether there is an indicator type
 * at all and whether the indicator should animate or jump.
 */
package com.zenvivo.android.b2c.libandroid.indicator;

import android.content.Context;
import android.graphics.Canvas;

import com.zenvivo.android.b2c.libandroid.view.TabItemView;

public class HXTabIndicatorManager {
    /**
     * Starts as NONE; setType stores the type it is given, and setCustomIndicator stores
     * INDICATOR_TYPE_CUSTOM.
     */
    private HXTabIndicatorType mType;
    /**
     * Null until setType builds an indicator or setCustomIndicator supplies one; every method here
     * checks for null before using it.
     */
    private HXTabBaseIndicator mBaseIndicator;
    private final Context mContext;

    /**
     * A null context throws IllegalArgumentException, because the indicators built in setType
     * receive this context.
     */
    public HXTabIndicatorManager(Context context) {
        mType = HXTabIndicatorType.NONE;
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }

        mContext = context;
    }

    /**
     * Draws nothing until an indicator exists.
     */
    public void draw(Canvas canvas) {
        if (mBaseIndicator != null) {
            mBaseIndicator.draw(canvas);
        }
    }

    public HXTabBaseIndicator getIndicator() {
        return mBaseIndicator;
    }

    public boolean isNone() {
        // A null type counts the same as NONE.
        return mType == null
                || mType == HXTabIndicatorType.NONE;
    }

    /**
     * 分段矩形指示时不需要平滑滑动，一定是直接移动过去的
     */
    public boolean isUseSmooth() {
        // Only the segment rect type jumps; every other type, including NONE and a null type,
        // returns true.
        return mType != HXTabIndicatorType.INDICATOR_TYPE_SEGMENT_RECT;
    }

    public void setCustomIndicator(HXTabBaseIndicator indicator) {
        // A null indicator is ignored, and the current indicator and type stay as they were.
        if (indicator != null) {
            mBaseIndicator = indicator;
            mType = HXTabIndicatorType.INDICATOR_TYPE_CUSTOM;
        }
    }

    /**
     * Like each forwarder below, this does nothing until setType or setCustomIndicator has
     * provided an indicator.
     */
    public void setIndicatorBorderColor(int indicatorBorderColor) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setIndicatorBorderColor(indicatorBorderColor);
        }
    }

    public void setIndicatorBorderWidth(int indicatorBorderWidth) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setIndicatorBorderWidth(indicatorBorderWidth);
        }
    }

    public void setIndicatorColor(int color) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setIndicatorColor(color);
        }
    }

    public void setIndicatorHeight(int height) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setIndicatorHeight(height);
        }
    }

    public void setIndicatorLeft(int left) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setIndicatorLeft(left);
        }
    }

    public void setIndicatorMarginBP(int indicatorMarginBP) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setIndicatorMarginBP(indicatorMarginBP);
        }
    }

    public void setIndicatorMarginLR(int indicatorMarginLR) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setIndicatorMarginLR(indicatorMarginLR);
        }
    }

    public void setIndicatorRight(int right) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setIndicatorRight(right);
        }
    }

    /**
     * 阴影颜色
     *
     * @param colorA 阴影起始色
     * @param colorB 阴影结束色
     */
    public void setIndicatorShadow(int colorA, int colorB, int shadowSize) {
        // The indicator turns shadows on and keeps them on after this call; see the base class.
        if (mBaseIndicator != null) {
            mBaseIndicator.setIndicatorShadow(colorA, colorB, shadowSize);
        }
    }

    public void setIndicatorWidth(int indicatorWidth) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setIndicatorWidth(indicatorWidth);
        }
    }

    public void setPaddingLeft(int paddingLeft) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setPaddingLeft(paddingLeft);
        }
    }

    public void setPaddingRight(int paddingRight) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setPaddingRight(paddingRight);
        }
    }

    /**
     * 设置圆角指示标的圆角大小
     *
     * @param rectCorner 圆角大小
     */
    public void setRectCorner(int rectCorner) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setRectCorner(rectCorner);
        }
    }

    /**
     * 只有分段矩形指示标时使用这个，当是true的时候，分段矩形指示标四个角都是圆角
     */
    public void setSegmentRectIndicatorUseAllCorner(boolean segmentRectIndicatorUseAllCorner) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setSegmentRectIndicatorUseAllCorner(segmentRectIndicatorUseAllCorner);
        }
    }

    public void setSelectedTabItemView(TabItemView selectedTabItemView) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setSelectedTabItemView(selectedTabItemView);
        }
    }

    public void setTabCount(int tabCount) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setTabCount(tabCount);
        }
    }

    /**
     * The segment rect indicator compares this position with the tab count to decide which of its
     * ends get rounded corners.
     */
    public void setTabPosition(int tabPosition) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setTabPosition(tabPosition);
        }
    }

    public void setTabSelectedPosition(int tabSelectedPosition) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setTabSelectedPosition(tabSelectedPosition);
        }
    }

    public void setTitleHeight(int titleHeight) {
        if (mBaseIndicator != null) {
            mBaseIndicator.setTitleHeight(titleHeight);
        }
    }

    public void setType(HXTabIndicatorType type) {
        // The type is stored before the switch, so isNone and isUseSmooth reflect it even when no
        // new indicator is built.
        mType = type;

        // Switching on a null type throws NullPointerException. Each drawing type replaces the
        // indicator with a new instance; NONE and CUSTOM build nothing, so the current indicator
        // stays.
        switch (type) {
            case INDICATOR_TYPE_LINE:
                mBaseIndicator = new HXTabLineIndicator(mContext);
                break;
            case INDICATOR_TYPE_ROUND_RECT:
                mBaseIndicator = new HXTabRectIndicator(mContext);
                break;
            case INDICATOR_TYPE_TRIANGLE:
                mBaseIndicator = new HXTabTriangleIndicator(mContext);
                break;
            case INDICATOR_TYPE_SEGMENT_RECT:
                mBaseIndicator = new HXTabSegmentRectIndicator(mContext);
                break;
            case NONE:
                break;
            case INDICATOR_TYPE_CUSTOM:
                break;
        }
    }
}
