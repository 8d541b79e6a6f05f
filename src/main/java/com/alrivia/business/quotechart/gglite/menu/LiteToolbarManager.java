/*
 * Handles taps on the quick-toolbar items of the lite chart screen by routing a jump-type string
 * to the matching page, dialog or action. A process-wide singleton keeps a small resolver map, the
 * last watch-list jump type and URL, and a current stock set through setStockInfo. gotoAimPage is
 * the main entry: keys found in the resolver map go to the resolver or the settings screen, and
 * every other key goes through a string switch to one private handler. Some handlers use the stock
 * passed to gotoAimPage, while others read the stored field, so setStockInfo has to be called
 * before those handlers run.
 */
package com.alrivia.business.quotechart.gglite.menu;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.alrivia.business.account.service.AccountRouter;
import com.alrivia.business.common.managers.ChartConfigManager;
import com.alrivia.business.quotechart.gglite.aimpage.AimPageResolver;
import com.alrivia.business.quotechart.gglite.aimpage.ChartSettingResolver;
import com.alrivia.business.stocksearch.StockSearches;
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment;
import com.alrivia.business.watchlists.dialog.add.AddOrRemoveStockUtils;
import com.alrivia.business.watchlists.ocr.AiScanRouterUtil;
import com.alrivia.business.watchlists.stockgroup.StockGroupToastDialog;
import com.alrivia.trade.account.model.UserCompetitionModel;
import com.galvotro.alrivia.GalvoTroManager;
import com.global.oem.curve.setting.QuoteSettingFragment;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import unnamed.ActionFactory;
import unnamed.Action3;
import unnamed.CbasReporter4;
import unnamed.EventReporterBuilder;
import unnamed.GotoFrameAction;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.MmkvManager;
import unnamed.NavigationHost;
import unnamed.PaperAccountLoginHelper;
import unnamed.PriceWarningTips;
import unnamed.StockParam;
import unnamed.ToastUtils2;

/**
 * 快捷栏各item点击事件处理
 */
public final class LiteToolbarManager{

    private static final String TAG = "LiteToolbarManager";
    /**
     * 跳转参数
     */
    private static final String AI_SCAN = "patternHunter";
    /**
     * Jump-type keys compared against the watchListJumpType argument of gotoAimPage; SEARCH is
     * public so callers can pass it without repeating the literal.
     */
    private static final String WITCH_PRO = "witchPro";
    public static final String SEARCH = "search";
    private static final String PAPER_TRADING = "paper_trading";
    private static final String AI_ROBOT = "ai_robot";
    private static final String WARNING = "warning";
    private static final String FAVORITE = "favorite";
    private static final String TREND_FORECAST = "trend_forecast";
    private static final String CHART_SETTING = "chart_setting";
    private static final String WATCHLISTS = "watchlists";

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile LiteToolbarManager instance = null;
    /**
     * Both registered keys map to the same ChartSettingResolver, so a key's presence here, not the
     * resolver it maps to, decides which branch gotoAimPage takes.
     */
    private ArrayMap<String, AimPageResolver> resolvers;


    /**
     * Written only by the WATCHLISTS branch of gotoAimPage and read back by showWatchListView, so
     * that branch has to run before the watch list can be shown again.
     */
    private String watchListJumpType;
    private String watchListJumpUrl;

    /**
     * Stock used by the favorite, AI assistant, Pro switch and forecast handlers; it is not the
     * stockInfo argument of gotoAimPage, which those handlers ignore.
     */
    private EQBasicStockInfo stockInfo = null;

    /**
     * Only the chart-setting and watch-list keys are resolver-based; all other keys are handled by
     * the switch in gotoAimPage.
     */
    private LiteToolbarManager() {
        resolvers=new ArrayMap<>();
        resolvers.put(CHART_SETTING,ChartSettingResolver.INSTANCE);
        resolvers.put(WATCHLISTS,ChartSettingResolver.INSTANCE);
    }

    /**
     * 加自选
     */
    private void addStockActon() {
        // A user who is not logged in sees a group toast dialog instead, and nothing is added or
        // removed.
        if (!GalvoTroManager.getInstance().isLogin()) {
            new StockGroupToastDialog(MiddlewareProxy.getCurrentActivity(), 8).show();
            return;
        }
        AddOrRemoveStockUtils.INSTANCE.addOrRemoveStock(stockInfo, null);
    }

    /**
     * Lazily creates the single instance, and locks only on the first calls while it is still
     * null.
     */
    public static LiteToolbarManager getInstance() {
        if (instance == null) {
            synchronized (LiteToolbarManager.class) {
                if (instance == null) {
                    instance = new LiteToolbarManager();
                }
            }
        }
        return instance;
    }

    //闪电交易
    private void startFlashPaperTrade() {
        // When the user is not logged in, only the login page opens and the feature's status is
        // left unchanged.
        if (!GalvoTroManager.getInstance().isLogin()) {
            AccountRouter.startLoginPage();
        }
        else{
            switchPaperAccount();
            // Reports this feature to the menu manager only after the paper-account switch has
            // started.
            GGLiteMenuManager.INSTANCE.updateNewFunctionStatus(PAPER_TRADING);
        }



    }

    //kuahoo
    private void startKuahoo() {
        //开启AI助手弹窗
        VoiceAssistantDialogFragment.fromStock().setStockInfo(stockInfo).show();
    }

    /**
     * AI识股
     */
    public void goToAiScan(EQBasicStockInfo stockInfo, String cbasCode) {
        // The click is tracked before the null check, so it is reported even when no stock is
        // available.
        if (!TextUtils.isEmpty(cbasCode)) {
            CbasReporter4.Companion.getInstance().trackClick(cbasCode);
        }
        if (stockInfo == null) {
            Logger18.ofDefault().d(TAG, "goToAiScan stock null");
            return;
        }
        AiScanRouterUtil.INSTANCE.goToAiScanList(stockInfo);
    }

    /**
     * 跳转搜索页
     */
    private void startSearchPage() {
        EventReporterBuilder.create()
                .setEventId("lhsg_mob_liQuotes_common_search")
                .setPosition(0)
                .report();
        StockSearches.goStockSearchFragment();
    }

    /**
     * Logs in to a paper account for the current activity; on either the competition or the
     * practice success callback, the paid-user event is posted with true.
     */
    private void switchPaperAccount() {
        PaperAccountLoginHelper accountLoginHelper = new PaperAccountLoginHelper();
        accountLoginHelper.setActivity(MiddlewareProxy.getCurrentActivity());
        accountLoginHelper.login(new PaperAccountLoginHelper.Callback.LoginListener() {
            @Override
            public void onCompetitionAccountLoginSuccess(@NonNull UserCompetitionModel competitionModel) {
                BusAnno.Companion.get()
                        .by(EventsDefineAsUserEvent.class)
                        .userPaid()
                        .post(true);
            }

            @Override
            public void onPracticeAccountLoginSuccess() {
                BusAnno.Companion.get()
                        .by(EventsDefineAsUserEvent.class)
                        .userPaid()
                        .post(true);
            }
        });
    }

    /**
     * 跳转页面入口
     *
     * @param watchListJumpType 跳转类型
     */
    public void gotoAimPage(Context context, String watchListJumpType, String watchListJumpUrl, EQBasicStockInfo stockInfo) {
        // Delegates with an empty click-tracking code, so the AI-scan branch skips its tracking
        // call.
        gotoAimPage(context, watchListJumpType, watchListJumpUrl, stockInfo,"");
    }

    /**
     * 股票预警：到目标预警设置窗口
     */
    public void gotoStockPreWaring(EQBasicStockInfo stockInfo) {
        // With no stock, a generic frame is opened instead of a per-stock warning, and both stack
        // flags are set so it is pushed directly.
        if (stockInfo == null) {
            GotoFrameAction gotoFrameAction = new GotoFrameAction(1, 3915);
            gotoFrameAction.setReAddToStackDirect(true);
            gotoFrameAction.setAddToStackDirect(true);
            MiddlewareProxy.executorAction(gotoFrameAction);
            return;
        }
        //判断是否支持股票预警
        if (!HexinUtils.isCanAddToStockWarning(stockInfo.mMarket)) {
            // The market does not allow price warnings, so only a notice is shown.
            ToastUtils2.showToast(HexinApplication.getApp().getResources().getString(R.string.price_warning_notice17));
            return;
        }
        PriceWarningTips.checkStockWarning(stockInfo);

    }

    /**
     * 跳转到Pro
     */
    public void witchToPro() {
        //切换图表类型为Pro
        ChartConfigManager.Companion.getInstance().setChartTypes(2);
        // The new page gets the stored stock, is forcibly recreated and replaces the old one; once
        // the action has run, one page is popped from the navigation host.
        GotoFrameAction gotoFrameAction = new GotoFrameAction(1, 2360);
        EQGotoParam eqGotoParam = new EQGotoParam(1, stockInfo);
        eqGotoParam.setUsedForAll();
        gotoFrameAction.setRunTimeParam(eqGotoParam);
        gotoFrameAction.setForceCreateNewPage(true);
        gotoFrameAction.setReplaceOld(true);
        gotoFrameAction.setAddToStackDirect(true);
        MiddlewareProxy.executorAction(gotoFrameAction);
        //回退一页
        ((NavigationHost) MiddlewareProxy.getUiManager()).popPages(1);
    }

    /**
     * 点击趋势预测入口
     */
    public void onForecastClick() {
        // The new-badge flag is cleared before the navigation, so it stays cleared even if the
        // action does not open a page.
        MmkvManager.getInstance().getDefaultMmkv().putBoolean("isShowForecastNew", false);
        // Reads the market from the stored stock field, which must be non-null at this point.
        Action3 action = ActionFactory.createAction(2744,stockInfo.mMarket);
        action.setGotoParam(new EQGotoParam(1, stockInfo));
        MiddlewareProxy.executorAction(action);
    }

    public void setStockInfo(EQBasicStockInfo stockInfo) {
        this.stockInfo = stockInfo;
    }

    //显示自选股栏目
    public void showWatchListView(Context context) {
        if (resolvers == null) {
            return;
        }
        // Reuses the stored jump type and URL but always uses the plain watch-list layout and
        // passes false, where the first show passes true; the crypto and option layouts are not
        // picked here.
        resolvers.get(watchListJumpType).gotoAimPage(context,
                watchListJumpType, watchListJumpUrl, R.layout.window_watch_list, context.getResources().getDimensionPixelOffset(com.alrivia.business.quotechart.R.dimen.dp_220), stockInfo,false);
    }

    /**
     * 跳转页面入口
     *
     * @param watchListJumpType 跳转类型
     */
    public void gotoAimPage(Context context, String watchListJumpType, String watchListJumpUrl, EQBasicStockInfo stockInfo,String cabasCode) {
        // Keys found in the resolver map are handled here and the method returns; only the other
        // keys reach the switch below.
        if(resolvers.containsKey(watchListJumpType)){
            if(TextUtils.equals(watchListJumpType,WATCHLISTS)){
                this.watchListJumpType = watchListJumpType;
                this.watchListJumpUrl = watchListJumpUrl;
                // Layout choice checks crypto first, then option: a stock that reports both gets
                // the crypto layout.
                int resId = -1;
                if (stockInfo.isCrypto()) {
                    resId = R.layout.crypto_window_watch_list;
                } else if (stockInfo.isOption()) {
                    //期权单独搞一套分时自选
                    resId = R.layout.option_window_watch_list;
                } else {
                    resId = R.layout.window_watch_list;
                }
                // Passes true, unlike showWatchListView, and sizes the window with the dp_220
                // dimension.
                resolvers.get(watchListJumpType).gotoAimPage(context,
                        watchListJumpType, watchListJumpUrl, resId, context.getResources().getDimensionPixelOffset(com.alrivia.business.quotechart.R.dimen.dp_220), stockInfo,true);
            }else {
                // This branch is reached only by the chart-setting key; the three extra StockParam
                // fields are left empty.
                StockParam stockParam=new StockParam(stockInfo.mStockCode,stockInfo.mMarket,stockInfo.mStockName,"","","");
                QuoteSettingFragment.Companion.openSettings(stockParam,false);
            }

            return;
        }
        switch (watchListJumpType) {
            case AI_SCAN: {
                goToAiScan(stockInfo, cabasCode);
                return;
            }
            case WARNING: {
                gotoStockPreWaring(stockInfo);
                return;
            }
            case TREND_FORECAST: {
                onForecastClick();
                return;
            }
            case PAPER_TRADING: {
                startFlashPaperTrade();
                return;
            }
            case AI_ROBOT: {
                startKuahoo();
                return;
            }
            case SEARCH: {
                startSearchPage();
                return;
            }
            case WITCH_PRO: {
                witchToPro();
                return;
            }
            case FAVORITE: {
                addStockActon();
                return;
            }
            // Unknown jump types are only logged, and nothing opens.
            default: {
                LogUtil2.debug(TAG, "gotoAimPage not find jumpType");
                break;
            }
        }
    }

}
