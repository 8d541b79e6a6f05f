/*
 * Callback with a single no-argument method, onScrollItemEnd, shaped like
 * OnRecyclerScrollListener.
 */
package com.zenvivo.android.b2c.libandroid.listener;

public interface OnScrollEndItemListener {
    void onScrollItemEnd();
}
