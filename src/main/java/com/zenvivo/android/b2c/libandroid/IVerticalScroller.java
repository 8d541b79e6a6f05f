package com.zenvivo.android.b2c.libandroid;

import android.view.View;

/**
 * A view that tells HXVerticalScrollView whether it can still scroll vertically, and which child
 * does the scrolling.
 */
public interface IVerticalScroller {
    /**
     * direction is negative for up (towards the top), positive for down.
     */
    boolean canScrollVertical(int direction);

    View getCanVerticalScrollChildView();
}
