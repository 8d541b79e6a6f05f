/*
 * Wraps the app's start-up data requests (user profile, stock name lookup, update check and
 * chat-room info) as asynchronous calls whose results come back through callback objects. HTTP
 * requests are built with HttpRequestFactory and enqueued with a task-specific callback that
 * receives both this model and the caller's callback. The stock name lookup goes through a quote
 * subscription request instead. Some methods return silently on invalid input, and postFailed
 * routes errors onto the global event bus.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.HttpRequestFactory;
import unnamed.AppLog;
import app.shared.core.network.quote.QuoteSubscription;
import app.shared.core.mvp.model.ModelCallbacks;
import app.shared.core.mvp.listener.ResultListener;
import lib.app.core.mvp.task.AppUpdateCallback;
import lib.app.core.mvp.task.PostFailedTask;
import lib.app.core.mvp.task.UserInfoCallback;
import lib.app.core.mvp.task.WhatsAppCallback;
import app.core.common.constant.MarketConstants;
import lib.app.core.market.request.StockNameRequest;
import lib.app.core.event.GlobalEventBus;

import android.text.TextUtils;

import com.ellevik.stockscreener.entity.ProfileEntity;
import com.ellevik.stockscreener.entity.UpdateInfoResponse;
import com.ellevik.stockscreener.entity.WhatsAppChatRoom;
import com.ellevik.stockscreener.mvp.model.imodel.IMainModel;

public class MainModel implements IMainModel {

    public static final String TAG = "MainModel";
    /**
     * Packet id passed with every stock name request made by requestStockName.
     */
    public static final int sRequestStockNamePacketId = 241;
    public static final String APP_ID = "4000";

    @Override
    public void loadUserInfo(String useragent, String language, String appName, Integer userId,
                             final ModelCallbacks.Callback<ProfileEntity> callback) {
        // userId is turned into text by string concatenation, so a null Integer is sent as the
        // text "null" rather than throwing.
        HttpRequestFactory.post()
                .url("http://203.0.113.10:80/stock-screener/user/get-user-info")
                .addParam("userId", "" + userId)
                .addParam("useragent", useragent)
                .addParam("language", language)
                .addParam("appName", appName)
                .build(null)
                .enqueue(new UserInfoCallback(this, callback));
    }

    @Override
    public void requestStockName(String ipoCode, String stockCode, ResultListener callback) {
        // The market code is looked up from ipoCode before the checks. When either is empty the
        // method logs and returns without ever calling the listener.
        String marketCode = MarketConstants.SUB_MARKET_MAP.get(ipoCode);
        if (TextUtils.isEmpty(ipoCode) || TextUtils.isEmpty(marketCode)) {
            AppLog.d(TAG, "invalid marketId : " + ipoCode + ", or invalid market : " + marketCode);
            return;
        }
        QuoteSubscription sub = new QuoteSubscription();
        sub.setType(3);
        sub.setMarket(marketCode);
        sub.setCode(stockCode);
        new StockNameRequest(sRequestStockNamePacketId, sub, callback).request();
    }

    @Override
    public void requestUpdate(String version, final ModelCallbacks.Callback<UpdateInfoResponse> callback) {
        // An empty or null version returns before any request is built, so the callback is never
        // invoked for it.
        if (TextUtils.isEmpty(version)) {
            return;
        }
        HttpRequestFactory.get()
                .url("http://app-manager.example:8011/appManagerInfo")
                .addParam("appId", APP_ID)
                .addParam("version", version)
                .build(null)
                .enqueue(new AppUpdateCallback(this, callback));
    }

    @Override
    public void requestWhatsAppChatRoom(ModelCallbacks.Callback<WhatsAppChatRoom> callback) {
        HttpRequestFactory.get()
                .url("http://app-manager.example:8011/getWhatsApp?appcode=stockscreener")
                .build(null)
                .enqueue(new WhatsAppCallback(this, callback));
    }

    /**
     * Wraps the exception and callback into a PostFailedTask and hands it to the global event bus
     * rather than calling the callback directly.
     */
    public final void postFailed(final Exception e, final ModelCallbacks.Callback<WhatsAppChatRoom> callback) {
        GlobalEventBus.post(new PostFailedTask(this, callback, e));
    }

}
