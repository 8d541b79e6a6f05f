/*
 * Starts the batch of account data requests for a logged-in user and owns the single client used
 * for position prices. requestAll checks the account first. If the account is logged out it starts
 * a reconnect; otherwise it fires four one-shot clients, unless a batch already went out in the
 * last 1500 ms. The delayed overload posts the same call through ThreadUtils2.
 */
package com.alrivia.business.common.managers;

import com.alrivia.business.common.tcpclients.LhCapitalClient;
import com.alrivia.business.common.tcpclients.LhPositionClient;
import com.alrivia.business.common.tcpclients.LhPositionHangqingClient;
import com.alrivia.business.common.tcpclients.TodayOrderClient;
import com.alrivia.business.common.tcpclients.YingkuiOrderClient;
import com.alrivia.business.common.utils.LhLogUtils;
import com.landevex.entities.BaseUserAccount;

import unnamed.ThreadUtils2;
import unnamed.LoginStateManager;

/**
 * 管理资金、盈亏、持仓和委托订单的请求
 */
public final class LhCapitalRequestManager {
    /**
     * The throttle is shared across all accounts because lastRequestTime is static, and it starts
     * at 0, so the first call passes. Example: calls at 0, 1000 and 1600 ms send batches at 0 and
     * 1600 ms; the call at 1000 ms is dropped, not delayed.
     */
    private static final long MIN_TIME_SPILT = 1500L;
    private static long lastRequestTime;
    private static LhCapitalRequestManager mInstance;

    private LhPositionHangqingClient mPriceClient;

    private LhCapitalRequestManager() {
    }


    public static synchronized LhCapitalRequestManager getInstance() {
        if (mInstance == null) {
            mInstance = new LhCapitalRequestManager();
        }
        return mInstance;
    }

    /**
     * Created on the first call and kept, so stopRequest reaches this same client.
     */
    public LhPositionHangqingClient getPriceClient() {
        if (mPriceClient == null) {
            mPriceClient = new LhPositionHangqingClient();
        }
        return mPriceClient;
    }

    public void requestAll(final BaseUserAccount userInfo) {
        if (userInfo == null) {
            LhLogUtils.simTrade("requestAll -> userInfo is null");
            return;
        }
        LhLogUtils.simTrade("requestAll ->" + userInfo.getNickName());
        // A logged-out account gets a reconnect and no requests, and lastRequestTime is left
        // unchanged.
        if (!userInfo.getLoggedIn()) {
            LhLogUtils.simTrade("requestAll -> 未登录");
            LoginStateManager.getInstance().reconnect(userInfo);
            return;
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastRequestTime > MIN_TIME_SPILT) {
            lastRequestTime = currentTime;
            // 资金
            new LhCapitalClient(userInfo).request();
            // 盈亏
            new YingkuiOrderClient(userInfo).request();
            // 持仓
            new LhPositionClient(userInfo).request();
            // 委托订单
            new TodayOrderClient(userInfo).request();
        }
    }

    /**
     * 停止持仓行情请求
     */
    public void stopRequest() {
        // Does nothing if getPriceClient was never called.
        if (mPriceClient != null) {
            mPriceClient.stopRequest();
        }
    }


    public void requestAll(final BaseUserAccount userAccount, long delay) {
        ThreadUtils2.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestAll(userAccount);
            }
        }, delay);
    }
}
