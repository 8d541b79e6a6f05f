/*
 * Routes taps on trade-screen items to page navigation. Each handler builds an action and hands it
 * to MiddlewareProxy.executorAction: a GotoFrameAction with a frame id, an ActionFactory action, a
 * DualActionRequest, or a web route. Order, filtered-order and position taps share one pattern.
 * They report a tracking event through sendOptionCBAS, pick frame 10091 when the item's flag is
 * set (isCrypto, or isUdcAt for positions) and the factory action for 2360 otherwise, then attach
 * an EQGotoParam carrying the stock. onOperationClick tracks the tap first, then dispatches on the
 * entity's type constant, and frame-id pages are gated on trade permission.
 */
package com.alrivia.business.common.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alrivia.business.common.managers.TradeActionDataManager;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.pages.LhWeituoHomeQueuePage;
import com.alrivia.business.trade.inquire.TradeDepositManager;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.alrivia.sdk.commondatas.entities.OrderEntity;
import com.alrivia.sdk.commondatas.entities.WtOperationEntity;
import com.alrivia.trading_account.manager.TradePermissionCheckManager;
import com.alrivia.wtlogin.account.RealTradeAccount;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;
import com.landevex.entities.EQBasicStockInfo;

import java.util.HashMap;
import java.util.Map;

import unnamed.UserPositionData;
import unnamed.LogUtil2;
import unnamed.PaperTradeCbas;
import unnamed.CbasTracker;
import unnamed.GotoFrameAction;
import unnamed.WebPageInfo;
import unnamed.DualActionRequest;
import unnamed.Action3;
import unnamed.ActionFactory;
import unnamed.GroupStatusStore;
import unnamed.Logger18;
import unnamed.LhWtAccountManager;
import unnamed.WebRouteManager;
import unnamed.EnvironmentUtil;
import unnamed.CbasReporter4;

public final class OperationClickManager {
    /**
     * This is an extra key in a WtOperationEntity's EQParam. When the key is present,
     * openNewPageImpl casts its value to TradeActionDataManager.ActionType and seeds the trade
     * data from it.
     */
    public final static String KEY_ACTION_TYPE = "ACTION_TYPE";
    /**
     * These values are matched against getType() in onOperationClick. Any other positive type is
     * tracked but opens no page.
     */
    public static final int TYPE_H5 = 1;
    public static final int TYPE_OPEN_PAGE_BY_FRAMEID = 2;
    public static final int TYPE_OPEN_PAGE_BY_TRANSFER = 3;
    public static final int TYPE_OPEN_PAGE_BY_INQUIRE = 4;
    public static final int TYPE_ACCOUNT_INFO = 6;
    private static final String TAG = "OperationClickManager";

    private OperationClickManager() {
    }

    /**
     * Switches the home queue page in the current activity to its history tab. Nothing happens
     * when that view is absent or of another type. Exceptions, such as findViewById on a null
     * activity, are only logged.
     */
    private static void goTradeHistory() {
        try {
            Activity activity = MiddlewareProxy.getCurrentActivity();
            View rootView = activity.findViewById(R.id.weituo_home_queue_page);
            if (rootView instanceof LhWeituoHomeQueuePage) {
                ((LhWeituoHomeQueuePage) rootView).locate2HistoryTab();
            }
        } catch (Exception e) {
            LogUtil2.errorWithException(TAG, "go tradingTransfer error", e);
        }
    }

    /**
     * Tracks the tap, then opens the quote page: crypto stocks go to frame 10091 and others to the
     * market-specific 2360 action.
     */
    private static void gotoFenshi(EQBasicStockInfo stockInfo) {
        sendOptionCBAS("hangqing", String.valueOf(2360), stockInfo);
        Action3 action;
        if (stockInfo.isCrypto()) {
            action = new GotoFrameAction(1, 10091);
        } else {
            action = ActionFactory.create(2360, stockInfo.mMarket);
        }

        ActionFactory.create(2360, stockInfo.mMarket);

         EQGotoParam eqGotoParam = new EQGotoParam(1, stockInfo);
        eqGotoParam.setUsedForAll();
         action.setParam(eqGotoParam);
        MiddlewareProxy.executorAction(action);
    }

    public static void onFilterOrderClick(OrderEntity orderEntity) {
        EQBasicStockInfo stockInfo = new EQBasicStockInfo(orderEntity.getStockName(),
                orderEntity.getStockCode(), orderEntity.getStockMarket());
        gotoFenshi(stockInfo);
    }

    /**
     * A null entity or non-positive type returns before any tracking. Otherwise the tap is tracked
     * with the PaperTradeCbas prefix before navigating, and a second event is sent when newCbas is
     * set.
     */
    public static void onOperationClick(WtOperationEntity entity, BaseUserAccount account) {
        if (entity == null) {
            return;
        }
        int type = entity.getType();
        if (type <= 0) {
            return;
        }
        CbasTracker.trackStockFull(1, PaperTradeCbas.getCbasPrefix() + entity.getCbas(), false, null,
                new WebPageInfo(entity.getCbas()));
        if (!TextUtils.isEmpty(entity.newCbas)) {
            CbasReporter4.Companion.getInstance().trackWithParams(entity.newCbas, new HashMap<>());
        }
        // H5 and account-info both open web frame 11921 with an LHUrlEntity under param type 19.
        // They differ only in the two extra flags that account-info passes to setData.
        if (type == TYPE_H5) {
            LHUrlEntity lhUrlEntity = new LHUrlEntity();
            lhUrlEntity.setData(entity.getName(), entity.getH5Url(), false,
                    entity.getLevel(), entity.getModule());

            Action3 webAction = new GotoFrameAction(1, 11921);
            webAction.setParam(new EQGotoParam(19, lhUrlEntity));
            MiddlewareProxy.executorAction(webAction);

        } else if (type == TYPE_OPEN_PAGE_BY_FRAMEID) {
            openNewPage(entity, account);
        } else if (type == TYPE_OPEN_PAGE_BY_INQUIRE) {
            // The demo environment and market-sim entities open frame 3760 directly. Otherwise the
            // existing home queue page is switched to its history tab.
            if (EnvironmentUtil.isDemoEnvironment() || entity.isMarketSim()) {
                Action3 webAction = new GotoFrameAction(1, 3760);
                MiddlewareProxy.executorAction(webAction);
            } else {
                goTradeHistory();
            }
        } else if (type == TYPE_ACCOUNT_INFO) {
            LHUrlEntity lhUrlEntity = new LHUrlEntity();
            lhUrlEntity.setData(entity.getName(), entity.getH5Url(), false,
                    entity.getLevel(), entity.getModule(), true, false);

            Action3 webAction = new GotoFrameAction(1, 11921);
            webAction.setParam(new EQGotoParam(19, lhUrlEntity));
            MiddlewareProxy.executorAction(webAction);
        } else if (type == TYPE_OPEN_PAGE_BY_TRANSFER) {
            // Market-sim entities pass 3750 and 3754 to a single DualActionRequest. Others open
            // the deposit page for the entity's own account.
            if (entity.isMarketSim()) {
                DualActionRequest dualAction = new DualActionRequest(
                        1,
                        3750,
                        3754);
                MiddlewareProxy.executorAction(dualAction);
            } else {
                startTransferPage(entity);
            }
        }
    }

    /**
     * Each value is read from the store by the tapped row's position, so position must be valid
     * for the store.
     */
    public static void onOrderClick(int position, GroupStatusStore store) {
        String stockName = store.getStockName(position);
        String stockCode = store.getStockCode(position);
        String typeStr = store.getStockMarket(position);
        EQBasicStockInfo stockInfo = new EQBasicStockInfo(stockName, stockCode, typeStr);

        sendOptionCBAS("hangqing", String.valueOf(2360), stockInfo);

        Action3 action;
        // Crypto is detected from either the stock info or the store's flag for the row. A missing
        // display code is derived by removing "USD" from the code, so "BTCUSD" becomes "BTC".
        if (stockInfo.isCrypto() || store.isCrypto(position)) {
            action = new GotoFrameAction(1, 10091);
            if (!TextUtils.isEmpty(stockInfo.mStockCode) && TextUtils.isEmpty(stockInfo.mStockShowCode)) {
                stockInfo.mStockShowCode = stockInfo.mStockCode.replace("USD", "");
            }
        } else {
            action = ActionFactory.create(2360, store.getStockMarket(position));
        }

        EQGotoParam eqGotoParam = new EQGotoParam(1, stockInfo);
        eqGotoParam.setUsedForAll();
        action.setParam(eqGotoParam);
        MiddlewareProxy.executorAction(action);
    }

    public static void onPositionStockClick(UserPositionData userPositionData, int position) {
        // The row's title labels are saved, and pages 2378 and 10091 are removed, before the stock
        // info is built and navigation starts.
        userPositionData.saveTitleLabelList(position);

        MiddlewareProxy.removePage(2378);
        MiddlewareProxy.removePage(10091);

        String typeStr = userPositionData.getTypeAt(position);
        String stockName = userPositionData.getNameAt(position);
        // The raw code goes through UserPositionDKHelper.filterCode. The stock info built from it
        // is used for both tracking and navigation.
        String stockCode = UserPositionDKHelper.filterCode(userPositionData.getCodeAt(position));

        EQBasicStockInfo stockInfo = new EQBasicStockInfo(stockName, stockCode, typeStr);
        sendOptionCBAS("hangqing", String.valueOf(2360), stockInfo);

        Action3 action;

        if (userPositionData.isUdcAt(position)) {
            action = new GotoFrameAction(1, 10091);
        } else {
            action = ActionFactory.create(2360, typeStr);
        }

        EQGotoParam eqGotoParam = new EQGotoParam(1, stockInfo);
        eqGotoParam.setUsedForAll();
        action.setParam(eqGotoParam);
        MiddlewareProxy.executorAction(action);
    }

    /**
     * @param entity 打开某个页面的对象
     */
    private static void openNewPage(WtOperationEntity entity, BaseUserAccount userAccount) {
        // Navigation runs at once when the account already has trade permission or is a demo
        // account. Otherwise it runs only if the token check succeeds; a failed check is just
        // logged.
        final Logger18 log = Logger18.ofDefault();
        if (LhWtAccountManager.INSTANCE.hasTradePermission(userAccount)
                || userAccount.isDemo()) {
            log.debug("tradeOpenNewPage", "checkTradeTokenHasTradePermission had permission, just jump.");
            openNewPageImpl(entity);
        } else {
            TradePermissionCheckManager.checkTradeTokenHasTradePermission(
                    userAccount,
                    () -> openNewPageImpl(entity),
                    () -> log.info("tradeOpenNewPage",
                            "full order trade token check: no trade permission")
            );
        }
    }

    /**
     * The frame id comes from the entity. Without an EQParam the page opens with no parameter.
     */
    private static void openNewPageImpl(WtOperationEntity entity) {
        Action3 action;
        action = new GotoFrameAction(1,
                entity.getFrameId(), false);
        if (entity.getEqParam() == null) {
            MiddlewareProxy.executorAction(action);
        } else {
            EQParam eqParam = entity.getEqParam();
            //兼容资产总览
            if (entity.getEqParam().getExtraValue(KEY_ACTION_TYPE) != null) {
                TradeActionDataManager.getInstance().cleanTradeData(entity.getUserAccount(), false);
                TradeActionDataManager.getInstance().getTradeData(entity.getUserAccount())
                        .setActionType((TradeActionDataManager.ActionType) entity.getEqParam().getExtraValue(KEY_ACTION_TYPE));
                eqParam.putExtraKeyValue("KEY_BUY_SELL_SIDE", ((TradeActionDataManager.ActionType) entity.getEqParam().getExtraValue(KEY_ACTION_TYPE)).equals(TradeActionDataManager.ActionType.BUY));
                Bundle bundle = new Bundle();
                bundle.putBoolean("KEY_BUY_SELL_SIDE", ((TradeActionDataManager.ActionType) entity.getEqParam().getExtraValue(KEY_ACTION_TYPE)).equals(TradeActionDataManager.ActionType.BUY));
                eqParam.setValue(bundle);
            }
            action.setParam(eqParam);
            MiddlewareProxy.executorAction(action);
        }
    }

    private static void sendOptionCBAS(String blockCode, String pageId, EQBasicStockInfo stockInfo) {
        // Tracks a stock tap under the given block and page id, adding the stock's code to the
        // page info.
        WebPageInfo webPageInfo = new WebPageInfo(pageId, null, null);
        webPageInfo.setStockCode(stockInfo.mStockCode);
        CbasTracker.trackStockFull(1, blockCode, true, stockInfo, webPageInfo);
    }

    public static void startAddPositionPage(BaseUserAccount userAccount) {

        // Only real trade accounts continue; any other account returns silently.
        if (!(userAccount instanceof RealTradeAccount)) {
            return;
        }

        String clearAccount = ((RealTradeAccount) userAccount).getBrokerAccountModel().getClearAccount();
        String urlExtra = UrlManager.getInstance().getUrl("add_manual_account_position");
        String brokerId = userAccount.getUserName();

        // The broker id is the account's user name, and the clear account comes from the broker
        // model. Both are appended raw to the configured base URL. The title, status and
        // navigation bars are hidden both in the query and in the route params below.
        String fullUrl = urlExtra + "?brokerId=" + brokerId + "&clearAccount=" + clearAccount
                + "&showTitle=false&showNavigationBar=false&showStatusBar=false";

        Logger18.ofDefault()
                .debug("ManualAccountAddPositionHolder",
                        "start add position url = " + fullUrl);

        Map<String, Object> params = new HashMap<>();
        params.put("showTitle", false);
        params.put("showStatusBar", false);
        params.put("showNavigationBar", false);
        params.put("isAddToStackDirect", true);
        WebRouteManager.getInstance().openUrlPage(fullUrl, params);
    }

    // 划转页面入口
    private static void startTransferPage(WtOperationEntity entity) {
        TradeDepositManager.startDepositPage(entity.getUserAccount());
    }

}
