/*
 * Lets a RelativeLayout answer the vertical-scroll, gesture and self-scroll queries by forwarding
 * each to a child chosen during layout. onLayout records the last child implementing each
 * interface. If there is no IVerticalScroller child, it takes the first RecyclerView, ScrollView
 * or WebView in child order, with no tag filtering. Every query reads only those fields, so before
 * the first layout, or when no child fits, it answers false or null. A chosen child that is itself
 * an IVerticalScroller is asked in turn, so nested layouts resolve to the innermost scroller.
 */
package com.zenvivo.android.b2c.libandroid.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivo.android.b2c.libandroid.HXVerticalScrollUtil;
import com.zenvivo.android.b2c.libandroid.IGestureScroller;
import com.zenvivo.android.b2c.libandroid.IMultiScrollSelf;
import com.zenvivo.android.b2c.libandroid.IVerticalScroller;

public class HXRelativeLayout extends RelativeLayout implements IVerticalScroller, IGestureScroller, IMultiScrollSelf {

    private View mScrollView;

    private IMultiScrollSelf iMultiScrollSelf;

    private IGestureScroller iGestureScroller;

    public HXRelativeLayout(Context context) {
        super(context);
    }

    public HXRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HXRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean canScrollVertical(int direction) {
        if (mScrollView == null) {
            return false;
        }
        // An IVerticalScroller child is asked directly; any other view is judged through
        // HXVerticalScrollUtil.
        if (mScrollView instanceof IVerticalScroller) {
            return ((IVerticalScroller) mScrollView).canScrollVertical(direction);
        }
        return HXVerticalScrollUtil.canScrollVertical(mScrollView, direction);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Later matches overwrite earlier ones, so with two IVerticalScroller children the
            // higher-index one is used.
            if (child instanceof IVerticalScroller) {
                mScrollView = child;
            }
            if (child instanceof IMultiScrollSelf) {
                iMultiScrollSelf = (IMultiScrollSelf) child;
            }
            if (child instanceof IGestureScroller) {
                iGestureScroller = (IGestureScroller) child;
            }
        }
        if (mScrollView == null) {
            // Searches in child index order, which need not match on-screen position in a
            // RelativeLayout; the first RecyclerView, ScrollView or WebView found ends onLayout.
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child instanceof RecyclerView || child instanceof ScrollView || child instanceof WebView) {
                    mScrollView = child;
                    return;
                }

            }
        }

    }


    @Override
    public View getCanVerticalScrollChildView() {
        if (mScrollView == null) {
            return null;
        } else {
            if (mScrollView instanceof IVerticalScroller) {
                return ((IVerticalScroller) mScrollView).getCanVerticalScrollChildView();
            }
            return mScrollView;
        }
    }


    @Override
    public View[] getScrollSelfView() {
        // Self-scrolling views come only from an IMultiScrollSelf child; without one the result is
        // null.
        if (iMultiScrollSelf == null) {
            return null;
        } else {
            return iMultiScrollSelf.getScrollSelfView();
        }
    }

    @Override
    public boolean useGesture() {
        if (iGestureScroller == null) {
            return false;
        }
        return iGestureScroller.useGesture();
    }

    @Override
    public boolean canScrollVerticalWhenSticky(int direction) {
        if (iGestureScroller == null) {
            return false;
        }
        return iGestureScroller.canScrollVerticalWhenSticky(direction);
    }
}
