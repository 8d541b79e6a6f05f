/*
 * Sends add and delete requests for the user's stocks to the service, with no login check and no
 * local storage. Both build a form request with the op, user id, third-party identity, device id
 * and app name, add the stock fields, and hand the reply to StockAddCallback or
 * StockDeleteCallback together with this model and the caller's callback. No Context is taken, and
 * the callback is reached only through those reply handlers.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.builder.FormRequestBuilder;
import lib.net.http.client.builder.HttpRequestBuilder;
import lib.net.http.client.HttpRequestFactory;
import unnamed.AppLog;
import lib.app.core.util.DeviceUtils;
import common.app.core.manager.UserManager;
import app.shared.core.mvp.model.ModelCallbacks;
import common.app.core.mvp.task.StockAddCallback;
import common.app.core.mvp.task.StockDeleteCallback;

import android.text.TextUtils;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.ThirdUser;
import com.ellevik.stockscreener.mvp.model.imodel.IStockModel;

import java.util.List;

public class StockModel implements IStockModel {
    public static final String TAG = "StockModel";

    /**
     * Comma-joins stock codes in list order, e.g. A and B give "A,B"; null or empty input gives an
     * empty string, which deleteStockList treats as nothing to delete.
     */
    private String getStockCodeListStr(List<Stock> list) {
        StringBuilder str = new StringBuilder();
        if (list == null || list.size() == 0) {
            return str.toString();
        }
        for (int i = 0; i < list.size(); i++) {
            str.append(list.get(i).getStockCode());
            if (i != list.size() - 1) {
                str.append(",");
            }
        }
        return str.toString();
    }

    @Override
    public void addStock(Stock stock, final ModelCallbacks.Callback callback) {
        ThirdUser thirdUser = UserManager.getInstance().getThirdUser();
        // A missing third-party user leaves both identity values as empty strings, and the request
        // is still sent.
        String thirdId = thirdUser == null ? "" : thirdUser.getThirdId();
        String thirdIdType = thirdUser == null ? "" : thirdUser.getThirdType();
        // Logs the identity values used for this request at debug level under TAG.
        AppLog.d(TAG, "addStock, thirdId = " + thirdId + ", thirdType = " + thirdIdType);
        HttpRequestBuilder builder = HttpRequestFactory.get();
        builder.url("https://api.stockservice.example/mgapinew/index_v2.php");
        FormRequestBuilder formBuilder = (FormRequestBuilder) builder;
        formBuilder.addParam("op", "add");
        formBuilder.addParam("userId", UserManager.getInstance().getUserId());
        formBuilder.addParam("thirdId", thirdId);
        formBuilder.addParam("thirdIdType", thirdIdType);
        formBuilder.addParam("deviceId", DeviceUtils.getDeviceId());
        formBuilder.addParam("stockCode", stock.getStockCode());
        formBuilder.addParam("stockName", stock.getStockName());
        formBuilder.addParam("stockMarket", stock.getStockMarket());
        formBuilder.addParam("appName", "Stock Screener");
        // callback is passed on as given; this method does not check it for null.
        formBuilder.build(null).enqueue(new StockAddCallback(this, callback));
    }

    @Override
    public void deleteStockList(List<Stock> deleteStocks, final ModelCallbacks.Callback callback) {
        String stockCodeList = getStockCodeListStr(deleteStocks);
        // With no codes the method returns before any request and without calling callback.
        if (TextUtils.isEmpty(stockCodeList))
            return;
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
        // Every code travels in the one stockCode field, so the whole list is removed by a single
        // request.
        formBuilder.addParam("stockCode", stockCodeList);
        formBuilder.build(null).enqueue(new StockDeleteCallback(this, callback));
    }

}
