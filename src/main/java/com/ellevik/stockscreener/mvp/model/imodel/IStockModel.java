/*
 * Declares watch-list edits without a Context: add one stock or delete a list, each reporting
 * through an untyped callback.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

public interface IStockModel extends ModelCallbacks {
    /**
     * 添加自选股（一次只添加一个）
     */
    void addStock(Stock stock, Callback callback);

    /**
     * 删除自选股
     */
    void deleteStockList(List<Stock> list, Callback callback);
}
