/*
 * Declares watch-list edits: add one stock or delete a list of stocks, each given a Context and an
 * untyped callback.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

import android.content.Context;

import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

public interface IStockDetailModel extends ModelCallbacks {
    void addStock(Context context, Stock stock, Callback callback);

    //delete stock from myWatchList
    void deleteStockList(Context context, List<Stock> list, Callback callback);

}
