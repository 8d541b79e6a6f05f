/*
 * Serves the two stock lists of the equity screen. Popular stocks are requested from a remote list
 * endpoint and handled by PopularCollectionsCallback. Recently viewed stocks come synchronously
 * from CloudCollectManager.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.HttpRequestFactory;
import lib.net.http.client.builder.FormRequestBuilder;
import lib.net.http.client.builder.HttpRequestBuilder;
import app.stock.core.manager.CloudCollectManager;
import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.mvp.callback.PopularCollectionsCallback;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.mvp.model.imodel.IEquityModel;

import java.util.List;

public class EquityModel implements IEquityModel {
    public static final String TAG = "EquityModel";

    @Override
    public void getPopularCollections(ModelCallbacks.Callback callback) {
        HttpRequestBuilder builder = HttpRequestFactory.get();
        builder.url("http://assistant.example/pangu/get_hot_stock_list");
        ((FormRequestBuilder) builder).build(null)
                .enqueue(new PopularCollectionsCallback(this, callback));
    }

    @Override
    public void getRecentlyViewedStockList(ModelCallbacks.Callback<List<Stock>> callback) {
        // Answers on the calling thread before returning, so the callback must be non-null.
        callback.onSuccess(CloudCollectManager.getInstance().getRecentStocks());
    }
}
