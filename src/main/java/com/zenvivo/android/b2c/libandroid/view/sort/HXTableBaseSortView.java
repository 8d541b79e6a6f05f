/*
 * Holds the sort state shared by the sort indicator views: the current mode, the ordered list of
 * modes to cycle through, and the width that subclasses measure with. Callers step through the
 * modes with nextSort or set one directly. The reset methods and setCurrentSortMode also request a
 * new layout and a redraw. setEmpty, setNormal and setSortModes only assign, so the view looks
 * unchanged until something else refreshes it.
 */
package com.zenvivo.android.b2c.libandroid.view.sort;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.libandroid.enums.HXTableSortMode;

public class HXTableBaseSortView  extends View {
    public HXTableSortMode mCurrentSortMode = HXTableSortMode.NORMAL;

    public HXTableSortMode[] mSortModes = new HXTableSortMode[]{HXTableSortMode.NORMAL, HXTableSortMode.ASCEND, HXTableSortMode.DESCEND};

    public int mWidth;

    public HXTableBaseSortView(Context context) {
        this(context, null);
    }

    public HXTableBaseSortView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXTableBaseSortView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HXTableSortMode nextSort() {
        // With no modes to cycle through, the mode falls back to NORMAL and the view only redraws,
        // without a layout pass.
        if (mSortModes == null || mSortModes.length == 0) {
            mCurrentSortMode = HXTableSortMode.NORMAL;
            postInvalidate();
            return mCurrentSortMode;
        }
        int index = -1;
        for (int i = 0; i < mSortModes.length; i++) {
            if (mCurrentSortMode == mSortModes[i]) {
                index = i;
                break;
            }
        }
        // If the current mode is not in the list, for example EMPTY, or a mode dropped by
        // setSortModes, cycling restarts at the first entry, again with a redraw only.
        if (index == -1) {
            mCurrentSortMode = mSortModes[0];
            postInvalidate();
            return mCurrentSortMode;
        }
        index++;
        // The index wraps around. With the default list and the current mode DESCEND at index 2,
        // the index becomes 3, and 3 % 3 = 0 gives NORMAL. requestLayout is needed because
        // subclasses set their size by mode.
        mCurrentSortMode = mSortModes[index % mSortModes.length];
        requestLayout();
        postInvalidate();
        return mCurrentSortMode;

    }

    public void reset() {
        // Does nothing when the list is null or empty, so the current mode stays as it was.
        if (mSortModes == null || mSortModes.length == 0) {
            return;
        }
        mCurrentSortMode = mSortModes[0];
        requestLayout();
        postInvalidate();
    }

    public void resetEmpty() {
        mCurrentSortMode = HXTableSortMode.EMPTY;
        requestLayout();
        postInvalidate();
    }

    public void resetNormal() {
        mCurrentSortMode = HXTableSortMode.NORMAL;
        requestLayout();
        postInvalidate();
    }

    public void setCurrentSortMode(HXTableSortMode currentSortMode) {
        this.mCurrentSortMode = currentSortMode;
        requestLayout();
        postInvalidate();
    }

    public void setEmpty() {
        mCurrentSortMode = HXTableSortMode.EMPTY;
    }

    public void setNormal() {
        mCurrentSortMode = HXTableSortMode.NORMAL;
    }

    public void setSortModes(HXTableSortMode[] sortModes) {
        mSortModes = sortModes;
    }

    public void setSortWidth(int width) {
        this.mWidth = width;
    }

}
