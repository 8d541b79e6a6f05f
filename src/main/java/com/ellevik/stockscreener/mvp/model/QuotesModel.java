/*
 * Singleton that loads the user's quote list over HTTP and passes real-time quote subscriptions to
 * one shared RealTimeDataClient. loadQuotesList sends an op=query form request tagged with user,
 * third-party account and device identifiers. QuotesListCallback handles the reply with this
 * model, and postFailed delivers failures on the UI thread.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.HttpRequestFactory;
import lib.net.http.client.builder.FormRequestBuilder;
import lib.net.http.client.builder.HttpRequestBuilder;
import lib.app.core.util.DeviceUtils;
import unnamed.Logger;
import common.app.core.manager.UserManager;
import app.shared.core.network.quote.QuoteSubscription;
import app.shared.core.mvp.model.ModelCallbacks.Callback;
import app.shared.core.mvp.listener.QuoteListener;
import lib.app.core.mvp.handler.QuotesListCallback;
import lib.app.core.realtime.client.RealTimeDataClient;
import lib.app.core.event.GlobalEventBus;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.ThirdUser;
import com.ellevik.stockscreener.mvp.model.imodel.IQuotesModel;

import java.util.List;

public class QuotesModel extends DataTypeModel implements IQuotesModel {
    public static final String TAG = "QuotesModel";

    /**
     * volatile supports the double-checked locking in getInstance.
     */
    public static volatile QuotesModel sInstance;

    /**
     * Created once per model instance; because getInstance hands out a single instance, subscribe
     * and unsubscribe share this client.
     */
    public RealTimeDataClient realTimeDataClient = new RealTimeDataClient();

    public static QuotesModel getInstance() {
        if (sInstance == null) {
            synchronized (QuotesModel.class) {
                if (sInstance == null) {
                    sInstance = new QuotesModel();
                }
            }
        }
        return sInstance;
    }

    public final void postFailed(Callback callback, Exception e) {
        if (callback != null) {
            GlobalEventBus.runOnUiThread(() -> callback.onFailed(e));
        }
    }

    @Override
    public void loadQuotesList(Callback<List<Stock>> callback) {
        // The third-party fields default to empty strings when no third-party user is recorded, so
        // both form parameters are always sent.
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
        form.addParams("op", "query");
        form.addParams("userId", UserManager.getInstance().getUserId());
        form.addParams("thirdId", thirdId);
        form.addParams("thirdIdType", thirdType);
        form.addParams("deviceId", DeviceUtils.getDeviceId());
        form.addParams("appName", "Stock Screener");
        form.build(null).enqueue(new QuotesListCallback(this, callback));
    }

    @Override
    public void subscribe(QuoteSubscription subscription, QuoteListener listener) {
        String requestText = subscription == null ? "" : subscription.toString();
        Logger.d(TAG, "requestText->" + requestText);
        realTimeDataClient.send(requestText, listener);
    }

    @Override
    public void unsubscribe(QuoteSubscription subscription) {
        String requestText = subscription == null ? "" : subscription.toString();
        realTimeDataClient.send(requestText, null);
    }
}
