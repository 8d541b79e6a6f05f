/*
 * Holds static entry points for trade requests: buyable quantity, order modification and
 * cancellation. requestCanBuy drops calls with empty input. If the account is not logged in, it
 * reconnects and sends only after a successful login. Buyable-quantity clients are cached per
 * account nickname and reused. Modification first runs a today's-orders request and issues the
 * change from its completion callback; each cancellation uses a new client.
 */
package com.alrivia.business.common.managers;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alrivia.business.common.tcpclients.CancelOrderClient;
import com.alrivia.business.common.tcpclients.RequestCanBuyNumClient;
import com.alrivia.business.common.tcpclients.RequestModifyOrderClient;
import com.alrivia.business.common.tcpclients.TodayOrderClient;
import com.alrivia.business.common.utils.LhLogUtils;
import com.landevex.entities.BaseUserAccount;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.TradeCallback;
import unnamed.TradeOrderModel;
import unnamed.LoginStateManager;

/**
 * description :查询可买数量、改单、撤单等请求管理类
 */
public final class LhTransactionRequestManager {
    /**
     * One buyable-quantity client per account nickname; this class only adds and reads entries,
     * and never removes them.
     */
    private static ConcurrentHashMap<String, RequestCanBuyNumClient> map = new ConcurrentHashMap<>();

    private LhTransactionRequestManager() {

    }

    /**
     * 请求可买
     */
    public static void requestCanBuy(BaseUserAccount spinner, String price, String stockCode, String positionStr, boolean isBuy) {
        // Any empty argument ends the call silently, with no callback and no log.
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(stockCode) || TextUtils.isEmpty(positionStr)) {
            return;
        }
        if (!spinner.getLoggedIn()) {
            LhLogUtils.mncg("请求可买  未登录,先登录");
            // The request is sent only from onSucceed; on failure it is logged and dropped, so the
            // caller gets no result.
            LoginStateManager.getInstance().reconnectWithListener(spinner, new TradeCallback() {
                @Override
                public void onSucceed() {
                    LhLogUtils.mncg("请求可买  未登录,先登录  登录成功");
                    sendRequestCanBuy(spinner, price, stockCode, positionStr, isBuy);
                }

                @Override
                public void onFailed(int errorCode, int subCode, @Nullable String msg) {
                    LhLogUtils.mncg("请求可买  未登录,先登录  登录fail");
                }
            });
            return;
        }
        sendRequestCanBuy(spinner, price, stockCode, positionStr, isBuy);
    }


    /**
     * 发送请求可买
     */
    private static void sendRequestCanBuy(BaseUserAccount spinner, String price, String stockCode, String positionStr, boolean isBuy) {
        // Reuses the client already cached for this nickname. A new one is created and stored only
        // on the first request for that account.
        RequestCanBuyNumClient canBuyNumClient = map.get(spinner.getNickName());
        if (canBuyNumClient != null) {
            canBuyNumClient.requestCanBuyNum(stockCode, price, positionStr, isBuy);
            return;
        }
        RequestCanBuyNumClient requestCanBuyNumClient = new RequestCanBuyNumClient(spinner);
        map.put(spinner.getNickName(), requestCanBuyNumClient);
        requestCanBuyNumClient.requestCanBuyNum(stockCode, price, positionStr, isBuy);
    }

    /**
     * 获取今日委托，然后改单
     *
     * @param orderModel 改单实例
     * @param orderNo    改单编号
     * @param isBuy      是否买入
     */
    public static void requestModifyOrder(BaseUserAccount userAccount, TradeOrderModel orderModel, String orderNo, boolean isBuy) {
        if (orderModel == null || orderNo == null) {
            return;
        }
        // The modify request is created only when TodayOrderClient runs its callback, so it
        // follows the today's-orders query, and each call builds a fresh RequestModifyOrderClient.
        new TodayOrderClient(userAccount, () -> {
            new RequestModifyOrderClient(userAccount).requestModifyOrder(orderModel, orderNo, isBuy);
        }).request();
    }

    /**
     * 撤单
     */
    public static void cancelOrder(BaseUserAccount userAccount, String orderNum) {
        if (TextUtils.isEmpty(orderNum)) {
            return;
        }
        // Unlike requestCanBuy, this does no login check before sending.
        new CancelOrderClient(userAccount).cancelOrder(orderNum);
    }
}
