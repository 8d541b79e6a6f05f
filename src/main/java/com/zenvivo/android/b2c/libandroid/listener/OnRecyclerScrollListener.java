/*
 * Callback with one no-argument method, onScrollItemEnd, returning nothing.
 */
package com.zenvivo.android.b2c.libandroid.listener;

public interface OnRecyclerScrollListener {
    void onScrollItemEnd();
}
