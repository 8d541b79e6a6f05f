/*
 * Makes a FrameLayout answer the vertical-scroll, gesture and self-scroll queries by forwarding
 * them to chosen children. onLayout scans the children after the normal layout and records up to
 * three delegates. Every query method then reads only those fields, so until the first layout pass
 * the queries answer false or null. A child that itself implements IVerticalScroller gets the
 * question passed down again, so nested layouts resolve to their innermost scroller, while other
 * views are judged through HXVerticalScrollUtil.
 */
package com.zenvivo.android.b2c.libandroid.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.libandroid.HXVerticalScrollUtil;
import com.zenvivo.android.b2c.libandroid.IGestureScroller;
import com.zenvivo.android.b2c.libandroid.IMultiScrollSelf;
import com.zenvivo.android.b2c.libandroid.IVerticalScroller;

/**
 * 描述: 将上下吸顶的滑动事件判断委托给内部的可滚动子View
 */
public class HXFrameLayout extends FrameLayout implements IVerticalScroller, IGestureScroller, IMultiScrollSelf {

    /**
     * Set only in onLayout: the last IVerticalScroller child, or else child 0.
     */
    private View mChildScrollView;

    private IMultiScrollSelf multiScrollSelf;

    private IGestureScroller mGestureScroller;


    public HXFrameLayout(Context context) {
        super(context);
    }

    public HXFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HXFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean canScrollVertical(int direction) {
        //需要重写HXFrameLayout嵌套的最内层View的canScrollVertical方法
        if (mChildScrollView == null) {
            return false;
        }
        // A child implementing IVerticalScroller answers for itself, so the question recurses
        // through nested HX layouts.
        if (mChildScrollView instanceof IVerticalScroller) {
            return ((IVerticalScroller) mChildScrollView).canScrollVertical(direction);
        }
        return HXVerticalScrollUtil.canScrollVertical(mChildScrollView, direction);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int childCount = getChildCount();
        // With no children the method returns early, so the fields keep whatever an earlier pass
        // set.
        if (childCount <= 0) return;
        // Later matches overwrite earlier ones, so with two IVerticalScroller children the one at
        // the higher index wins; one child may fill all three roles.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof IVerticalScroller) {
                mChildScrollView = child;
            }
            if (child instanceof IMultiScrollSelf) {
                multiScrollSelf = (IMultiScrollSelf) child;
            }
            if (child instanceof IGestureScroller) {
                mGestureScroller = (IGestureScroller) child;
            }
        }
        // Without a marked scroller the first child is used, e.g. a lone RecyclerView at index 0.
        if (mChildScrollView == null) {
            mChildScrollView = getChildAt(0);
        }
    }

    @Override
    public View getCanVerticalScrollChildView() {
        //选取重写IVerticalScroller方法的最内层的View
        if (mChildScrollView == null) {
            return null;
        } else {
            // Returns the innermost view by asking the delegate again; a plain child is returned
            // as is.
            if (mChildScrollView instanceof IVerticalScroller) {
                return ((IVerticalScroller) mChildScrollView).getCanVerticalScrollChildView();
            }
            return mChildScrollView;
        }
    }

    @Override
    public View[] getScrollSelfView() {
        if (multiScrollSelf == null) {
            return null;
        } else {
            return multiScrollSelf.getScrollSelfView();
        }
    }

    @Override
    public boolean useGesture() {
        if (mGestureScroller == null) {
            return false;
        }
        return mGestureScroller.useGesture();
    }

    @Override
    public boolean canScrollVerticalWhenSticky(int direction) {
        if (mGestureScroller == null) {
            return false;
        }
        return mGestureScroller.canScrollVerticalWhenSticky(direction);
    }
}
