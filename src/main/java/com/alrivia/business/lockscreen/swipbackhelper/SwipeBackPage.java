package com.alrivia.business.lockscreen.swipbackhelper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The swipe-back settings of one activity. Each setter returns the page, so calls chain.
 */
public class SwipeBackPage {

    final Activity activity;
    final SwipeBackLayout layout;

    private boolean relateEnable;
    private int relateOffset;

    SwipeBackPage(Activity activity) {
        this.activity = activity;
        this.layout = new SwipeBackLayout(activity, this);
    }

    /**
     * Moves the window's content into the swipe layout.
     */
    void onPostCreate() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (layout.getParent() != null || decor.getChildCount() == 0) {
            return;
        }
        View content = decor.getChildAt(0);
        decor.removeView(content);
        layout.addView(content);
        layout.setContentView(content);
        decor.addView(layout);
    }

    /**
     * With relating on, the page below follows the drag: it starts relateOffset px to the left
     * and reaches its place when this page is fully dragged away.
     */
    void onSwipe(float percent) {
        if (!relateEnable) {
            return;
        }
        SwipeBackPage below = SwipeBackHelper.getPageBelow(this);
        if (below != null) {
            View content = below.activity.getWindow().getDecorView();
            content.setTranslationX(percent >= 1f || percent <= 0f ? 0 : -relateOffset * (1 - percent));
        }
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        layout.setEnableGesture(enable);
        return this;
    }

    /** The width in px, from the left edge, where a swipe can start. */
    public SwipeBackPage setSwipeEdge(int swipeEdge) {
        layout.setEdgeSize(swipeEdge);
        return this;
    }

    /** The width where a swipe can start, as a share of the screen width. */
    public SwipeBackPage setSwipeEdgePercent(float swipeEdgePercent) {
        layout.setEdgeSize((int) (activity.getResources().getDisplayMetrics().widthPixels * swipeEdgePercent));
        return this;
    }

    public SwipeBackPage setSwipeSensitivity(float sensitivity) {
        layout.setSensitivity(sensitivity);
        return this;
    }

    /** The colour drawn over the area the page uncovers. */
    public SwipeBackPage setScrimColor(int color) {
        layout.setScrimColor(color);
        return this;
    }

    /** Past this share of the width a released page closes; short of it, it slides back. */
    public SwipeBackPage setClosePercent(float percent) {
        layout.setClosePercent(percent);
        return this;
    }

    public SwipeBackPage setSwipeRelateEnable(boolean enable) {
        this.relateEnable = enable;
        return this;
    }

    public SwipeBackPage setSwipeRelateOffset(int offset) {
        this.relateOffset = offset;
        return this;
    }

    /** With true the layout leaves touch events to its children and never starts a swipe. */
    public SwipeBackPage setDisallowInterceptTouchEvent(boolean disallow) {
        layout.setDisallowInterceptTouchEvent(disallow);
        return this;
    }
}
