/*
 * Acts as a nested-scroll parent that, for positive dy, scrolls itself before its scrolling child
 * until it reaches the bottom state. onScrollChanged records whether it is at the top, at the
 * bottom or in between.
 */
package com.alrivia.business.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.android.component.listview.ListNestedScrollView;

import unnamed.NestedScrollFling;

public class LhTransactionScrollView extends ListNestedScrollView {

    private static final int STATUS_TOP = 1;
    private static final int STATUS_BOTTOM = 2;
    private static final int STATUS_NOMAL = 3;
    private int type = STATUS_TOP;

    public LhTransactionScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 变化后视图里面需要滚动的距离
     */
    private int getCanScrollY(int dy) {
        // For negative dy the result is the distance back to the top, capped and returned as a
        // positive value: scrollY 30 and dy -50 give 30. For positive dy it is 0 in the bottom
        // state, else dy capped at the NestedScrollFling remaining height minus the current
        // scroll.
        int currentScrollY = getScrollY();
        if (dy < 0) {
            //距离自已顶部的距离
            int canScrollY = currentScrollY;

            if (canScrollY == 0) {
                return 0;
            }

            if (Math.abs(dy) >= canScrollY) {
                return canScrollY;
            }

            return Math.abs(dy);
        }

        if (type == STATUS_BOTTOM) {
            return 0;
        }

        int scrollHeight = NestedScrollFling.getRemainingScrollHeight(this);

        int canScrollY = scrollHeight - getScrollY();

        // Example: remaining 20 and dy 50 return 20.
        if (canScrollY <= dy) {
            return canScrollY;
        }

        return dy;
    }


    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // this.type is the field and the parameter type shadows it. The consumed distance is
        // written back so the child scrolls only what is left; otherwise consumed is untouched and
        // the child keeps the whole scroll.
        if (this.type != STATUS_BOTTOM && dy > 0) {
            int canScrollY = getCanScrollY(dy);
            consumed[0] = 0;
            consumed[1] = canScrollY;
            scrollBy(0, canScrollY);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getScrollY() == 0)
        {
            if (type != STATUS_TOP)
            {
                type = STATUS_TOP;
            }
            return;
        }
        View child = getChildAt(0);
        if(child == null){
            return;
        }
        // The bottom state needs exact equality between the child's measured height and scrollY
        // plus the view height; any other nonzero offset counts as the middle state.
        if (child.getMeasuredHeight() == getScrollY() + getHeight())
        {
            if (type != STATUS_BOTTOM)
            {
                type = STATUS_BOTTOM;
            }
        }else {
            if(type != STATUS_NOMAL){
                type = STATUS_NOMAL;
            }
        }
    }
}
