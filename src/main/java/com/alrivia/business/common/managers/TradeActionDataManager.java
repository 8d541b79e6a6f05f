/*
 * Keeps one TradeOrderModel per account, keyed by the account's nickname, plus a few process-wide
 * values for the last order (type, direction, price, quantity and market flag) that callers set
 * and read directly. getTradeData lazily creates and stores a model, and registerActionData
 * attaches a listener to it. canBuyOrSell checks whether the stored order has what it needs to be
 * submitted. cleanTradeData swaps in a fresh model while carrying the listener over.
 */
package com.alrivia.business.common.managers;

import android.text.TextUtils;

import com.alrivia.business.trade.QuantityType;
import com.landevex.entities.BaseUserAccount;

import java.math.BigDecimal;
import java.util.HashMap;

import unnamed.TradeOrderModel;

public final class TradeActionDataManager {

    private static TradeActionDataManager mInstance;
    /**
     * Keyed by nickname, so two accounts with the same nickname share one model.
     */
    private final HashMap<String, TradeOrderModel> tradeActionDataMap = new HashMap<>();
    private boolean isMarket = false;
    private String orderType;
    private String orderDir;
    private String lastPrice;
    private String lastNum;

    private TradeActionDataManager() {
    }

    public static synchronized TradeActionDataManager getInstance() {
        if (mInstance == null) {
            mInstance = new TradeActionDataManager();
        }
        return mInstance;
    }

    /**
     * Needs a stock code and something to trade: shares above zero when quantity is counted by
     * number, or cash above zero when counted by money. A limit-price order passes on that alone.
     * Otherwise the price for the order's side must be above zero, so a BUY with 100 shares
     * available and a buy price of 0 returns false.
     */
    public boolean canBuyOrSell(BaseUserAccount baseUserAccount) {
        TradeOrderModel tradeData = getTradeData(baseUserAccount);
        if (tradeData == null || TextUtils.isEmpty(tradeData.getStockCode())) {
            return false;
        }
        boolean hasNumOrMoney = (tradeData.getQuantityType() == QuantityType.NUMBER && tradeData.getAvailableShares().compareTo(BigDecimal.ZERO) > 0) ||
                (tradeData.getQuantityType() == QuantityType.MONEY && tradeData.getAvailableCash().compareTo(BigDecimal.ZERO) > 0);
        if (hasNumOrMoney && tradeData.isLimitPrice()) {
            return true;
        }
        BigDecimal buyPrice = tradeData.getBuyPrice();
        if (tradeData.getActionType() == ActionType.BUY && buyPrice.floatValue() > 0 && hasNumOrMoney) {
            return true;
        }
        BigDecimal sellPrice = tradeData.getSellPrice();
        return tradeData.getActionType() == ActionType.SELL
                && sellPrice.floatValue() > 0 && hasNumOrMoney;
    }

    public void cleanTradeData(BaseUserAccount baseUserAccount) {
        cleanTradeData(baseUserAccount, true);
    }

    public String getLastNum() {
        return lastNum;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public String getOrderDir() {
        return orderDir;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * A null account gets a new model that is not stored, so changes made to it are not kept. Any
     * other account gets its stored model, which is created and stored on the first request.
     */
    public TradeOrderModel getTradeData(BaseUserAccount baseUserAccount) {
        if (baseUserAccount == null) {
            return new TradeOrderModel(baseUserAccount);
        }
        String nickName = baseUserAccount.getNickName();
        if (tradeActionDataMap.containsKey(nickName)) {
            return tradeActionDataMap.get(nickName);
        }
        TradeOrderModel tradeOrderModel = new TradeOrderModel(baseUserAccount);
        tradeActionDataMap.put(nickName, tradeOrderModel);
        return tradeOrderModel;
    }

    public boolean isMarket() {
        return isMarket;
    }

    /**
     * Requires a non-null account, since its nickname is read directly; a model is created and
     * stored first if the account has none yet.
     */
    public void registerActionData(TradeOrderModel.Listener listener, BaseUserAccount baseUserAccount) {
        TradeOrderModel actionData = tradeActionDataMap.get(baseUserAccount.getNickName());
        if (actionData == null) {
            actionData = new TradeOrderModel(baseUserAccount);
            tradeActionDataMap.put(baseUserAccount.getNickName(), actionData);
        }
        actionData.setListener(listener);
    }

    public void setLastNum(String num) {
        lastNum = num;
    }

    public void setLastPrice(String price) {
        lastPrice = price;
    }

    public void setMarket(boolean market) {
        isMarket = market;
    }

    public void setOrderDir(String dir) {
        orderDir = dir;
    }

    public void setOrderType(String type) {
        orderType = type;
    }

    /**
     * Tells the old model to refresh with the given reset flag, then replaces it with a new empty
     * model that keeps the old listener, so the registered listener keeps receiving updates. A
     * null account does nothing.
     */
    public void cleanTradeData(BaseUserAccount baseUserAccount, boolean reset) {
        if (baseUserAccount == null) {
            return;
        }
        TradeOrderModel tradeData = getTradeData(baseUserAccount);
        tradeData.scheduleRefresh(reset);
        TradeOrderModel tradeOrderModel = new TradeOrderModel(baseUserAccount);
        tradeOrderModel.setListener(tradeData.getListener());
        tradeActionDataMap.put(baseUserAccount.getNickName(), tradeOrderModel);
    }

    public enum ActionType {
        BUY,
        SELL
    }
}
