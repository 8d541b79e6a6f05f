/*
 * Adds and removes watch-list stocks and runs keyword stock searches. When CollectManager reports
 * no login, add and delete change only local storage and report success through a task run on
 * BackgroundExecutor. Otherwise they post a form request with the user, third-party identity,
 * device and stock fields, and hand the reply to AddStockCallback or DeleteStockListCallback
 * together with this model, the callback, the context and the stocks. Searches share one
 * TextDataClient kept in mTextDataClient, which unRegister cancels. sendFailedMsg delivers an
 * exception to a callback through the same executor.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.builder.FormRequestBuilder;
import lib.net.http.client.builder.HttpRequestBuilder;
import lib.net.http.client.HttpRequestFactory;
import lib.app.core.util.DeviceUtils;
import common.app.core.manager.CollectManager;
import common.app.core.manager.UserManager;
import app.shared.core.network.quote.QuoteSubscription;
import app.shared.core.network.quote.search.SearchResult;
import app.shared.core.mvp.model.ModelCallbacks;
import app.shared.core.mvp.listener.ResultListener;
import common.app.core.mvp.task.DeleteStockListCallback;
import common.app.core.mvp.task.NotifyFailureTask;
import common.app.core.mvp.task.NotifyAddedTask;
import common.app.core.mvp.task.AddStockCallback;
import common.app.core.mvp.task.NotifyDeletedTask;
import common.app.core.data.client.TextDataClient;
import unnamed.BackgroundExecutor;

import android.content.Context;
import android.text.TextUtils;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.ThirdUser;
import com.ellevik.stockscreener.mvp.model.imodel.ISearchModel;

import java.util.List;

public class SearchModel implements ISearchModel {
    public static final String TAG = "SearchModel";
    /**
     * Null until the first searchStock call creates it; later searches reuse this one instance.
     */
    public TextDataClient mTextDataClient;

    /**
     * Joins the stock codes in list order with a comma between them and none after the last, e.g.
     * codes A, B, C give "A,B,C"; a null or empty list gives an empty string.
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
    public void addStock(Context context, final Stock stock, final ModelCallbacks.Callback callback) {
        // The local add runs even when callback is null; only the notification is skipped.
        if (!CollectManager.getInstance().isLoggedIn()) {
            // Not logged in: keep the stock locally only
            CollectManager.getInstance().addLocalStock(context, stock);
            if (callback != null)
            {
                BackgroundExecutor.execute(new NotifyAddedTask(this, callback, stock));
            }
            return;
        }
        ThirdUser thirdUser = UserManager.getInstance().getThirdUser();
        // A missing third-party user sends empty thirdId and thirdIdType values instead of
        // skipping the request.
        String thirdId = thirdUser == null ? "" : thirdUser.getThirdId();
        String thirdIdType = thirdUser == null ? "" : thirdUser.getThirdType();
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
        // The reply is handled by AddStockCallback, which also receives the context and stock, so
        // callback is reached only through that handler.
        formBuilder.build(null).enqueue(new AddStockCallback(this, callback, context, stock));
    }

    @Override
    public void deleteStockList(Context context, final List<Stock> deleteStocks, final ModelCallbacks.Callback callback) {
        if (!CollectManager.getInstance().isLoggedIn()) {
            // Not logged in: remove the stocks locally only
            CollectManager.getInstance().deleteLocalStocks(context, deleteStocks);
            if (callback != null)
            {
                BackgroundExecutor.execute(new NotifyDeletedTask(this, callback, deleteStocks));
            }
            return;
        }
        // The code list is built only on the logged-in path.
        String stockCodeList = getStockCodeListStr(deleteStocks);
        // A null list or one with no stocks returns here without a request and without calling
        // callback.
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
        // All codes go in one stockCode parameter, so a single request deletes the whole list.
        formBuilder.addParam("stockCode", stockCodeList);
        formBuilder.build(null).enqueue(new DeleteStockListCallback(this, callback, context, deleteStocks));
    }

    @Override
    public void searchStock(String keyword, String market, ResultListener<SearchResult> callback) {
        QuoteSubscription subscription = new QuoteSubscription();
        subscription.setKeyword(keyword);
        subscription.setMarket(market);
        // 8 identifies the stock search request
        if (null == mTextDataClient) {
            mTextDataClient = new TextDataClient(8, subscription, callback);
        } else {
            mTextDataClient.update(8, subscription);
        }
        // Runs after either branch, so each call issues a new search with the latest keyword and
        // market.
        mTextDataClient.request();
    }

    @Override
    public void unRegister() {
        // cancel leaves the client in the field, so a later searchStock updates and reuses it.
        if (null != mTextDataClient) {
            mTextDataClient.cancel();
        }
    }

    /**
     * Runs a NotifyFailureTask on BackgroundExecutor with this model, the callback and the
     * exception; callback is not checked for null here.
     */
    public final void sendFailedMsg(ModelCallbacks.Callback callback, Exception e) {
        BackgroundExecutor.execute(new NotifyFailureTask(this, callback, e));
    }
}
