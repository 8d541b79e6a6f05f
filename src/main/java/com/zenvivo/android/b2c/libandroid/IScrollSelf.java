package com.zenvivo.android.b2c.libandroid;

import android.view.View;

/**
 * A view with one child that scrolls by itself; HXVerticalScrollView lets it scroll first while a
 * touch is inside it.
 */
public interface IScrollSelf {
    View getScrollSelfView();
}
