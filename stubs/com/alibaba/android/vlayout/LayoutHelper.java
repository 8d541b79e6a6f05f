// Stand-in for vlayout's LayoutHelper (com.alibaba.android.vlayout), written from the project's callers.
// The base type of the helpers that DelegateAdapter.Adapter.onCreateLayoutHelper() hands out. The
// stand-in VirtualLayoutManager lays every section out as a vertical list, so a helper carries no layout
// logic of its own here.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {

    // The adapter positions that this helper's section covers; the layout manager sets it.
    private android.util.Range<Integer> mRange = new android.util.Range<>(-1, -1);

    public android.util.Range<Integer> getRange() {
        return mRange;
    }

    public void setRange(int start, int end) {
        mRange = new android.util.Range<>(start, end);
    }
}
