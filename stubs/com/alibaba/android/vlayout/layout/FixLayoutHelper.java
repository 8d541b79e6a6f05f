// Stand-in for vlayout's FixLayoutHelper (com.alibaba.android.vlayout.layout), written from the project's callers.
// The stand-in VirtualLayoutManager lays every section out as a vertical list; the helper keeps the
// offsets that its callers give.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class FixLayoutHelper extends LayoutHelper {

    protected int mX;

    protected int mY;

    public FixLayoutHelper(int x, int y) {
        this.mX = x;
        this.mY = y;
    }
}
