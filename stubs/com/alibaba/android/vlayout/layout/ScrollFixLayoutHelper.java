// Stand-in for vlayout's ScrollFixLayoutHelper (com.alibaba.android.vlayout.layout), written from the project's callers.
// A fixed section that shows only once the list has scrolled to it; the stand-in VirtualLayoutManager lays
// every section out as a vertical list, and subclasses decide through shouldBeDraw whether it shows.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.VirtualLayoutManager;

public class ScrollFixLayoutHelper extends FixLayoutHelper {

    protected int mAlignType;

    public ScrollFixLayoutHelper(int alignType, int x, int y) {
        super(x, y);
        this.mAlignType = alignType;
    }

    public boolean shouldBeDraw(VirtualLayoutManager layoutManager, int startPosition, int endPosition, int scrolled) {
        return true;
    }
}
