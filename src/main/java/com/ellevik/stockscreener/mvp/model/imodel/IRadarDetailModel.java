/*
 * Declares loading of a radar's detail by id and sort type. It also declares adding one stock to
 * the watch list and removing a list of stocks from it; both edits take a Context and an untyped
 * callback.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

import android.content.Context;

import com.ellevik.stockscreener.entity.RadarDetailEntity;
import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

public interface IRadarDetailModel extends ModelCallbacks {
    void loadRadarDetailList(String radarId,String sortType ,Callback<RadarDetailEntity> callback);

    //add stock to myWatchList
    void addStock(Context context, Stock stock, Callback callback);

    //delete stock from myWatchList
    void deleteStockList(Context context, List<Stock> list, Callback callback);

}
