/*
 * Cancels and modifies stock orders picked by index from an account's order list or order history.
 * Cancelling reads the order number at that index and sends it to LhTransactionRequestManager.
 * Both modify paths first load the order's direction, type, price, quantity, sellable shares and
 * order number into the shared TradeActionDataManager singleton and its TradeOrderModel. They then
 * either show a toast refusing the change, for fractional or crypto orders, or report a tracking
 * event and open page 11930 with a Bundle holding the account, a LhTransactionOrderInfo and the
 * stock info. Modifying from history is first gated by a trade-permission check.
 */
package com.alrivia.business.common.utils;

import android.os.Bundle;
import android.text.TextUtils;

import com.alrivia.business.common.managers.LhTransactionRequestManager;
import com.alrivia.business.common.managers.TradeActionDataManager;
import com.alrivia.business.common.managers.TradeActionDataManager.ActionType;
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionOrderInfo;
import com.alrivia.business.trade.inquire.OrderRecordEntity;
import com.alrivia.business.trade.model.OrderType;
import com.alrivia.business.trade.model.QuantityType;
import com.alrivia.business.trade.model.TradeScenes;
import com.alrivia.business.trade.model.TradeSide;
import com.alrivia.business.trade.model.TradingHours;
import com.alrivia.trading_account.manager.TradePermissionCheckManager;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;
import com.landevex.entities.EQBasicStockInfo;

import unnamed.CbasTracker;
import unnamed.GotoFrameAction;
import unnamed.GroupStatusStore;
import unnamed.Logger18;
import unnamed.LhWtAccountManager;
import unnamed.OrderRecordManager2;
import unnamed.AccountManager;
import unnamed.TradeAccountCache;
import unnamed.TradeFieldTable;
import unnamed.TradeOrderModel;
import unnamed.ToastUtils2;
import unnamed.WebPageInfo;

/**
 * Holds no state; every member is static and the private constructor blocks instances.
 */
public final class LhOrderUtils {

    private LhOrderUtils() {}

    /**
     * 撤单
     *
     * @param baseUserAccount 资金账户
     * @param position        委托列表中的下标
     */
    public static void cancelOrder(BaseUserAccount baseUserAccount, int position) {
        // position indexes the table that OrderRecordManager2 keeps per account nick name. The
        // same index supplies the stock code for tracking and the order number to cancel, and
        // tracking is sent before the cancel request.
        TradeFieldTable tableData = OrderRecordManager2.INSTANCE.getTable(baseUserAccount.getNickName());
        CbasTracker.trackStock(1,
                "cancelconfirm", new EQBasicStockInfo(null,
                        tableData.getStockCode(position)), true);
        String orderNumber = tableData.getOrderNo(position);
        debugLogger("LhOrderUtils cancelOrder compactOrder:" + orderNumber);
        LhTransactionRequestManager.cancelOrder(baseUserAccount, orderNumber);
    }

    /**
     * Logs at info level under the CANCEL_ORDER tag.
     */
    public static void debugLogger(String msg) {
        Logger18.ofDefault().i("CANCEL_ORDER", msg);
    }

    /**
     * Maps an order-type string: "3" gives STOP, "1" gives MARKET, and anything else, null
     * included, gives LIMIT. For example, "2" maps to LIMIT.
     */
    private static OrderType getOrderType(String action) {
        if ("3".equals(action)) {
            return OrderType.STOP;
        }

        if ("1".equals(action)) {
            return OrderType.MARKET;
        }

        return OrderType.LIMIT;
    }

    private static EQParam getParam(
            BaseUserAccount baseUserAccount,
            LhTransactionOrderInfo orderInfo,
            EQBasicStockInfo stockInfo) {
        EQParam param = new EQParam(18, 0);
        // As a side effect of building the param, this account becomes the current account in
        // AccountManager before the page opens.
        AccountManager.instance.setCurrentAccount(baseUserAccount);

        // orderInfo is stored as a Parcelable and the account and stock info as Serializable,
        // under the keys below.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_USER_ACCOUNT", baseUserAccount);
        bundle.putParcelable("extra:orderInfo", orderInfo);
        bundle.putSerializable("extra:stockInfo", stockInfo);

        param.setValue(bundle);
        return param;
    }

    /**
     * 修改历史委托单
     *
     * @param baseUserAccount 账户
     * @param item            委托单数据
     */
    public static void modifyHistoryOrder(final BaseUserAccount baseUserAccount, final OrderRecordEntity item,
                                          final int index) {
        Logger18 logger = Logger18.ofDefault();
        // Accounts that already have trade permission, and demo accounts, go straight to the
        // modification. Otherwise the token check runs, and only its first callback continues; the
        // second only logs.
        if (LhWtAccountManager.INSTANCE.hasTradePermission(baseUserAccount) || baseUserAccount.isDemo()) {
            modifyHistoryOrderImpl(baseUserAccount, item, index);
        } else {
            TradePermissionCheckManager.checkTradeTokenHasTradePermission(baseUserAccount, () -> {
                modifyHistoryOrderImpl(baseUserAccount, item, index);
            }, () -> {
                logger.i("modifyHistoryOrder", "full order trade token check: no trade permission");
            });
        }
    }

    private static void modifyHistoryOrderImpl(final BaseUserAccount baseUserAccount, final OrderRecordEntity item,
                                               final int index) {
        // Every value in this method is read from item at the same index.
        String orderDir_type = item.getOrderDir(index);
        String orderAction = item.getOrderActionCode(index);

        final TradeActionDataManager manager = TradeActionDataManager.getInstance();
        manager.setOrderDir(orderDir_type);
        manager.setOrderType(item.getOrderType(index));
        manager.cleanTradeData(baseUserAccount, false);

        //市价
        boolean isMarketOrder = (item.getOrderTypeInt(index) == 1);
        manager.setMarket(isMarketOrder);

        int orderTypeInt = item.getOrderTypeInt(index);
        String lastPrice;
        // The prefilled price depends on the numeric order type: 3 (stop) uses the stop price, 1
        // (market) uses the order price, and any other value uses the order cost.
        if (orderTypeInt == 3) {
            lastPrice = item.getOrderStopPrice(index);
        } else if (orderTypeInt == 1) {
            lastPrice = item.getOrderPrice(index);
        } else {
            lastPrice = item.getOrderCost(index);
        }

        // 判断委托方向
        TradeActionDataManager.ActionType actionType = ActionType.BUY;
        // Action codes "2" and "3" mean sell and every other code means buy. This is a different
        // field from the type string that getOrderType maps.
        if ("2".equals(orderAction) || "3".equals(orderAction)) {
            actionType = ActionType.SELL;
        }

        // The trade model is fetched after cleanTradeData. The last price and quantity go on the
        // manager, the rest on the model.
        TradeOrderModel tradeApiData = manager.getTradeData(baseUserAccount);
        manager.setLastPrice(lastPrice);
        manager.setLastNum(item.getOrderAmount(index));
        tradeApiData.setTradeTypeAndRequest(item.getOrderTypeStr(index), actionType == ActionType.BUY);
        String code_inquire = item.getStockCode(index);
        String marketCode_inquire = item.getStockMarket(index);
        // The sellable shares come from the cached account, looked up by nick name, for this stock
        // code.
        tradeApiData.setCanSellShares(
                TradeAccountCache.INSTANCE.getAccount(baseUserAccount.getNickName()).getAvailableVolume(code_inquire));
        tradeApiData.setActionType(actionType);
        tradeApiData.subscribePrice(marketCode_inquire, code_inquire);
        tradeApiData.setOrderNo(item.getCompactNumber(index));
        // The price subscription and order number above are set in every case. A fractional-share
        // order, or a fractional stock or crypto order, only gets a toast; tracking and navigation
        // happen only in the last branch.
        if (item.isFractionalShares(index)) {
            ToastUtils2.show(R.string.alrivia_fractional_modifyorder);
        } else if (TradeAccountCache.INSTANCE.getAccount(baseUserAccount.getNickName()).isFractionalStock(code_inquire) ||
                item.isCrypto(index)) {
            ToastUtils2.show(com.alrivia.business.common.R.string.alrivia_fraction_orderpage_notmodify);
        } else {
            sendCBAS("modifyorder",
                    11930, code_inquire, true);
            // TradingHours is REGULAR only when the pre/after type is exactly "0"; null or any
            // other value gives EXTENDED.
            LhTransactionOrderInfo orderInfo = new LhTransactionOrderInfo(
                    item.getCompactNumber(index),
                    lastPrice,
                    item.getOrderAmount(index),
                    item.getOrderMoney(index),
                    getOrderType(item.getOrderTypeStr(index)),
                    QuantityType.QUANTITY,
                    TradeScenes.MODIFY,
                    actionType == ActionType.BUY ? TradeSide.BUY : TradeSide.SELL,
                    TextUtils.equals(item.getPreAfterType(index), "0") ? TradingHours.REGULAR : TradingHours.EXTENDED);
            // 11930 is the same page id that sendCBAS reports above. Unlike modifyOrder, this path
            // does not call setForceCreateNewPage(true).
            GotoFrameAction action = new GotoFrameAction(1, 11930, false);
            action.setParam(getParam(baseUserAccount,
                    orderInfo, new EQBasicStockInfo(item.getStockName(index), code_inquire, marketCode_inquire)));
            MiddlewareProxy.executorAction(action);
        }
    }

    /**
     * 改单
     *
     * @param baseUserAccount 资金账户
     * @param position        委托列表中的下标
     */
    public static void modifyOrder(BaseUserAccount baseUserAccount, int position) {
        // Unlike the history path, this path has no trade-permission check before it fills the
        // shared trade data.
        GroupStatusStore tableData = OrderRecordManager2.INSTANCE.getTable(baseUserAccount.getNickName());
        String orderDir_type = tableData.getOrderDir(position);

        final TradeActionDataManager manager = TradeActionDataManager.getInstance();

        manager.setOrderDir(orderDir_type);
        manager.setOrderType(tableData.getOrderType(position));
        manager.setMarket(tableData.isMarket(position));
        manager.cleanTradeData(baseUserAccount, false);

        // Only type string "3" uses the stop price; market and limit orders both use getPrice,
        // whereas the history path uses the order cost for limit orders.
        String lastPrice = "3".equals(tableData.getOrderTypeStr(position)) ? tableData.getStopPrice(position) : tableData.getPrice(position);
        manager.setLastPrice(lastPrice);
        manager.setLastNum(tableData.getAmount(position));

        // Buy or sell comes from the table's isBuy flag, not from an action code.
        boolean isBuyOrder = tableData.isBuy(position);
        TradeOrderModel tradeApiData = manager.getTradeData(baseUserAccount);
        tradeApiData.setTradeTypeAndRequest(tableData.getOrderTypeStr(position), isBuyOrder);
        String code_inquire = tableData.getStockCode(position);
        String marketCode_inquire = tableData.getStockMarket(position);
        tradeApiData.setCanSellShares(TradeAccountCache.INSTANCE.getAccount(baseUserAccount.getNickName()).getAvailableVolume(code_inquire));
        tradeApiData.setActionType(isBuyOrder ? ActionType.BUY : ActionType.SELL);
        tradeApiData.subscribePrice(marketCode_inquire, code_inquire);
        tradeApiData.setOrderNo(tableData.getOrderNo(position));
        // isExpectedStatus leads to the same fractional-modify toast that the history path shows
        // for fractional shares.
        if (tableData.isExpectedStatus(position)) {
            ToastUtils2.show(R.string.alrivia_fractional_modifyorder);
        } else if (TradeAccountCache.INSTANCE.getAccount(baseUserAccount.getNickName()).isFractionalStock(code_inquire) ||
                tableData.isCrypto(position)) {
            ToastUtils2.show(com.alrivia.business.common.R.string.alrivia_fraction_orderpage_notmodify);
        } else {
            LhTransactionOrderInfo orderInfo = new LhTransactionOrderInfo(
                    tableData.getOrderNo(position),
                    lastPrice,
                    tableData.getAmount(position),
                    tableData.getMoney(position),
                    getOrderType(tableData.getOrderTypeStr(position)),
                    QuantityType.QUANTITY,
                    TradeScenes.MODIFY,
                    isBuyOrder ? TradeSide.BUY : TradeSide.SELL,
                    TextUtils.equals(tableData.getPreAfterType(position), "0") ? TradingHours.REGULAR : TradingHours.EXTENDED);

            // Tracking is sent only when navigation goes ahead, after orderInfo has been built.
            sendCBAS("modifyorder", 11930,
                    code_inquire, true);
            GotoFrameAction action = new GotoFrameAction(1, 11930, false);
            action.setParam(getParam(baseUserAccount, orderInfo,
                    new EQBasicStockInfo(tableData.getStockName(position), code_inquire, marketCode_inquire)));
            // A new page instance is always created, even if page 11930 is already open.
            action.setForceCreateNewPage(true);
            MiddlewareProxy.executorAction(action);
        }
    }

    private static void sendCBAS(String action, int pageID, String code, boolean sendSubject) {
        // The stock info carries only the code, with no name, and the page id is passed as a
        // string together with that code.
        EQBasicStockInfo eqBasicStockInfo = new EQBasicStockInfo(null, code);
        //接口代码
        String opencode = String.valueOf(pageID);
        WebPageInfo webPageInfo = new WebPageInfo(opencode, code);
        CbasTracker.trackStockFull(1, action, sendSubject,
                eqBasicStockInfo, webPageInfo);
    }
}
