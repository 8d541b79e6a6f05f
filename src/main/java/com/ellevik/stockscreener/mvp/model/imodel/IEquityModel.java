/*
 * Declares requests for popular collections and recently viewed stocks, each answering with a
 * Stock list through a typed callback.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

public interface IEquityModel extends ModelCallbacks {

    /**
     * request Popular Collections data
     */
    void getPopularCollections(Callback<List<Stock>> callback);

    void getRecentlyViewedStockList(Callback<List<Stock>> callback);

}
