package com.zenvivo.android.b2c.libandroid;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Pins the children of an HXVerticalScrollView whose LayoutParams say isSticky to the top of the
 * visible area, stacked in child order under the virtual sticky area, and keeps the isStickyBottom
 * children on the visible bottom while their own place is below it. Pinning is done with
 * translationY, so layout is never changed.
 */
class StickyProcesser {

    private final HXVerticalScrollView mScrollView;
    private final List<View> mStickyViews = new ArrayList<>();
    private final List<View> mStickyBottomViews = new ArrayList<>();
    private int mVirtualStickHeight;
    private int mTranslateZ;
    @Nullable
    private View mCurrentStickyView;
    @Nullable
    private OnStickyStatusChangeListener mOnStickyStatusChangeListener;

    StickyProcesser(HXVerticalScrollView scrollView) {
        this.mScrollView = scrollView;
    }

    /**
     * Collects the visible sticky-top and sticky-bottom children again, in child order.
     */
    void setStickyChildren() {
        mStickyViews.clear();
        mStickyBottomViews.clear();
        final int count = mScrollView.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = mScrollView.getChildAt(i);
            if (child.getVisibility() == View.GONE
                    || !(child.getLayoutParams() instanceof HXVerticalScrollView.LayoutParams)) {
                continue;
            }
            final HXVerticalScrollView.LayoutParams lp = (HXVerticalScrollView.LayoutParams) child.getLayoutParams();
            if (lp.isSticky) {
                mStickyViews.add(child);
            }
            if (lp.isStickyBottom) {
                mStickyBottomViews.add(child);
            }
        }
    }

    /**
     * Places the sticky-top children for the current scrollY. A sticky child is pinned once its
     * own top would pass under the stickies pinned before it; the last pinned one is the current
     * sticky view, and the listener hears when it changes.
     */
    void sticky() {
        final int line = mScrollView.getScrollY() + mScrollView.getPaddingTop() + mVirtualStickHeight;
        int pinnedHeight = 0;
        View current = null;
        for (View view : mStickyViews) {
            final int pinnedTop = line + pinnedHeight;
            if (view.getTop() < pinnedTop) {
                view.setTranslationY(pinnedTop - view.getTop());
                view.setTranslationZ(mTranslateZ);
                pinnedHeight += view.getHeight();
                current = view;
            } else {
                view.setTranslationY(0);
                view.setTranslationZ(0);
            }
        }
        if (current != mCurrentStickyView) {
            final View previous = mCurrentStickyView;
            mCurrentStickyView = current;
            if (mOnStickyStatusChangeListener != null) {
                mOnStickyStatusChangeListener.onStickyChanged(current, previous);
            }
        }
    }

    /**
     * Keeps each sticky-bottom child on the bottom of the visible area while its own bottom is
     * below it; once it scrolls into view it stays in place.
     */
    void stickyBottom() {
        final int visibleBottom = mScrollView.getScrollY() + mScrollView.getHeight() - mScrollView.getPaddingBottom();
        for (View view : mStickyBottomViews) {
            if (view.getBottom() > visibleBottom) {
                view.setTranslationY(visibleBottom - view.getBottom());
                view.setTranslationZ(mTranslateZ);
            } else {
                view.setTranslationY(0);
                view.setTranslationZ(0);
            }
        }
    }

    /**
     * Height of the sticky children that are pinned now.
     */
    int getCurrentStickyViewHeight() {
        final int line = mScrollView.getScrollY() + mScrollView.getPaddingTop() + mVirtualStickHeight;
        int pinnedHeight = 0;
        for (View view : mStickyViews) {
            if (view.getTop() < line + pinnedHeight) {
                pinnedHeight += view.getHeight();
            } else {
                break;
            }
        }
        return pinnedHeight;
    }

    /**
     * Height of the sticky children that stand before the given child, so that the child, once
     * scrolled to the top, sits just under them. A sticky child itself counts only those before
     * it.
     */
    int getStickyViewHeight(@Nullable View child) {
        if (child == null) {
            return 0;
        }
        int height = 0;
        for (View view : mStickyViews) {
            if (view == child || view.getTop() >= child.getTop()) {
                break;
            }
            height += view.getHeight();
        }
        return height;
    }

    boolean isStickyView(@Nullable View view) {
        return view != null && mStickyViews.contains(view);
    }

    @Nullable
    View getCurrentStickyView() {
        return mCurrentStickyView;
    }

    void setVirtualStickHeight(int virtualStickHeight) {
        this.mVirtualStickHeight = virtualStickHeight;
    }

    /**
     * Elevation given to pinned children, so that they draw above the content scrolling under
     * them.
     */
    void setStickViewTranslateZ(int translateZ) {
        this.mTranslateZ = translateZ;
    }

    void setOnStickyStatusChangeListener(@Nullable OnStickyStatusChangeListener listener) {
        this.mOnStickyStatusChangeListener = listener;
    }
}
