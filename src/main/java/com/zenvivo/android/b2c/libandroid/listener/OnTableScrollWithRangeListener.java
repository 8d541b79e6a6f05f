package com.zenvivo.android.b2c.libandroid.listener;

import java.util.List;

/**
 * Scroll callbacks of a table that also report, when a scroll ends, the range of rows or columns
 * now visible. Every callback does nothing unless overridden.
 */
public abstract class OnTableScrollWithRangeListener {

    public void onScrollStart() {
    }

    public void onScrolled(int dx, int dy) {
    }

    /**
     * @param changed whether the visible range (or the data) changed with this scroll
     * @param range   indices now visible
     */
    public void onScrollEnd(boolean changed, List<Integer> range) {
    }
}
