/*
 * Talks to the alert service for one user. Listing, adding and deleting alerts go out as form
 * requests to a single endpoint whose "reqtype" parameter selects the operation. Stock search goes
 * through a quote subscription on a TextDataClient instead. Every alert request derives the
 * account as "mx_" plus the user id, sends both, and adds fixed platform, app and web-app flags.
 * Each alert callback receives this model, whose postFailed delivers failures on the UI thread.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.HttpRequestFactory;
import lib.net.http.client.builder.FormRequestBuilder;
import lib.net.http.client.builder.HttpRequestBuilder;
import common.app.core.data.client.TextDataClient;
import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.mvp.callback.AddAlertCallback;
import app.stock.core.mvp.callback.DeleteAlertCallback;
import app.stock.core.mvp.callback.LoadAlertStocksCallback;
import app.shared.core.mvp.listener.ResultListener;
import app.shared.core.network.quote.QuoteSubscription;
import app.shared.core.network.quote.search.SearchResult;
import lib.app.core.event.GlobalEventBus;

import com.ellevik.stockscreener.entity.AlertResponse;
import com.ellevik.stockscreener.mvp.model.imodel.IAlertStocksModel;

public class AlertStocksModel implements IAlertStocksModel {
    public static final String TAG = "AlertStocksModel";

    /**
     * Request type for listing alerts; delete and add use inline literals.
     */
    public static final String REQ_TYPE = "selectalarmweb";

    /**
     * Does nothing for a null callback. Otherwise it hands the exception to onFailed on the UI
     * thread, so it can be called from any thread.
     */
    public final void postFailed(ModelCallbacks.Callback callback, Exception e) {
        if (callback != null) {
            GlobalEventBus.runOnUiThread(() -> callback.onFailed(e));
        }
    }

    @Override
    public void loadSearchStocks(String key, String type, ResultListener<SearchResult> searchCallback) {
        // Keyword and market are set on the subscription. Results arrive through searchCallback
        // rather than a ModelCallbacks callback.
        QuoteSubscription stockQuoteSub = new QuoteSubscription();
        stockQuoteSub.setKeyword(key);
        stockQuoteSub.setMarket(type);
        new TextDataClient(8, stockQuoteSub, searchCallback).request();
    }

    @Override
    public void loadAlertStocks(String userID, ModelCallbacks.Callback<AlertResponse> callback) {
        // Example: userID "42" gives account "mx_42", and the request carries both "mx_42" and
        // "42".
        final String account = "mx_" + userID;
        HttpRequestBuilder requestBuilder = HttpRequestFactory.get();
        requestBuilder.url("http://alert.example/alarm/index.php");
        FormRequestBuilder builder = (FormRequestBuilder) requestBuilder;
        builder.addParam("account", account);
        builder.addParam("reqtype", REQ_TYPE);
        builder.addParam("userid", userID);
        builder.addParam("iswebapp", "1");
        builder.addParam("alarmtype", "2");
        builder.addParam("platform", "android");
        builder.addParam("appname", "stockscreener");
        builder.build(null).enqueue(new LoadAlertStocksCallback(this, callback));
    }

    @Override
    public void deleteAlertOption(
            String userID,
            String stockID,
            ModelCallbacks.Callback<Boolean> callback
    ) {
        final String account = "mx_" + userID;

        HttpRequestBuilder requestBuilder = HttpRequestFactory.get();
        requestBuilder.url("http://alert.example/alarm/index.php");
        FormRequestBuilder builder = (FormRequestBuilder) requestBuilder;
        builder.addParam("reqtype", "deletealarm");
        builder.addParam("platform", "android");
        // The alert to remove is identified by the "id" parameter, which receives stockID.
        builder.addParam("id", stockID);
        builder.addParam("iswebapp", "1");
        builder.addParam("appname", "stockscreener");
        builder.addParam("account", account);
        builder.addParam("userid", userID);
        builder.build(null).enqueue(new DeleteAlertCallback(this, callback));
    }

    @Override
    public void addAlertOption(String jsonArray,
                               String userID,
                               String stockCode,
                               String stockName,
                               String marketID,
                               ModelCallbacks.Callback<Boolean> callback
    ) {
        final String account = "mx_" + userID;
        HttpRequestBuilder requestBuilder = HttpRequestFactory.get();
        requestBuilder.url("http://alert.example/alarm/index.php");
        FormRequestBuilder builder = (FormRequestBuilder) requestBuilder;
        builder.addParam("userid", userID);
        builder.addParam("iswebapp", "1");
        // jsonArray is forwarded unparsed as "arr0"; the caller builds its content.
        builder.addParam("arr0", jsonArray);
        builder.addParam("platform", "android");
        builder.addParam("wechatwarning", "0");
        builder.addParam("appname", "stockscreener");
        builder.addParam("reqtype", "addalarm");
        builder.addParam("stockcode", stockCode);
        // pushwarning is sent as "1", while smswarning and wechatwarning are sent as "0".
        builder.addParam("smswarning", "0");
        builder.addParam("pushwarning", "1");
        builder.addParam("account", account);
        builder.addParam("marketId", marketID);
        builder.addParam("stockname", stockName);
        builder.build(null).enqueue(new AddAlertCallback(this, callback));
    }
}
