/*
 * Fixes the child height of a ScrollView to a fixed screen-derived value instead of the usual
 * unbounded measuring. Both child-measuring overrides call getChildHeightSpecSize and then pass
 * the child an EXACTLY height, so its content scrolls inside that fixed height. The bar heights
 * are cached in fields after their first non-zero lookup.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.alrivia.business.R;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;

import unnamed.DimensionHolder;
import unnamed.ScreenUtils;

public class KlineOutScrollView extends ScrollView {

    public KlineOutScrollView(Context context) {
        super(context);
    }

    public KlineOutScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KlineOutScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A value of 0 means "not looked up yet", so a lookup that itself returns 0 is simply repeated
     * on the next measure.
     */
    private int stateBarHeight = 0;
    private int titleBarHeight = 0;
    private int bottomBarHeight = 0;
    private int mSecondaryTechBarHeight = 0;
    public static final int POSITIVE = 1;

    /**
     * The result is ScreenUtils.getMaxScreenDimension minus the status, title, bottom and
     * secondary toolbar heights, e.g. 2400 - 80 - 150 - 140 - 100 = 1930 px, and it is never
     * clamped at zero.
     */
    private int getChildHeightSpecSize() {
        if (stateBarHeight == 0) {
            stateBarHeight = ScreenUtils.getStatusBarHeight2(HexinApplication.getApp(), MiddlewareProxy.getCurrentActivity());
        }
        if (titleBarHeight == 0) {
            titleBarHeight = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.titlebar_height);
        }

        if (bottomBarHeight == 0) {
            bottomBarHeight = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.stock_bottom_height);
        }
        if (mSecondaryTechBarHeight == 0) {
            mSecondaryTechBarHeight = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.kline_toolbar_detail_item_height);
        }
        int maxDeviceSize = ScreenUtils.getMaxScreenDimension(HexinApplication.getApp());
        return maxDeviceSize - stateBarHeight - bottomBarHeight - titleBarHeight - mSecondaryTechBarHeight;
    }

    @Override
    public void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        int mHeightSpecSize = getChildHeightSpecSize();
        int widthSpec = getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft()
                + getPaddingRight(), lp.width);
        int heightSpec = MeasureSpec.makeMeasureSpec(mHeightSpecSize, MeasureSpec.EXACTLY);
        child.measure(widthSpec, heightSpec);
    }

    @Override
    public void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int mHeightSpecSize = getChildHeightSpecSize();
        final int widthSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin
                        + widthUsed, lp.width);
        final int heightSpec = MeasureSpec.makeMeasureSpec(mHeightSpecSize, MeasureSpec.EXACTLY);
        child.measure(widthSpec, heightSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

}
