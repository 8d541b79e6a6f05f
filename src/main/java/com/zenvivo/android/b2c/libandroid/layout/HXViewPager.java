/*
 * Makes a ViewPager forward the vertical-scroll, gesture and self-scroll queries to the page
 * currently showing. Unlike the layouts, it caches nothing. Every query calls getCurrentChild,
 * which matches a child's left edge against the horizontal scroll offset, so the answer follows
 * the page in view. Pages that implement the matching interface answer for themselves; others
 * yield false or null.
 */
package com.zenvivo.android.b2c.libandroid.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zenvivo.android.b2c.libandroid.HXVerticalScrollUtil;
import com.zenvivo.android.b2c.libandroid.IGestureScroller;
import com.zenvivo.android.b2c.libandroid.IMultiScrollSelf;
import com.zenvivo.android.b2c.libandroid.IVerticalScroller;

/**
 * 描述: 将上下吸顶的滑动事件判断委托给当前显示的页面
 */
public class HXViewPager extends ViewPager implements IVerticalScroller, IGestureScroller, IMultiScrollSelf {

    public HXViewPager(@NonNull Context context) {
        super(context);
    }

    public HXViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollVertical(int direction) {
        // The result may be null, e.g. mid-swipe, and is handed to HXVerticalScrollUtil unchanged.
        View realScrollView = getCanVerticalScrollChildView();
        return HXVerticalScrollUtil.canScrollVertical(realScrollView, direction);
    }

    @Override
    public View getCanVerticalScrollChildView() {
        //选取重写IVerticalScroller方法的最内层的View
        View currentChild = getCurrentChild();
        // A null child fails the instanceof test, so this returns null when no page is aligned.
        if (currentChild instanceof IVerticalScroller) {
            return ((IVerticalScroller) currentChild).getCanVerticalScrollChildView();
        }
        return currentChild;
    }

    @Override
    public View[] getScrollSelfView() {
        View currentChild = getCurrentChild();
        if (currentChild == null) {
            return null;
        } else {
            // Pages not implementing IMultiScrollSelf report no self-scrolling views.
            if (currentChild instanceof IMultiScrollSelf) {
                return ((IMultiScrollSelf) currentChild).getScrollSelfView();
            }
            return null;
        }
    }

    @Override
    public boolean useGesture() {
        View currentChild = getCurrentChild();
        if (currentChild == null) {
            return false;
        } else {
            if (currentChild instanceof IGestureScroller) {
                return ((IGestureScroller) currentChild).useGesture();
            }
            return false;
        }
    }

    @Override
    public boolean canScrollVerticalWhenSticky(int direction) {
        View currentChild = getCurrentChild();
        if (currentChild == null) {
            return false;
        } else {
            if (currentChild instanceof IGestureScroller) {
                return ((IGestureScroller) currentChild).canScrollVerticalWhenSticky(direction);
            }
            return false;
        }
    }

    // 当前页面即左边缘与滚动位置对齐的子View
    public View getCurrentChild() {
        // Exact comparison: with 1080-pixel pages and scrollX 1080, the child at x 1080 is
        // returned; at scrollX 540 during a drag no child matches and null comes back.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getX() == getScrollX()) {
                return child;
            }
        }
        return null;
    }
}
