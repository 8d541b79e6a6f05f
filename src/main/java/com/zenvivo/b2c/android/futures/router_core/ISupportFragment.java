/*
 * Marks a page fragment that wants a callback when asked to show while already visible.
 */
package com.zenvivo.b2c.android.futures.router_core;

import com.zenvivo.b2c.android.futures.router_core.support.IPageFragmentSupport;

public interface ISupportFragment extends IPageFragmentSupport {
    /**
     * 页面已可见时再次被要求展示时回调
     */
    void onCallIfAlreadyVisible();
}
