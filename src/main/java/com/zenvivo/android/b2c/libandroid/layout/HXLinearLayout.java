/*
 * Lets a LinearLayout answer the vertical-scroll, gesture and self-scroll queries by forwarding
 * each to a child chosen during layout. onLayout first records the last child implementing each
 * interface. If no IVerticalScroller child exists, it then picks the first RecyclerView,
 * ScrollView or WebView that is not tagged "0". The query methods only read those fields, so
 * before the first layout, or when nothing qualifies, they answer false or null. A scroller child
 * that is itself an IVerticalScroller receives the question in turn, so nested layouts resolve to
 * their innermost scroller.
 */
package com.zenvivo.android.b2c.libandroid.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivo.android.b2c.libandroid.HXVerticalScrollUtil;
import com.zenvivo.android.b2c.libandroid.IGestureScroller;
import com.zenvivo.android.b2c.libandroid.IMultiScrollSelf;
import com.zenvivo.android.b2c.libandroid.IVerticalScroller;

public class HXLinearLayout extends LinearLayout implements IVerticalScroller, IGestureScroller, IMultiScrollSelf {

    /**
     * Remains null if no child qualifies; canScrollVertical then reports false in both directions.
     */
    private View mRealScrollView;

    private IMultiScrollSelf multiScrollSelf;

    private IGestureScroller iGesture;

    public HXLinearLayout(Context context) {
        super(context);
    }

    public HXLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HXLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean canScrollVertical(int direction) {
        if (mRealScrollView == null) {
            return false;
        }
        if (mRealScrollView instanceof IVerticalScroller) {
            return ((IVerticalScroller) mRealScrollView).canScrollVertical(direction);
        }
        return HXVerticalScrollUtil.canScrollVertical(mRealScrollView, direction);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int childCount = getChildCount();
        // Later matches overwrite earlier ones, so the highest-index child implementing an
        // interface becomes its delegate.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof IVerticalScroller) {
                mRealScrollView = child;
            }
            if (child instanceof IMultiScrollSelf) {
                multiScrollSelf = (IMultiScrollSelf) child;
            }
            if (child instanceof IGestureScroller) {
                iGesture = (IGestureScroller) child;
            }
        }
        if (mRealScrollView == null) {
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                Object tag = child.getTag();
                // tag 为 "0" 的子View不参与滚动判断
                if (tag != null && TextUtils.equals(tag.toString(), "0")) {
                    continue;
                }
                // Only the first match counts: for children [TextView, RecyclerView tagged "0",
                // WebView] the WebView is chosen and onLayout returns at once.
                if (child instanceof RecyclerView || child instanceof ScrollView || child instanceof WebView) {
                    mRealScrollView = child;
                    return;
                }

            }
        }

    }


    @Override
    public View getCanVerticalScrollChildView() {
        if (mRealScrollView == null) {
            return null;
        } else {
            if (mRealScrollView instanceof IVerticalScroller) {
                return ((IVerticalScroller) mRealScrollView).getCanVerticalScrollChildView();
            }
            return mRealScrollView;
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
        // With no IGestureScroller child, gesture use and sticky scrolling both report false.
        if (iGesture == null) {
            return false;
        }
        return iGesture.useGesture();
    }

    @Override
    public boolean canScrollVerticalWhenSticky(int direction) {
        if (iGesture == null) {
            return false;
        }
        return iGesture.canScrollVerticalWhenSticky(direction);
    }
}
