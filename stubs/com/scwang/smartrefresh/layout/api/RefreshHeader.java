// Stand-in for SmartRefreshLayout 1.x's RefreshHeader, written from the project's callers:
// the header view a SmartRefreshLayout shows while pulled down, coloured by the page's skin.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
    /** The first colour is the header's background, a second one its text. */
    void setPrimaryColors(int... colors);
}
