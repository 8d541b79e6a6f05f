package com.zenvivo.android.b2c.dslrender.components.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The banner's pager. Touch paging can be turned off (the pager then leaves touches to its
 * parent), and the pointer-index errors that ViewPager throws on some multi-touch sequences are
 * caught so a stray gesture does not crash the page. It also gives the banner its page-change
 * duration, its overlapping multi-page style (the page in the middle drawn on top) and a narrower
 * pager that reveals its neighbours.
 */
public class HXCatchViewPager extends ViewPager {

    private boolean disableTouchScroll;
    private boolean overlapStyle;

    public HXCatchViewPager(Context context) {
        super(context);
    }

    public HXCatchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableTouchScroll(boolean disable) {
        disableTouchScroll = disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (disableTouchScroll) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (disableTouchScroll) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Pages change over this many milliseconds, by giving the pager a scroller of that duration.
     * Where the pager's scroller cannot be replaced the default duration stays.
     */
    public void setScrollDuration(final int duration) {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Interpolator interpolator = (Interpolator) interpolatorField.get(null);
            scrollerField.set(this, new Scroller(getContext(), interpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }

                @Override
                public void startScroll(int startX, int startY, int dx, int dy) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException | ClassCastException e) {
            // keep the default scroller
        }
    }

    /**
     * Marks the pager as not yet laid out, so the next setCurrentItem before layout jumps instead
     * of scrolling.
     */
    public void setFirstLayout(boolean firstLayout) {
        try {
            Field field = ViewPager.class.getDeclaredField("mFirstLayout");
            field.setAccessible(true);
            field.setBoolean(this, firstLayout);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // the pager keeps its own state
        }
    }

    /** With overlap on, the page nearest the middle is drawn over its neighbours. */
    public void setOverlapStyle(boolean overlap) {
        overlapStyle = overlap;
        setChildrenDrawingOrderEnabled(overlap);
        invalidate();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        if (!overlapStyle) {
            return drawingPosition;
        }
        int center = getScrollX() + getWidth() / 2;
        int front = 0;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (distance < best) {
                best = distance;
                front = i;
            }
        }
        if (drawingPosition == childCount - 1) {
            return front;
        }
        return drawingPosition >= front ? drawingPosition + 1 : drawingPosition;
    }

    /**
     * Narrows the pager to widthFactor of its width, centred, so the parent (which stops clipping
     * its children) shows the neighbouring pages beside it.
     */
    public void relayout(float widthFactor) {
        if (widthFactor <= 0 || widthFactor >= 1 || getWidth() == 0) {
            return;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.width = Math.round(getWidth() * widthFactor);
        if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).setClipChildren(false);
        }
        setClipChildren(false);
        setLayoutParams(lp);
    }

    /**
     * Hands the DSL pages to the pager's adapter, when it is the banner's ViewPagerAdapter, and
     * refreshes the pages.
     */
    public void setViews(@NonNull List<DSLBase<? extends View>> views) {
        if (getAdapter() instanceof ViewPagerAdapter) {
            ((ViewPagerAdapter) getAdapter()).setChildren(views);
            getAdapter().notifyDataSetChanged();
        }
    }
}
