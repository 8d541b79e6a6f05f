/*
 * Lets a page fragment handle back presses, report a bottom visibility flag, and describe its
 * title bar as a TitleBarBean.
 */
package com.zenvivo.b2c.android.futures.router_core.support;

import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean;

public interface IPageFragmentSupport {

    boolean onBackPressed();

    boolean getBottomVisiable();

    TitleBarBean getTitleStruct();
}
