/*
 * Serves the radar detail screen: it fetches signal details for one symbol and adds or deletes
 * watch-list stocks. Adding and deleting branch on CollectManager.isLoggedIn. When it reports not
 * logged in, the change is made through CollectManager and a Notify task on BackgroundExecutor
 * reports it. Otherwise an op=add or op=del form request goes to the stocks API with user,
 * third-party and device identifiers, and the Add/Delete callbacks receive the context and stocks.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.HttpRequestFactory;
import lib.net.http.client.builder.FormRequestBuilder;
import lib.net.http.client.builder.HttpRequestBuilder;
import lib.app.core.util.DeviceUtils;
import lib.app.core.util.SignUtils;
import common.app.core.manager.CollectManager;
import common.app.core.manager.UserManager;
import app.shared.core.mvp.model.ModelCallbacks.Callback;
import common.app.core.mvp.task.NotifyAddedTask;
import common.app.core.mvp.task.AddStockCallback;
import common.app.core.mvp.task.NotifyDeletedTask;
import common.app.core.mvp.task.DeleteStockListCallback;
import lib.app.core.mvp.handler.RadarDetailCallback;
import common.app.core.mvp.task.NotifyFailureTask;
import unnamed.BackgroundExecutor;

import android.content.Context;
import android.text.TextUtils;

import com.ellevik.stockscreener.entity.RadarDetailEntity;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.ThirdUser;
import com.ellevik.stockscreener.mvp.model.imodel.IRadarDetailModel;

import java.util.List;

public class RadarDetailModel implements IRadarDetailModel {

    /**
     * Base URL ending in "?" so loadRadarDetailList can append query pairs directly.
     */
    public String RADAR_LIST_URL = "http://radar.example:8011/signal?";

    /**
     * Unlike the UI-thread postFailed methods in the other models, this reports failures through a
     * task run on BackgroundExecutor.
     */
    public final void sendFailedMsg(Callback callback, Exception e) {
        BackgroundExecutor.execute(new NotifyFailureTask(this, callback, e));
    }

    @Override
    public void loadRadarDetailList(String id, String size, Callback<RadarDetailEntity> callback) {
        // The client id is the SignUtils digest of the device id, not the raw id, and the symbol
        // is appended as given. For example, id "AAPL" gives
        // ...signal?symbol=AAPL&clientId=<digest>.
        String finialUrl = RADAR_LIST_URL + "symbol=" + id +"&clientId=" + SignUtils.digest(DeviceUtils.getDeviceId());
        HttpRequestBuilder request = HttpRequestFactory.get();
        request.url(finialUrl);
        ((FormRequestBuilder) request).build(null).enqueue(new RadarDetailCallback(this, callback));
    }

    @Override
    public void addStock(Context context, Stock stock, Callback callback) {
        // On the local branch the stock is still added when callback is null; only the notify task
        // is skipped.
        if (!CollectManager.getInstance().isLoggedIn()) {
            CollectManager.getInstance().addStock(context, stock);
            if (callback != null) {
                BackgroundExecutor.execute(new NotifyAddedTask(this, callback, stock));
            }
            return;
        }
        // Third-party fields stay empty strings when no third-party user is recorded, so the
        // parameters are always present.
        String thirdId = "";
        String thirdType = "";
        ThirdUser userInfo = UserManager.getInstance().getThirdUser();
        if (userInfo != null) {
            thirdId = userInfo.getThirdId();
            thirdType = userInfo.getThirdType();
        }
        HttpRequestBuilder request = HttpRequestFactory.get();
        request.url("http://stocks-api.example/mgapinew/index_v2.php");
        FormRequestBuilder form = (FormRequestBuilder) request;
        form.addParams("op", "add");
        form.addParams("userId", UserManager.getInstance().getUserId());
        form.addParams("thirdId", thirdId);
        form.addParams("thirdIdType", thirdType);
        form.addParams("deviceId", DeviceUtils.getDeviceId());
        form.addParams("stockCode", stock.getStockCode());
        form.addParams("stockName", stock.getStockName());
        form.addParams("stockMarket", stock.getStockMarket());
        form.addParams("appName", "Stock Screener");
        form.build(null).enqueue(new AddStockCallback(this, callback, context, stock));
    }

    /**
     * Joins codes with commas and no trailing separator: codes A, B, C give "A,B,C", and a null or
     * empty list gives "". Each element is dereferenced, so the list must hold no null stocks.
     */
    private String getStockCodeListStr(List<Stock> stocks) {
        StringBuilder codelistStr = new StringBuilder();
        if (stocks==null || stocks.size() == 0) {
            return codelistStr.toString();
        }
        for (int i = 0; i < stocks.size(); i++) {
            Stock stock = stocks.get(i);
            codelistStr.append(stock.getStockCode());
            if (i != stocks.size() - 1) {
                codelistStr.append(",");
            }
        }
        return codelistStr.toString();
    }

    @Override
    public void deleteStockList(Context context, List<Stock> stockList, Callback callback) {
        // Local deletion happens whether or not a callback is given; the notify task is queued
        // only when one is.
        if (!CollectManager.getInstance().isLoggedIn()) {
            CollectManager.getInstance().deleteStocks(context, stockList);
            if (callback != null) {
                BackgroundExecutor.execute(new NotifyDeletedTask(this, callback, stockList));
            }
            return;
        }
        // An empty joined string ends the call without sending a request or touching the callback.
        String stockCode = getStockCodeListStr(stockList);
        if (TextUtils.isEmpty(stockCode)) {
            return;
        }
        String thirdId = "";
        String thirdType = "";
        ThirdUser userInfo = UserManager.getInstance().getThirdUser();
        if (userInfo != null) {
            thirdId = userInfo.getThirdId();
            thirdType = userInfo.getThirdType();
        }
        HttpRequestBuilder request = HttpRequestFactory.get();
        request.url("http://stocks-api.example/mgapinew/index_v2.php");
        FormRequestBuilder form = (FormRequestBuilder) request;
        form.addParams("userId", UserManager.getInstance().getUserId());
        form.addParams("thirdId", thirdId);
        form.addParams("thirdIdType", thirdType);
        form.addParams("deviceId", DeviceUtils.getDeviceId());
        form.addParams("appName", "Stock Screener");
        form.addParams("op", "del");
        form.addParams("stockCode", stockCode);
        form.build(null).enqueue(new DeleteStockListCallback(this, callback, context, stockList));
    }

}
