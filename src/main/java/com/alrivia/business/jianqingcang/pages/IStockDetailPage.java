/*
 * Methods a stock detail page offers its collaborators: pushing integer-keyed data maps,
 * refreshing after capital-visibility changes, hiding the refresh tip, and reading the stock, the
 * K-line tool page and the retry view.
 */
package com.alrivia.business.jianqingcang.pages;

import com.alrivia.business.jianqingcang.YKStockInfo;
import com.alrivia.business.jianqingcang.mingxi.hqdata.KlineDataRequestToolPage;
import com.evtanix.android.weituo.ykfx.xcsupdateview.YKLoadWithRetryView;

import java.util.HashMap;

public interface IStockDetailPage {
    void updateViewByData(HashMap<Integer, Object> dataMap);

    void updateViewOnCapitalChange();

    YKStockInfo getYKStockInfo();

    void hideRefreshView();

    KlineDataRequestToolPage getKlineDataRequestToolPage();

    YKLoadWithRetryView getRetryView();
}
