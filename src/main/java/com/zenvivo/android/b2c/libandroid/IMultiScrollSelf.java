package com.zenvivo.android.b2c.libandroid;

import android.view.View;

/**
 * A view with several children that scroll by themselves; HXVerticalScrollView lets them scroll
 * before it scrolls.
 */
public interface IMultiScrollSelf {
    View[] getScrollSelfView();
}
