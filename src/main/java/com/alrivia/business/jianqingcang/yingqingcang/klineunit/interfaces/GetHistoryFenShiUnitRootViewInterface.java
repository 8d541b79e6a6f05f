/*
 * Contract for handing out the root ViewGroup of a historical intraday unit's layout.
 */
package com.alrivia.business.jianqingcang.yingqingcang.klineunit.interfaces;

import android.view.ViewGroup;

/**
 * 获取历史分时界面上的一个根View
 *
 */

public interface GetHistoryFenShiUnitRootViewInterface {
    ViewGroup getHistoryFenshiUnitRootView();
}
