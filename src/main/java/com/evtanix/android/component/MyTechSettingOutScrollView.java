/*
 * Vertical scroller for the personal indicator settings screen that also acts as the scroll
 * listener of a drag-sort list. It tracks the finger's height on screen, tells the list when a
 * drag in the top or bottom zone should scroll, and scrolls itself in response. Screen and status
 * bar heights are read once at inflation, and the header's top is cached as the single view top
 * the base class uses.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.alrivia.lib_commonview.draglist.DragSortListView;
import com.evtanix.android.view.AbstractScrollView;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import unnamed.ScreenUtils;

/**
 * 个性化指标设置界面，界面上下滑动的滚动条。
 */
public class MyTechSettingOutScrollView extends AbstractScrollView implements DragSortListView.DragScrollListener {
    public static final String TAG = "MyTechSettingOutScrollView";

    public RelativeLayout tableHeadUnit;
    /**
     * 拖动时的y坐标偏移量
     */
    public float dragOffsetY = 0;
    public int screenHeight = 0;
    public int statusBarHeight = 0;

    public MyTechSettingOutScrollView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public MyTechSettingOutScrollView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    public MyTechSettingOutScrollView(Context paramContext) {
        super(paramContext);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        // Recorded for every event before normal dispatch, so isNeedToScroll sees the latest
        // finger position measured from below the status bar.
        dragOffsetY = paramMotionEvent.getRawY() - statusBarHeight;
        return super.dispatchTouchEvent(paramMotionEvent);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        tableHeadUnit = (RelativeLayout) findViewById(R.id.tablehead_unit);
        screenHeight = ScreenUtils.getContentHeight(MiddlewareProxy.getCurrentActivity(), false);
        statusBarHeight = ScreenUtils.getStatusBarHeight2(HexinApplication.getApp(), MiddlewareProxy.getCurrentActivity());
    }

    private int getTopOfTableHeadUnit() {
        int i = 0;
        if (tableHeadUnit != null) {
            i = tableHeadUnit.getTop();
        }
        return i;
    }

    @Override
    public int[] initViewTops() {
        // Computed once and cached, so later calls return the same array even if the header moves.
        // A missing header gives 0.
        if (viewTops == null) {
            viewTops = new int[1];
            viewTops[0] = getTopOfTableHeadUnit();
        }
        return viewTops;
    }

    @Override
    public void onDragScroll(int paramInt1, int paramInt2) {
        // Direction 0 scrolls up and any other value scrolls down. Math.abs drops the sign of the
        // amount, so only its size counts.
        if (paramInt1 == 0) {
            smoothScrollBy(0, -Math.abs(paramInt2));
        } else {
            smoothScrollBy(0, Math.abs(paramInt2));
        }
        invalidate();
    }

    @Override
    public void showTopView(int paramInt) {
        // Forwards to the parent frame only when it is a MyTechSettingFrameLayout and does nothing
        // otherwise. The int argument is not used.
        if (getParent() instanceof MyTechSettingFrameLayout) {
            MyTechSettingFrameLayout myParent = (MyTechSettingFrameLayout) getParent();
            myParent.showTopView(true);
        }
    }

    @Override
    public void dismissTopView(int paramInt) {
        if (getParent() instanceof MyTechSettingFrameLayout) {
            MyTechSettingFrameLayout myParent = (MyTechSettingFrameLayout) getParent();
            myParent.showTopView(false);
        }
    }

    @Override
    public boolean isNeedToScroll(int paramInt1, int paramInt2) {
        // Scrolling is wanted when dragging in direction 0 within the top third of the height, or
        // in direction 1 below two thirds of it. With a height of 1800, that means an offset under
        // 594 or over 1206.
        if((paramInt1 == 0 && dragOffsetY < screenHeight * 0.33f) || (paramInt1 == 1 && dragOffsetY > screenHeight * 0.67f)){
            return true;
        } else {
            return false;
        }
    }
}
