/*
 * Declares watch-list edits and stock search. addStock adds one stock per call and deleteStockList
 * removes a list; both need a Context and an untyped callback. searchStock takes a keyword and a
 * limit and answers with a SearchResult through a ResultListener.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.network.quote.search.SearchResult;
import app.shared.core.mvp.model.ModelCallbacks;
import app.shared.core.mvp.listener.ResultListener;

import android.content.Context;

import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

public interface ISearchModel extends ModelCallbacks {
    /**
     * 添加自选股（一次只添加一个）
     */
    void addStock(Context context, Stock stock, Callback callback);

    /**
     * 删除自选股
     */
    void deleteStockList(Context context, List<Stock> list, Callback callback);

    /**
     * 搜索股票
     */
    void searchStock(String keyword, String limit, ResultListener<SearchResult> listener);
    /**
     * 取消搜索
     */
    void unRegister();

}
