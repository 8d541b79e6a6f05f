/*
 * Loads, deletes and reorders the user's watch list, whose entries are DraggableData items of
 * which only Stock entries are sent. requestWatchList queries the service and
 * exchangeWatchListOrder sends the new id order, with replies handled by WatchListLoadCallback and
 * WatchListExchangeCallback. deleteWatchList removes stocks locally through deleteLocal when
 * CollectManager reports no login, and otherwise sends a delete request handled by
 * WatchListDeleteCallback. postFailed delivers a delete failure to its callback through
 * GlobalEventBus.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.HttpRequestFactory;
import lib.net.http.client.builder.FormRequestBuilder;
import lib.net.http.client.builder.HttpRequestBuilder;
import unnamed.CollectionUtils;
import lib.app.core.util.DeviceUtils;
import common.app.core.manager.CollectManager;
import common.app.core.manager.UserManager;
import common.app.core.mvp.task.WatchListLoadCallback;
import common.app.core.mvp.task.WatchListDeleteCallback;
import common.app.core.mvp.task.WatchListExchangeCallback;
import lib.app.core.event.GlobalEventBus;

import android.content.Context;
import android.text.TextUtils;

import com.ellevik.stockscreener.entity.DraggableData;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.ThirdUser;
import com.ellevik.stockscreener.mvp.model.imodel.IWatchListModel;

import java.util.ArrayList;
import java.util.List;

public class WatchListModel implements IWatchListModel {
    public static final String TAG = "WatchListModel";


    /**
     * Only Stock entries add a code; other DraggableData entries are skipped. The codes are joined
     * by commas, e.g. Stock A, Stock B gives "A,B".
     */
    private String getStockCodeListStr(List<DraggableData> list) {
        StringBuilder str = new StringBuilder();
        if (list == null || list.size() == 0) {
            return str.toString();
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof Stock) {
                // The comma goes before each code after the first, so skipped non-Stock entries
                // never leave stray separators, e.g. a non-Stock entry followed by Stock A gives
                // "A" rather than ",A".
                if (str.length() > 0) {
                    str.append(",");
                }
                str.append(((Stock)list.get(i)).getStockCode());
            }
        }

        return str.toString();
    }

    /**
     * Filters and joins like getStockCodeListStr but with each Stock's id, e.g. ids 12 and 7 give
     * "12,7"; a list with no Stock entries gives an empty string.
     */
    private String getStockCodeIdListStr(List<DraggableData> list) {
        StringBuilder str = new StringBuilder();
        if (list == null || list.size() == 0) {
            return str.toString();
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof Stock) {
                if (str.length() > 0) {
                    str.append(",");
                }
                str.append(((Stock)list.get(i)).getId());
            }
        }

        return str.toString();
    }

    @Override
    public void requestWatchList(OnLoadWatchListCallback callback) {
        ThirdUser thirdUser = UserManager.getInstance().getThirdUser();
        String thirdId = thirdUser == null ? "" : thirdUser.getThirdId();
        String thirdIdType = thirdUser == null ? "" : thirdUser.getThirdType();
        HttpRequestBuilder builder = HttpRequestFactory.get();
        builder.url("https://api.stockservice.example/mgapinew/index_v2.php");
        FormRequestBuilder formBuilder = (FormRequestBuilder) builder;
        formBuilder.addParam("op", "query");
        formBuilder.addParam("userId", UserManager.getInstance().getUserId());
        formBuilder.addParam("thirdId", thirdId);
        formBuilder.addParam("thirdIdType", thirdIdType);
        formBuilder.addParam("deviceId", DeviceUtils.getDeviceId());
        formBuilder.addParam("appName", "Stock Screener");
        formBuilder.build(null).enqueue(new WatchListLoadCallback(this, callback));
    }

    @Override
    public void deleteWatchList(Context context, List<DraggableData> deleteWatchList, OnDeleteWatchListCallback callback) {
        // Logged-out deletes go through deleteLocal and report success without any request.
        if (!CollectManager.getInstance().isLoggedIn())
        {
            deleteLocal(context, deleteWatchList, callback);
            return;
        }
        String stockCodeList = getStockCodeListStr(deleteWatchList);
        // A list with no Stock entries returns without a request and without calling callback.
        if (TextUtils.isEmpty(stockCodeList)) {
            return;
        }
        ThirdUser thirdUser = UserManager.getInstance().getThirdUser();
        String thirdId = thirdUser == null ? "" : thirdUser.getThirdId();
        String thirdIdType = thirdUser == null ? "" : thirdUser.getThirdType();
        HttpRequestBuilder builder = HttpRequestFactory.get();
        builder.url("https://api.stockservice.example/mgapinew/index_v2.php");
        FormRequestBuilder formBuilder = (FormRequestBuilder) builder;
        formBuilder.addParam("userId", UserManager.getInstance().getUserId());
        formBuilder.addParam("thirdId", thirdId);
        formBuilder.addParam("thirdIdType", thirdIdType);
        formBuilder.addParam("deviceId", DeviceUtils.getDeviceId());
        formBuilder.addParam("appName", "Stock Screener");
        formBuilder.addParam("op", "del");
        formBuilder.addParam("stockCode", stockCodeList);
        // The context and the original list go to WatchListDeleteCallback so the reply handler has
        // them.
        formBuilder.build(null).enqueue(new WatchListDeleteCallback(this, callback, context, deleteWatchList));
    }

    // Removes the stocks of the list from local storage when not logged in
    public final void deleteLocal(Context context, List<DraggableData> deleteWatchList, OnDeleteWatchListCallback callback)
    {
        // Only Stock entries are collected; other DraggableData entries are dropped before the
        // local delete.
        List<Stock> deleteStockList = new ArrayList<>();
        // A null or empty list skips the storage call but still reports success below.
        if (!CollectionUtils.isEmpty(deleteWatchList))
        {
            for (DraggableData draggableData : deleteWatchList)
            {
                if (draggableData instanceof Stock)
                {
                    deleteStockList.add((Stock) draggableData);
                }
            }
            CollectManager.getInstance().deleteLocalStocks(context, deleteStockList);
        }
        if (callback != null)
        {
            // onSuccess is called directly on the calling thread, whereas postFailed posts its
            // failure through GlobalEventBus.
            callback.onSuccess();
        }
    }

    @Override
    public void exchangeWatchListOrder(List<DraggableData> exchangeWatchList, OnExchangeOrderCallback callback) {
        // Sends ids rather than codes, joined in the list's current order.
        String stockCodeList = getStockCodeIdListStr(exchangeWatchList);
        // This request carries only deviceId, appName, op and seqList, and it is sent even when
        // seqList is empty.
        HttpRequestBuilder builder = HttpRequestFactory.get();
        builder.url("https://api.stockservice.example/mgapinew/index_v2.php");
        FormRequestBuilder formBuilder = (FormRequestBuilder) builder;
        formBuilder.addParam("deviceId", DeviceUtils.getDeviceId());
        formBuilder.addParam("appName", "Stock Screener");
        formBuilder.addParam("op", "edit");
        formBuilder.addParam("seqList", stockCodeList);
        formBuilder.build(null).enqueue(new WatchListExchangeCallback(this, callback));
    }

    public final void postFailed(final OnDeleteWatchListCallback callback, final Exception e)
    {
        if (callback != null)
        {
            // A null callback is skipped; otherwise onFailed(e) is posted as a runnable on
            // GlobalEventBus rather than called here.
            GlobalEventBus.post(() -> {
                callback.onFailed(e);
            });
        }
    }
}
