/*
 * Runs the detail screen for one stock. The static launchers pack a Stock or a bare code into an
 * Intent. readIntent unpacks it and builds the polling task, the pre-market chart model, the
 * transaction model and the chart params. restoreState then builds or recovers six chart pages per
 * orientation and five info pages, and initViews hands them to three pagers with matching tab
 * rows. The chosen chart period lives in two shared-preference integers: a tab index, and a
 * sub-period index that the minute tab and the month tab both read with different meanings. Quotes
 * arrive through updateQuoteAndHighlight and onPriceChanged and are painted on both the portrait
 * and landscape price texts. Favourite changes go through the presenter and return as callbacks
 * that post a list-change event, while lifecycle hooks start and stop polling and model requests.
 */
package com.ellevik.stockscreener.activity;

import app.common.core.data.source.ChartDataSource;
import lib.app.core.chart.data.PreChartData;
import common.stock.app.chart.menu.LandscapeMenu;
import common.stock.app.chart.menu.PortraitMenu;
import common.stock.app.chart.polling.PollingTask;
import common.stock.app.event.RemoveLineEvent;
import app.screener.core.event.SessionConnectivityEvent;
import common.stock.app.event.StockKlinePopEvent;
import app.stock.core.event.StockListChangeEvent;
import common.stock.app.listener.AddFavoriteClickListener;
import common.stock.app.listener.AppBarLayoutListener;
import common.stock.app.listener.AppBarOffsetListener;
import common.stock.app.listener.BuyDialogCancelListener;
import common.stock.app.listener.BuyDialogConfirmListener;
import common.stock.app.listener.BuyDialogSwitchListener;
import common.stock.app.listener.CancelButtonListener;
import common.stock.app.listener.ChartMaskClickListener;
import common.stock.app.listener.ClearIconListener;
import common.stock.app.listener.ClearIconPortraitListener;
import common.stock.app.listener.ClearRowListener;
import common.stock.app.listener.ConfirmButtonListener;
import common.stock.app.listener.ContentPanelListener;
import common.stock.app.listener.CrosshairCloseListener;
import common.stock.app.listener.CrosshairDismissListener;
import common.stock.app.listener.DecreaseButtonListener;
import common.stock.app.listener.IncreaseButtonListener;
import common.stock.app.listener.InfoPageChangeListener;
import common.stock.app.listener.InfoTabItemListener;
import common.stock.app.listener.InfoTabSelectListener;
import common.stock.app.listener.LandscapePageChangeListener;
import common.stock.app.listener.LandscapeTabSelectListener;
import common.stock.app.listener.LoadingPanelListener;
import common.stock.app.listener.MaxButtonListener;
import common.stock.app.listener.MinutePeriodClickListener;
import common.stock.app.listener.MinutePeriodItemListener;
import common.stock.app.listener.MonthPeriodItemListener;
import common.stock.app.listener.OrderDialogCloseListener;
import common.stock.app.listener.OrderDialogSubmitListener;
import common.stock.app.listener.PageNavClickListener;
import common.stock.app.listener.PeriodLayoutClickListener;
import common.stock.app.listener.PollingDataListener;
import common.stock.app.listener.PollingErrorListener;
import common.stock.app.listener.PortraitPageChangeListener;
import common.stock.app.listener.PortraitTabItemListener;
import common.stock.app.listener.PortraitTabSelectListener;
import common.stock.app.listener.PriceTextWatcher;
import common.stock.app.listener.QuantityTextWatcher;
import common.stock.app.listener.RemoveFavoriteClickListener;
import common.stock.app.listener.RootLayoutListener;
import common.stock.app.listener.ScreenOrientationListener;
import common.stock.app.listener.SellDialogCancelListener;
import common.stock.app.listener.SellDialogConfirmListener;
import common.stock.app.listener.SellDialogSwitchListener;
import common.stock.app.listener.StockLayoutClickListener;
import common.stock.app.listener.TitleBarBackListener;
import common.stock.app.listener.TitleBarSecondOptionListener;
import common.stock.app.listener.TradeLayoutClickListener;
import common.stock.app.lookup.StockLookup;
import app.core.common.manager.AppSettings;
import common.stock.app.manager.ChartConfig;
import app.stock.core.manager.CloudCollectManager;
import common.app.core.manager.CollectManager;
import common.stock.app.manager.QuoteManager;
import common.stock.app.quote.calc.PriceChangeCalc;
import common.stock.app.quote.calc.SelectTextsListener;
import app.common.core.market.trade.TransactionColorUtil;
import common.stock.app.quote.select.SelectInfoHolder;
import app.refresh.ChartRefresher;
import lib.app.core.event.GlobalEventBus;
import app.core.common.util.stat.Analytics;
import common.stock.app.util.ChartParamsUtil;
import app.common.core.util.DecimalFormats;
import common.stock.app.util.DecimalInputFilter;
import unnamed.DensityUtils;
import app.core.common.util.KeyboardUtil;
import unnamed.Logger;
import com.ellevik.stockscreener.util.NumberUtils;
import unnamed.ScreenUtils;
import app.core.common.util.ToastUtils;
import app.screener.core.util.TypefaceUtil;
import unnamed.SharedPrefs;
import common.stock.app.util.tracking.TrackingHelper;
import common.stock.app.view.crosshair.CrosshairListener;
import common.stock.app.view.presenter.StockDetailPresenter;
import common.stock.app.view.presenter.StockDetailView;
import common.stock.app.widget.popup.PeriodPopupWindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellevik.stockscreener.activity.base.BaseLightActivity;
import com.ellevik.stockscreener.adapter.TabFragmentPagerAdapter;
import com.ellevik.stockscreener.chart.dialog.PreFenshiDialog;
import com.ellevik.stockscreener.chart.fragment.ChartFragment;
import com.ellevik.stockscreener.chart.fragment.FenshiChartFragment;
import com.ellevik.stockscreener.chart.fragment.FenshiChartLandFragment;
import com.ellevik.stockscreener.chart.fragment.KlineChartBaseFragment;
import com.ellevik.stockscreener.chart.fragment.KlineChartFragment;
import com.ellevik.stockscreener.chart.fragment.KlineChartLandFragment;
import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.chart.model.FenshiChartModel;
import com.ellevik.stockscreener.chart.model.IHighlightModel;
import com.ellevik.stockscreener.chart.model.KlineChartModel;
import com.ellevik.stockscreener.chart.model.PreChartModel;
import com.ellevik.stockscreener.chart.model.TransactionModel;
import com.ellevik.stockscreener.chart.view.HighlightDetailsView;
import com.ellevik.stockscreener.chart_old.base.FragmentAdapter;
import com.ellevik.stockscreener.chart_old.select.StockSelectInfoLabelItem;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.TransactionRealBean;
import com.ellevik.stockscreener.fragment.NewsFragment;
import com.ellevik.stockscreener.fragment.OptionFragment;
import com.ellevik.stockscreener.fragment.WebViewFragment;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.manager.StockNameManager;
import com.evtanix.plat.android.CommunicationService;
import com.ellevik.stockscreener.util.DateUtils;
import com.ellevik.stockscreener.view.CustomTitleBar;
import com.ellevik.stockscreener.view.dialog.CommonTipsDialog;

import org.greenrobot.eventbus.EventBus;

import kline.settings.app.manager.StockSettingsManager;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 股票详情页
 */
public class StockDetailActivity extends BaseLightActivity<StockDetailPresenter> implements StockDetailView, SelectTextsListener,
        CrosshairListener, ChartFragment.ChartListener, ChartModel.Presenter, TransactionModel.TransactionChangeListener {

    /**
     * Static, so every instance of the screen shares it; onCreate and exitLandscape both put it
     * back to portrait.
     */
    public static int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * 当前股票项，从 Intent 中获取
     */
    public Stock stock;
    /**
     * 当前信息页索引
     */
    public int mCurIndex = 0;
    /**
     * 股票代码，从 Intent 中获取
     */
    public String mStockCode;
    /**
     * 图表页面标题数组，从 xml 资源文件中获取
     */
    public String[] pageTitles;
    /**
     * 图表 tab 数据列表
     */
    public ArrayList<CustomTabEntity> portraitTabItems = new ArrayList<>();
    /**
     * 信息页面标题数组，从 xml 资源文件中获取
     */
    public String[] chartTitles;
    /**
     * 信息页面 tab 数据列表
     */
    public ArrayList<CustomTabEntity> infoTabItems = new ArrayList<>();
    public boolean needsPriceRefresh = false;
    /**
     * 进入页面时股票是否已收藏
     */
    public boolean initiallyCollected;
    /**
     * Both models are built in readIntent only when a stock was resolved, so the lifecycle hooks
     * that use them check for null first.
     */
    public PreChartModel preChartModel;
    public TransactionModel transactionModel;
    /**
     * 图表所需数据参数
     */
    public KlineChartBaseFragment.Params chartParams;
    public double markedPrice = -1.0;
    public double markedChange = -1.0;
    public double markedRate = -1.0;
    /**
     * isFirst clears this after the first delayed tab step, so the step-through hint plays once
     * per activity instance.
     */
    public boolean firstTabHint = true;
    /**
     * The first onPostResume clears this and starts polling; onStart only restarts polling once it
     * is false. On first launch onStart runs before onPostResume, so polling is not started twice.
     */
    public boolean firstResume = true;
    /**
     * bindListeners and resetTradeInputs both set this to 0 together with the same order-type
     * label, so the mode and the text stay in step.
     */
    public int tradeMode;
    /**
     * Read from the "market_sim" extra and left at -1 when it is absent; resetTradeInputs changes
     * the trade panel only when this is exactly 1.
     */
    public int marketSim = -1;
    public int titleTabIndex;
    public int pagerIndex;
    public int index = 0;
    /**
     * Dialog
     */
    public BottomSheetDialog moreSheetDialog;
    public Dialog orderDetailDialog;
    public Dialog crosshairDialog;
    public Dialog sellDialog;
    public Dialog buyDialog;
    public PreFenshiDialog preFenshiDialog;
    /**
     * Keeps the last highlight model per chart page, keyed by ChartParamsUtil.indexOf(period). A
     * newer highlight on the same period replaces the older entry.
     */
    public HashMap<Integer, IHighlightModel> highlightModels = new HashMap<>();

    /**
     * Tracking keys for chart tabs 1 to 4. The period-key lookups read entry index - 1, so tab 1
     * gives "1day" and tab 4 gives "week"; tabs 0 and 5 take their key from the tab text instead.
     */
    public List<String> klinePeriodKeys = new ArrayList<String>() {
        // Each of these lists is an anonymous ArrayList subclass filled in an instance
        // initializer. Because ArrayList is Serializable, each subclass declares its own
        // serialVersionUID.
        public static final long serialVersionUID = 8053514859101949200L;

        {
            add("1day");
            add("5day");
            add("day");
            add("week");
            add("month");
        }
    };

    /**
     * Tracking keys for info tabs 0 to 3 in pager order. The fifth info page has no entry here, so
     * getInfoKey gives it an empty key.
     */
    public List<String> infoKeys = new ArrayList<String>() {
        public static final long serialVersionUID = 8963134997341831295L;

        {
            add("news");
            add("filings");
            add("profile");
            add("financials");
        }
    };

    /**
     * 分钟周期列表
     */
    public List<ChartModel.Period> minutePeriods = new ArrayList<ChartModel.Period>() {
        public static final long serialVersionUID = 9082564284559709820L;

        {
            // The order here is the sub-period order that getMinutePeriod and initViews decode: 0
            // is one minute, 2 is fifteen minutes and 4 is one hour.
            add(ChartModel.Period.MINUTE_1);
            add(ChartModel.Period.MINUTE_5);
            add(ChartModel.Period.MINUTE_15);
            add(ChartModel.Period.MINUTE_30);
            add(ChartModel.Period.HOUR_1);
        }
    };

    /**
     * 月 K 周期列表
     */
    public List<ChartModel.Period> monthPeriods = new ArrayList<ChartModel.Period>() {
        public static final long serialVersionUID = -5979490251938544681L;

        {
            // Same order as getMonthPeriod decodes: sub-index 0 is month, 1 is quarter and 2 is
            // year.
            add(ChartModel.Period.MONTH);
            add(ChartModel.Period.QUARTER);
            add(ChartModel.Period.YEAR);
        }
    };

    /**
     * Keys in the same order as minutePeriods, so the same sub-index picks both the period and its
     * key, for example 2 gives "15min".
     */
    public List<String> minuteKeys = new ArrayList<String>() {
        public static final long serialVersionUID = 3413202198955221292L;

        {
            add("1min");
            add("5min");
            add("15min");
            add("30min");
            add("60min");
        }
    };

    /**
     * Keys in the same order as monthPeriods: index 0 is "month", 1 is "quarter" and 2 is "year".
     */
    public List<String> monthKeys = new ArrayList<String>() {
        public static final long serialVersionUID = -8583865449759345052L;

        {
            add("month");
            add("quarter");
            add("year");
        }
    };

    /**
     * Starts at 115. A StockKlinePopEvent for this stock or setChartTypeValue overwrites it, and
     * exitLandscape puts 115 back.
     */
    public int chartType = 115;
    /**
     * 当前竖屏图表 fragment 索引
     */
    public int currentFragmentIndex = -1;
    /**
     * 横屏状态下的 Fragment ViewPager
     */
    public ViewPager landscapePager;
    public LinearLayout loadingPanelLandscape;
    /**
     * 竖屏状态下的 Fragment ViewPager
     */
    public ViewPager portraitPager;
    /**
     * Both adapters wrap the fixed six-page arrays from restoreState; refreshCurrentChart asks
     * them for the current position.
     */
    public FragmentAdapter portraitAdapter;
    public FragmentAdapter landscapeAdapter;
    public LinearLayout landscapeContentPanel;

    /**
     * 横屏状态下的 tab
     */
    public CommonTabLayout landscapeTabLayout;
    /**
     * 分钟 k 线 fragment
     */
    public KlineChartFragment minuteKlineFragment;
    public KlineChartFragment monthKlineFragment;
    /**
     * 横屏 分钟 k 线 fragment
     */
    public KlineChartLandFragment minuteLandKlineFragment;
    /**
     * 横屏 月 K 线 fragment
     */
    public KlineChartLandFragment monthLandKlineFragment;
    /**
     * landscape fragment list
     */
    public Fragment[] landscapeFragments;
    public ImageView clearIcon;
    /**
     * 分时 fragment
     */
    public FenshiChartFragment fenshiDay1Fragment;
    public FenshiChartFragment fenshiDay5Fragment;
    /**
     * K 线 fragment
     */
    public KlineChartFragment dayKlineFragment;
    public KlineChartFragment weekKlineFragment;
    public TabFragmentPagerAdapter pagerAdapter;

    /**
     * portrait fragment list
     */
    public Fragment[] portraitFragments;

    /**
     * 横屏 分时 Fragment
     */
    public FenshiChartLandFragment fenshiDay1LandFragment;
    public FenshiChartLandFragment fenshiDay5LandFragment;
    /**
     * 横屏 K 线 fragment
     */
    public KlineChartLandFragment dayLandKlineFragment;
    public KlineChartLandFragment weekLandKlineFragment;
    public LinearLayout decreaseButton;
    /**
     * PopupWindow
     */
    public PeriodPopupWindow minutePeriodPopup;
    /**
     * 股票最新价
     */
    public double latestPrice = 0.0;
    /**
     * 最后一次更新数据
     */
    public PreChartData latestData = null;
    /**
     * Built by createPollingTask with this activity as its data and error listener. onPostResume,
     * onStart and onConnectivity start it, and onStop stops it.
     */
    public PollingTask pollingTask;

    /**
     * While true, each applyQuote also rewrites the title-bar subtitle from the three portrait
     * price texts.
     */
    public boolean crosshairActive = false;
    // 行情
    public TextView lastPriceView;
    public TextView priceChangeView;
    public TextView volumeView;
    public TextView sessionLabelView; // Pre Hours / After Hours
    public TextView turnoverView;
    public TextView changeAmountText;
    public TextView changePercentText;
    public TextView landscapeLastPriceText;
    public TextView landscapePercentText;
    public TextView lastPriceText;
    public TextView highlightPriceText;
    // 标题
    public CustomTitleBar titleBar;
    public ImageView addFavoriteIcon;
    public ImageView removeFavoriteIcon;
    public LinearLayout loadingPanel;

    public LinearLayout increaseButton;
    public TextView confirmButton;
    public EditText quantityInput;
    public ImageView clearIconPortrait;
    public TextView cancelButton;
    public RelativeLayout clearRow;
    public EditText priceInput;
    public TextView totalAmountText;
    public TextView availableFundsText;
    // 底部栏
    public LinearLayout bottomPanel;

    public TextView tradeTypeText;
    /**
     * 最新成交价
     */
    public String tradePrice = "";
    public ChartModel.Period monthPeriod;
    /**
     * 分钟周期
     */
    public ChartModel.Period minutePeriod;

    public CommonTabLayout tabLayout;

    /**
     * Both total methods set this from the same BigDecimal shown in totalAmountText, rounded
     * half-up to three decimal places.
     */
    public double totalAmount;
    public LinearLayout orderPanel;
    public LinearLayout sharesPanel;
    public double availableFunds;

    // popup
    public PeriodPopupWindow monthPeriodPopup;
    public List<String> minuteLabels;
    public List<String> monthLabels;

    public TextView maxButton;
    public AppBarLayout appBarLayout;
    public ViewGroup rootContainer;

    public HighlightDetailsView portraitHighlightView;
    public HighlightDetailsView landscapeHighlightView;
    /**
     * 股票基准价
     */
    public double basePrice = 0.0;
    // 新闻页面、期权页面、公司信息等页面
    public TextView stockCodeText;
    public NewsFragment newsFragment;
    public OptionFragment optionFragment;
    public WebViewFragment pubWebFragment;
    public WebViewFragment companyWebFragment;
    public WebViewFragment financeWebFragment;
    public List<Fragment> infoFragments = new ArrayList<>();
    public CommonTabLayout infoTabLayout;
    public ViewPager infoPager;
    public View minutePeriodButton;
    public View pageNavButton;
    public View chartMaskView;
    public LinearLayout contentPanel;

    /**
     * Buy price from the last updateQuoteAndHighlight, and -1 until one arrives. refreshHighlight
     * repaints only when this and highlightPrice are both positive.
     */
    public double price = -1.0;
    /**
     * Stays 0 until the first applyQuote, which seeds the input box once and then sets it to 1 so
     * later quotes leave the box alone.
     */
    public int priceInitCount = 0;

    /**
     * Copy of highlightPriceText taken after each quote update; refreshHighlight writes it back on
     * resume and when the crosshair closes.
     */
    public String highlightText = "";
    public double highlightPrice = -1.0;
    public PortraitMenu portraitMenu;

    public OrientationEventListener orientationListener;

    public LandscapeMenu landscapeMenu;

    /**
     * Taken from the "start_for_result" extra; onBackPressed uses it to choose between
     * finishWithResult and a plain finish.
     */
    public boolean startForResult;

    /**
     * Only the code goes in, trimmed when it is non-empty. readIntent resolves it through
     * StockLookup when no parcelled stock is present, and a null or empty code makes readIntent
     * finish the screen.
     */
    public static Intent createIntent(Context context, String code) {
        Intent intent = new Intent(context, StockDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("target_stock_code", !TextUtils.isEmpty(code) ? code.trim() : code);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * 根据 stock code 打开 stock 详情
     *
     * @param context   Context
     * @param stockCode 股票代码
     */
    public static void startActivityByCode(Context context, String stockCode) {
        // Same as a search launch with the new-task flag off.
        openStockDetailByCode(context, stockCode, false);
    }

    /**
     * 启动股票详情页
     *
     * @param context context
     * @param code    代码
     */
    public static void openStockDetailByCode(Context context, String code, boolean isSearch) {
        // A null or blank code starts nothing. The market is looked up first because the name
        // lookup takes it as an argument. isSearch is passed through unchanged as the new-task
        // flag.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        String trimCode = code.trim();
        String market = StockNameManager.getInstance().getMarket(trimCode);
        String engName = StockNameManager.getInstance().findStockName(context, trimCode, market, true);
        openStockDetailWithFlag(context, new Stock(engName, trimCode, market), isSearch);
    }

    /**
     * 启动股票详情页
     *
     * @param context     context
     * @param targetStock 股票信息
     */
    public static void openStockDetail(Context context, Stock targetStock) {
        // Plain launch: no result requested, request code 0, no new task.
        launchStockDetail(context, targetStock, false, 0, false);
    }

    /**
     * 启动股票详情页
     *
     * @param context context
     * @param code    股票代码
     * @param market  市场
     * @param engName 股票名称
     */
    public static void openStockDetailWithNames(Context context, String code, String market, String engName) {
        // Builds the Stock directly from the caller's name, code and market, with no lookup.
        openStockDetailWithFlag(context, new Stock(engName, code, market), false);
    }

    /**
     * 启动股票详情页
     *
     * @param context     context
     * @param targetStock 股票详情页的股票信息
     * @param flag        是否以新任务启动
     */
    public static void openStockDetailWithFlag(Context context, Stock targetStock, boolean flag) {
        // Only the new-task flag is chosen by the caller; a result is never requested here.
        launchStockDetail(context, targetStock, false, 0, flag);
    }

    /**
     * 启动股票详情页
     *
     * @param activity    Context
     * @param targetStock stock 信息
     * @param requestCode requestCode
     */
    public static void openStockDetailForResult(Context activity, Stock targetStock, int requestCode) {
        // The result is only requested when the Context is really an Activity; see
        // launchStockDetail.
        launchStockDetail(activity, targetStock, true, requestCode, false);
    }

    /**
     * 启动股票详情页，所有启动详情页的方法最终调用这个方法
     *
     * @param context       Context
     * @param targetStock   target stock
     * @param forResult     是否以 startActivityForResult 启动
     * @param requestCode   request Code
     * @param clearTopStack 以新任务启动
     */
    public static void launchStockDetail(Context context, Stock targetStock, boolean forResult, int requestCode, boolean clearTopStack) {
        // A null context or stock starts nothing and reports nothing.
        if (targetStock == null || context == null) {
            return;
        }

        Intent intent = new Intent(context, StockDetailActivity.class);

        Bundle bundle = new Bundle();
        // The whole stock travels as a Parcelable under "target_detail_stock". readIntent reads
        // this key before the plain code key.
        bundle.putParcelable("target_detail_stock", targetStock);
        intent.putExtras(bundle);
        intent.putExtra("start_for_result", forResult);
        // setFlags replaces any flags on this fresh intent with FLAG_ACTIVITY_NEW_TASK alone. That
        // flag is what lets a non-Activity context start the screen.
        if (clearTopStack) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // From any other Context the screen opens normally even when forResult is true, so no
        // result ever comes back to the caller.
        if (forResult && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * 重新构造 CommunicationService
     */
    public final void ensureCommunicationService() {
        // Starts the service only when no instance exists. It is called from readIntent and again
        // on every reconnect event.
        if (CommunicationService.getInstance() == null) {
            CommunicationService.startIfNeeded(this);
        }
    }

    /**
     * Runs before the fragments and views are set up, because restoreState and initViews read
     * stock, mStockCode, chartParams and initiallyCollected from here.
     */
    @Override
    public void readIntent() {
        ensureCommunicationService();
        Intent intent = getIntent();
        if (intent != null) {
            try {
                startForResult = intent.getBooleanExtra("start_for_result", false);
                marketSim = intent.getIntExtra("market_sim", -1);
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // The Bundle needs this class loader set before getParcelable, so the Stock
                    // class can be found while the bundle is unparcelled.
                    bundle.setClassLoader(this.getClass().getClassLoader());
                    stock = bundle.getParcelable("target_detail_stock");

                    String code = bundle.getString("target_stock_code");
                    if (!TextUtils.isEmpty(code)) {
                        code = code.trim();
                    }

                    // The code key is a fallback used only when no Stock was parcelled, as with
                    // intents from createIntent.
                    if (stock == null && !TextUtils.isEmpty(code)) {
                        stock = StockLookup.findStock(this, code);
                    }
                }
            } catch (Exception e) {
                // Any failure while unpacking is only logged. stock keeps whatever was set before
                // the failure, and the null check below still decides what happens.
                Logger.e("StockDetailActivity", "getIntentError:" + e.getMessage());
            }

            if (stock != null) {
                mStockCode = stock.getStockCode();
                // The favourite state comes from the cloud manager when cloud sync is on, and from
                // the local manager otherwise. It is saved so finishWithResult can tell later
                // whether it changed.
                if (CollectManager.getInstance().isCloudSync()) {
                    initiallyCollected = CloudCollectManager.getInstance().isCollected(stock);
                } else {
                    initiallyCollected = CollectManager.getInstance().isCollected(stock.getStockCode());
                }
                // The polling task, both models and chartParams exist only on this path;
                // initFragments reads chartParams and stock.
                createPollingTask(stock);
                preChartModel = new PreChartModel(this, stock);
                transactionModel = new TransactionModel(this, stock);
                chartParams = ChartParamsUtil.createParams(this, stock);
            } else {
                // A placeholder stock is set so that later setup steps reading stock get an object
                // while the finish request takes effect.
                stock = new Stock();
                Logger.e("StockDetailActivity", "stock is null");
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every newly created detail screen resets the shared static orientation to portrait.
        screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        // The listener is always created so onDestroy can disable it, but it only runs when the
        // system auto-rotate setting reads 1. With auto-rotate off, device turns never reach it.
        orientationListener = new ScreenOrientationListener(this, this);
        if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            orientationListener.enable(); //开启重力感应屏幕旋转监听
        }
    }

    @Override
    public StockDetailPresenter createPresenter() {
        return new StockDetailPresenter();
    }

    /**
     * Undoes the EventBus registration made in initListeners, releases both models and unregisters
     * from QuoteManager, which updateQuoteAndHighlight hands this activity to.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        orientationListener.disable();
        if (preChartModel != null) {
            preChartModel.onDestroy();
        }
        if (transactionModel != null) {
            transactionModel.onDestroy();
        }
        QuoteManager.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockKlinePopWindowClick(StockKlinePopEvent event) {
        // Events for other stock codes are ignored, so several open detail screens keep their own
        // chart type.
        if (event != null) {
            if (this.mStockCode != null && this.mStockCode.equals(event.getCode())) {
                this.chartType = event.getType();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveLineClick(RemoveLineEvent event) {
        // Same code filter as above: the remove-line confirmation opens only on the screen showing
        // that stock.
        if (event != null && this.mStockCode != null && this.mStockCode.equals(event.getCode())) {
            showRemoveDialog(event.getCode(), event.getDataType());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This only replaces the stored intent for later getIntent calls. Nothing here re-runs
        // readIntent, so the stock on screen does not change.
        setIntent(intent);
    }

    /**
     * 绑定交易面板的点击和输入监听
     */
    public final void bindListeners() {
        // The filter is built with 3 and set on the box that applyQuote later seeds with the first
        // price text.
        quantityInput.setFilters(new InputFilter[]{
                new DecimalInputFilter(3)
        });
        confirmButton.setOnClickListener(new ConfirmButtonListener(this));
        clearIconPortrait.setOnClickListener(new ClearIconPortraitListener(this));
        clearRow.setOnClickListener(new ClearRowListener(this));
        // Sets the initial trade mode and label in one place; resetTradeInputs repeats the same
        // pair when marketSim is 1.
        tradeMode = 0;
        tradeTypeText.setText(getResources().getString(2131689735));
        cancelButton.setOnClickListener(new CancelButtonListener(this));
        maxButton.setOnClickListener(new MaxButtonListener(this));
        clearIcon.setOnClickListener(new ClearIconListener(this));
        loadingPanel.setOnClickListener(new LoadingPanelListener(this));
        decreaseButton.setOnClickListener(new DecreaseButtonListener(this));
        quantityInput.addTextChangedListener(new QuantityTextWatcher(this));
        increaseButton.setOnClickListener(new IncreaseButtonListener(this));
        contentPanel.setOnClickListener(new ContentPanelListener(this));
        priceInput.addTextChangedListener(new PriceTextWatcher(this));
    }

    /**
     * 构造个股资料页 URL
     *
     * @param code stock code
     * @param path url 路径
     * @return url String
     */
    public final String buildStockUrl(String code, String path) {
        // Joins the fixed base address, the code and the path with no separator added. Every path
        // passed in therefore starts with "/", for example code plus "/company.html".
        return String.format("%s%s%s", "http://stocks.example/basic/", code, path);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        // A non-null savedInstanceState means the system is recreating the activity and the
        // FragmentManager already holds the old pages. Those instances are looked up and given
        // this activity as listener instead of being built a second time.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Activity 重启情况
        if (savedInstanceState != null && fragmentManager != null) {
            restoreFragments(fragmentManager);
        } else {
            // 直接通过构造函数生成
            initFragments();
        }
    }

    /**
     * 初始化 fragments
     */
    public final void initFragments() {
        // ChartConfig is reset before any chart page is created, so new pages and
        // refreshAvailableFundsView start from its reset state.
        ChartConfig.getInstance().reset();
        minuteKlineFragment = KlineChartFragment.newInstance(chartParams, getMinutePeriod());
        minuteKlineFragment.setListener(this);

        monthKlineFragment = KlineChartFragment.newInstance(chartParams, getMonthPeriod());
        monthKlineFragment.setListener(this);

        minuteLandKlineFragment = KlineChartLandFragment.newInstance(chartParams, getMinutePeriod());
        minuteLandKlineFragment.setListener(this);

        monthLandKlineFragment = KlineChartLandFragment.newInstance(chartParams, getMonthPeriod());
        monthLandKlineFragment.setListener(this);

        fenshiDay1Fragment = FenshiChartFragment.newInstance(stock, ChartModel.Period.FENSHI_DAY1);
        fenshiDay1Fragment.setListener(this);

        fenshiDay5Fragment = FenshiChartFragment.newInstance(stock, ChartModel.Period.FENSHI_DAY5);
        fenshiDay5Fragment.setListener(this);

        dayKlineFragment = KlineChartFragment.newInstance(chartParams, ChartModel.Period.DAY);
        dayKlineFragment.setListener(this);

        weekKlineFragment = KlineChartFragment.newInstance(chartParams, ChartModel.Period.WEEK);
        weekKlineFragment.setListener(this);

        fenshiDay1LandFragment = FenshiChartLandFragment.newInstance(stock, ChartModel.Period.FENSHI_DAY1);
        fenshiDay1LandFragment.setListener(this);

        fenshiDay5LandFragment = FenshiChartLandFragment.newInstance(stock, ChartModel.Period.FENSHI_DAY5);
        fenshiDay5LandFragment.setListener(this);

        dayLandKlineFragment = KlineChartLandFragment.newInstance(chartParams, ChartModel.Period.DAY);
        dayLandKlineFragment.setListener(this);

        weekLandKlineFragment = KlineChartLandFragment.newInstance(chartParams, ChartModel.Period.WEEK);
        weekLandKlineFragment.setListener(this);

        // A page's position in each array is its pager and tab position: 0 minute K, 1 one-day
        // intraday, 2 five-day intraday, 3 day, 4 week, 5 month. restoreFragments, onNextPage,
        // onKlinePeriodSelected and the period-key lookups all depend on this order.
        portraitFragments = new Fragment[]{minuteKlineFragment, fenshiDay1Fragment, fenshiDay5Fragment, dayKlineFragment, weekKlineFragment, monthKlineFragment};
        landscapeFragments = new Fragment[]{minuteLandKlineFragment, fenshiDay1LandFragment, fenshiDay5LandFragment, dayLandKlineFragment, weekLandKlineFragment, monthLandKlineFragment};

        // Three info pages are web pages for the same code, built by buildStockUrl.
        String pubUrl = buildStockUrl(mStockCode, "/pub.html?appname=platformphone");
        String companyUrl = buildStockUrl(mStockCode, "/company.html");
        String financeUrl = buildStockUrl(mStockCode, "/finance.html");

        newsFragment = NewsFragment.newInstance(stock);
        optionFragment = OptionFragment.newInstance(mStockCode);
        pubWebFragment = WebViewFragment.newInstance(pubUrl, true);
        companyWebFragment = WebViewFragment.newInstance(companyUrl, true);
        financeWebFragment = WebViewFragment.newInstance(financeUrl, true);

        // This order (news, options, then the three web pages) must match getInfoFragment's switch
        // and the info tab titles.
        infoFragments.add(newsFragment);
        infoFragments.add(optionFragment);
        infoFragments.add(pubWebFragment);
        infoFragments.add(companyWebFragment);
        infoFragments.add(financeWebFragment);
    }

    /**
     * 从 fragment manager 中恢复 fragments
     *
     * @param fm FragmentManager
     */
    public final void restoreFragments(FragmentManager fm) {
        // Fresh params are built from stock here, and only pages that were not found are created
        // with them.
        KlineChartBaseFragment.Params params = ChartParamsUtil.createParams(this, stock);
        // The tag format is the one FragmentPagerAdapter gives its pages: "android:switcher:" +
        // pager view id + ":" + position. This id is the one initViews looks up for portraitPager;
        // the landscape and info lookups below use their own pager ids the same way. setListener
        // runs on every page, found or new, so all six point at this activity instance.
        minuteKlineFragment = (KlineChartFragment) fm.findFragmentByTag("android:switcher:2131297434:" + 0);
        if (minuteKlineFragment == null) {
            Logger.w("StockDetailActivity", "restore minute fragment error");
            minuteKlineFragment = KlineChartFragment.newInstance(params, getMinutePeriod());
        }
        minuteKlineFragment.setListener(this);
        fenshiDay1Fragment = (FenshiChartFragment) fm.findFragmentByTag("android:switcher:2131297434:" + 1);
        if (fenshiDay1Fragment == null) {
            fenshiDay1Fragment = FenshiChartFragment.newInstance(stock, ChartModel.Period.FENSHI_DAY1);
        }
        fenshiDay1Fragment.setListener(this);

        fenshiDay5Fragment = (FenshiChartFragment) fm.findFragmentByTag("android:switcher:2131297434:" + 2);
        if (fenshiDay5Fragment == null) {
            fenshiDay5Fragment = FenshiChartFragment.newInstance(stock, ChartModel.Period.FENSHI_DAY5);
            fenshiDay5Fragment.setListener(this);
        }
        fenshiDay5Fragment.setListener(this);

        dayKlineFragment = (KlineChartFragment) fm.findFragmentByTag("android:switcher:2131297434:" + 3);
        if (dayKlineFragment == null) {
            dayKlineFragment = KlineChartFragment.newInstance(params, ChartModel.Period.DAY);
        }
        dayKlineFragment.setListener(this);

        weekKlineFragment = (KlineChartFragment) fm.findFragmentByTag("android:switcher:2131297434:" + 4);
        if (weekKlineFragment == null) {
            weekKlineFragment = KlineChartFragment.newInstance(params, ChartModel.Period.WEEK);
        }
        weekKlineFragment.setListener(this);

        monthKlineFragment = (KlineChartFragment) fm.findFragmentByTag("android:switcher:2131297434:" + 5);
        if (monthKlineFragment == null) {
            Logger.w("StockDetailActivity", "restore month fragment error");
            monthKlineFragment = KlineChartFragment.newInstance(params, getMonthPeriod());
        }
        monthKlineFragment.setListener(this);

        // Restored or rebuilt, the portrait array keeps the same order as initFragments.
        portraitFragments = new Fragment[]{minuteKlineFragment, fenshiDay1Fragment, fenshiDay5Fragment, dayKlineFragment, weekKlineFragment, monthKlineFragment};

        minuteLandKlineFragment = (KlineChartLandFragment) fm.findFragmentByTag("android:switcher:2131297436:" + 0);
        if (minuteLandKlineFragment == null) {
            minuteLandKlineFragment = KlineChartLandFragment.newInstance(params, getMinutePeriod());
        }
        minuteLandKlineFragment.setListener(this);

        fenshiDay1LandFragment = (FenshiChartLandFragment) fm.findFragmentByTag("android:switcher:2131297436:" + 1);
        if (fenshiDay1LandFragment == null) {
            fenshiDay1LandFragment = FenshiChartLandFragment.newInstance(stock, ChartModel.Period.FENSHI_DAY1);
        }
        fenshiDay1LandFragment.setListener(this);

        fenshiDay5LandFragment = (FenshiChartLandFragment) fm.findFragmentByTag("android:switcher:2131297436:" + 2);
        if (fenshiDay5LandFragment == null) {
            fenshiDay5LandFragment = FenshiChartLandFragment.newInstance(stock, ChartModel.Period.FENSHI_DAY5);
        }
        fenshiDay5LandFragment.setListener(this);

        dayLandKlineFragment = (KlineChartLandFragment) fm.findFragmentByTag("android:switcher:2131297436:" + 3);
        if (dayLandKlineFragment == null) {
            dayLandKlineFragment = KlineChartLandFragment.newInstance(params, ChartModel.Period.DAY);
        }
        dayLandKlineFragment.setListener(this);

        weekLandKlineFragment = (KlineChartLandFragment) fm.findFragmentByTag("android:switcher:2131297436:" + 4);
        if (weekLandKlineFragment == null) {
            weekLandKlineFragment = KlineChartLandFragment.newInstance(params, ChartModel.Period.WEEK);
        }
        weekLandKlineFragment.setListener(this);

        monthLandKlineFragment = (KlineChartLandFragment) fm.findFragmentByTag("android:switcher:2131297436:" + 5);
        if (monthLandKlineFragment == null) {
            monthLandKlineFragment = KlineChartLandFragment.newInstance(params, getMonthPeriod());
        }
        monthLandKlineFragment.setListener(this);

        // The landscape array follows the same six-position order as the portrait one.
        landscapeFragments = new Fragment[]{minuteLandKlineFragment, fenshiDay1LandFragment, fenshiDay5LandFragment, dayLandKlineFragment, weekLandKlineFragment, monthLandKlineFragment};

        String pubUrl = buildStockUrl(mStockCode, "/pub.html?appname=platformphone");
        String companyUrl = buildStockUrl(mStockCode, "/company.html");
        String financeUrl = buildStockUrl(mStockCode, "/finance.html");

        // Info pages take no listener. A page the manager did not keep is rebuilt with the same
        // arguments initFragments uses.
        newsFragment = (NewsFragment) fm.findFragmentByTag("android:switcher:2131297433:" + 0);
        if (newsFragment == null) {
            newsFragment = NewsFragment.newInstance(stock);
        }

        optionFragment = (OptionFragment) fm.findFragmentByTag("android:switcher:2131297433:" + 1);
        if (optionFragment == null) {
            optionFragment = OptionFragment.newInstance(mStockCode);
        }

        pubWebFragment = (WebViewFragment) fm.findFragmentByTag("android:switcher:2131297433:" + 2);
        if (pubWebFragment == null) {
            pubWebFragment = WebViewFragment.newInstance(pubUrl, true);
        }

        companyWebFragment = (WebViewFragment) fm.findFragmentByTag("android:switcher:2131297433:" + 3);
        if (companyWebFragment == null) {
            companyWebFragment = WebViewFragment.newInstance(companyUrl, true);
        }

        financeWebFragment = (WebViewFragment) fm.findFragmentByTag("android:switcher:2131297433:" + 4);
        if (financeWebFragment == null) {
            financeWebFragment = WebViewFragment.newInstance(financeUrl, true);
        }
        // infoFragments is empty on every new activity instance, so these five appends give
        // exactly five entries in pager order.
        infoFragments.add(newsFragment);
        infoFragments.add(optionFragment);
        infoFragments.add(pubWebFragment);
        infoFragments.add(companyWebFragment);
        infoFragments.add(financeWebFragment);
    }

    @Override
    public void initListeners() {
        // Registered here and unregistered in onDestroy; the three @Subscribe handlers receive
        // events only in between.
        EventBus.getDefault().register(this);
        chartMaskView.setOnClickListener(new ChartMaskClickListener(this));
        titleBar.setOnSecondOptionClickListener(new TitleBarSecondOptionListener(this));
        titleBar.setOnBackClickListener(new TitleBarBackListener(this));
        // Both global-layout listeners fire on every layout pass of their view tree, not just
        // once.
        rootContainer.getViewTreeObserver().addOnGlobalLayoutListener(new RootLayoutListener(this));
        appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AppBarLayoutListener(this));
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        // Each of the three pagers gets its own page-change listener, and each of the three tab
        // rows gets its own select listener below.
        portraitPager.addOnPageChangeListener(new PortraitPageChangeListener(this));
        landscapePager.addOnPageChangeListener(new LandscapePageChangeListener(this));
        infoPager.addOnPageChangeListener(new InfoPageChangeListener(this));
        tabLayout.setOnTabSelectListener(new PortraitTabSelectListener(this));
        landscapeTabLayout.setOnTabSelectListener(new LandscapeTabSelectListener(this));
        infoTabLayout.setOnTabSelectListener(new InfoTabSelectListener(this));
        addFavoriteIcon.setOnClickListener(new AddFavoriteClickListener(this));
        removeFavoriteIcon.setOnClickListener(new RemoveFavoriteClickListener(this));
    }

    /**
     * 首次进入时横屏 tab 从前一项切换到选中项，之后直接显示
     */
    public final void isFirst() {
        // Example: with tab 3 saved on the first call, tab 2 is shown, and after 300 ms tab 3 is
        // selected and the row becomes visible. Tab 0, or any later call, just shows the row.
        int position = getMinutePeriodIndex();
        if (firstTabHint && position != 0) {
            landscapeTabLayout.setCurrentTab(position - 1);
            landscapeTabLayout.setIndicatorWidth(90);
            GlobalEventBus.postDelayed(() -> {
                landscapeTabLayout.setCurrentTab(position);
                landscapeTabLayout.setVisibility(View.VISIBLE);
            }, 300L);
            firstTabHint = false;
        } else {
            landscapeTabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTabs() {
        tabLayout.setVisibility(View.VISIBLE);
        landscapeTabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Needs restoreState's fragment arrays and initData's titles and tab items already filled,
     * because the adapters and tab rows take them here.
     */
    @Override
    public void initViews() {
        lastPriceView = findViewById(2131297330);
        priceChangeView = findViewById(2131297329);
        volumeView = findViewById(2131297331);
        sessionLabelView = findViewById(2131297333);
        turnoverView = findViewById(2131297332);

        chartMaskView = findViewById(2131296779);
        chartMaskView.setVisibility(View.INVISIBLE);
        // resetSessionLabels writes to the four quote views, so they must be looked up above it.
        resetSessionLabels();

        titleBar = findViewById(2131296436);

        titleBar.setBgColor(2131100209);
        stockCodeText = findViewById(2131297184);
        // The name from StockNameManager is written back onto stock, so later reads of
        // getStockEngName see the resolved name.
        if (stock != null) {
            stock.setStockEngName(StockNameManager.getInstance().getStockName(this, stock));
            titleBar.setPageTitleText(stock.getStockEngName());
            updateTitleMaxWidth();
            titleBar.setPageTitleTextColor(2131100216);
            titleBar.setPageSubTitleText(stock.getStockCode());
            titleBar.setPageSubTitleTextColor(2131102188);

            stockCodeText.setText(stock.getStockCode());
        }
        // The title-bar option icon starts from the favourite state read at entry; the collect
        // callbacks swap it later.
        titleBar.setSecondOptionImgRes(getFavoriteIconRes(initiallyCollected));

        appBarLayout = findViewById(2131296327);

        rootContainer = findViewById(2131297180);

        tabLayout = findViewById(2131297196);
        landscapeTabLayout = findViewById(2131297197);

        portraitHighlightView = findViewById(2131296621);
        portraitHighlightView.setVisibility(View.INVISIBLE);
        landscapeHighlightView = findViewById(2131296622);
        landscapeHighlightView.setVisibility(View.INVISIBLE);

        portraitPager = findViewById(2131297434);
        landscapePager = findViewById(2131297436);
        minutePeriodButton = findViewById(2131296970);

        loadingPanelLandscape = findViewById(2131297063);
        landscapeContentPanel = findViewById(2131296993);
        pageNavButton = findViewById(2131296368);
        highlightPriceText = findViewById(2131297445);

        // An offscreen limit equal to the page count keeps every chart page alive, so switching
        // tabs does not rebuild a chart.
        portraitAdapter = new FragmentAdapter(getSupportFragmentManager(), portraitFragments, pageTitles);
        portraitPager.setAdapter(portraitAdapter);
        portraitPager.setOffscreenPageLimit(portraitFragments.length);
        landscapeAdapter = new FragmentAdapter(getSupportFragmentManager(), landscapeFragments, pageTitles);
        landscapePager.setAdapter(landscapeAdapter);
        landscapePager.setOffscreenPageLimit(landscapeFragments.length);
        // Tab padding is narrowed only on screens that AppSettings does not report as wide.
        if (!AppSettings.getInstance().isWideScreen()) {
            tabLayout.setTabPadding(1);
        }
        tabLayout.setTabData(portraitTabItems);
        tabLayout.setIconGravity(Gravity.END);
        tabLayout.setIconVisible(true);

        // The landscape row is given the same tab item list as the portrait row, so both show the
        // same six entries.
        landscapeTabLayout.setTabData(portraitTabItems);
        landscapeTabLayout.setIconGravity(Gravity.END);
        landscapeTabLayout.setIconVisible(true);

        infoPager = findViewById(2131297433);
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), infoFragments, chartTitles);
        pagerAdapter.setPageName("StockDetailActivity");
        infoPager.setAdapter(pagerAdapter);
        // The info pager opens on mCurIndex, and the info tab row opens on tab 0.
        infoPager.setCurrentItem(mCurIndex);
        infoPager.setOffscreenPageLimit(infoFragments.size());
        infoTabLayout = findViewById(2131297200);
        infoTabLayout.setTabData(infoTabItems);
        infoTabLayout.setCurrentTab(0);
        lastPriceText = findViewById(2131296608);
        changeAmountText = findViewById(2131296609);
        changePercentText = findViewById(2131296610);
        landscapeLastPriceText = findViewById(2131296431);
        landscapePercentText = findViewById(2131296390);

        // 共享数字字体
        Typeface numberTypeface = TypefaceUtil.getTypeface(this);
        lastPriceText.setTypeface(numberTypeface);
        changeAmountText.setTypeface(numberTypeface);
        landscapeLastPriceText.setTypeface(numberTypeface);
        changePercentText.setTypeface(numberTypeface);
        landscapePercentText.setTypeface(numberTypeface);
        addFavoriteIcon = findViewById(2131297235);
        removeFavoriteIcon = findViewById(2131297236);
        // Portrait layout state: title and content panel shown, landscape loading panel hidden;
        // enterLandscape reverses these.
        titleBar.setVisibility(View.VISIBLE);
        landscapeContentPanel.setVisibility(View.VISIBLE);
        loadingPanelLandscape.setVisibility(View.GONE);
        // Both periods are derived below from the two stored integers, the same way
        // getMinutePeriod and getMonthPeriod do it.
        monthPeriod = null;
        minutePeriod = null;
        int minute = SharedPrefs.getInt(getContext(), "sp_name_kline_peroid", "sp_name_kline_peroid_ONE", 0);
        int day = getMonthPeriodIndex();
        // Tab 0 (the minute tab) saved: the sub-index picks the minute period and month falls back
        // to MONTH. Example: sub 3 gives MINUTE_30, and sub -1 (nothing saved) gives MINUTE_15.
        if (minute == 0) {
            monthPeriod = ChartModel.Period.MONTH;

            if (day == 0) {
                minutePeriod = ChartModel.Period.MINUTE_1;
            } else if (day == 1) {
                minutePeriod = ChartModel.Period.MINUTE_5;
            } else if (day == 2) {
                minutePeriod = ChartModel.Period.MINUTE_15;
            } else if (day == 3) {
                minutePeriod = ChartModel.Period.MINUTE_30;
            } else if (day == 4) {
                minutePeriod = ChartModel.Period.HOUR_1;
            } else {
                // 默认 15 分钟
                minutePeriod = ChartModel.Period.MINUTE_15;
            }
        } else {
            // 默认 15 分钟
            minutePeriod = ChartModel.Period.MINUTE_15;
            // Any other tab: minute falls back to 15 minutes and the same stored sub-index picks
            // the month period. Example: sub 1 gives QUARTER, and -1 or 3 give MONTH.
            if (day == 0) {
                monthPeriod = ChartModel.Period.MONTH;
            } else if (day == 1) {
                monthPeriod = ChartModel.Period.QUARTER;
            } else if (day == 2) {
                monthPeriod = ChartModel.Period.YEAR;
            } else {
                // 默认月
                monthPeriod = ChartModel.Period.MONTH;
            }
        }

        // The two buttons get their listeners here rather than in initListeners, right after the
        // buttons are looked up.
        minutePeriodButton.setOnClickListener(new MinutePeriodClickListener(this));

        pageNavButton.setOnClickListener(new PageNavClickListener(this));

        orderPanel = findViewById(2131297251);
        confirmButton = findViewById(2131297252);
        sharesPanel = findViewById(2131296999);
        cancelButton = findViewById(2131296362);
        quantityInput = findViewById(2131296998);
        clearIcon = findViewById(2131297047);
        decreaseButton = findViewById(2131297000);
        loadingPanel = findViewById(2131297001);
        clearIconPortrait = findViewById(2131296371);
        tradeTypeText = findViewById(2131296968);
        clearRow = findViewById(2131296967);
        contentPanel = findViewById(2131297023);
        increaseButton = findViewById(2131297024);
        priceInput = findViewById(2131297021);
        totalAmountText = findViewById(2131296506);
        availableFundsText = findViewById(2131296363);
        maxButton = findViewById(2131297143);
        // 底部栏
        bottomPanel = findViewById(2131296586);

        LinearLayout tradeLayout = findViewById(2131296994);
        LinearLayout periodLayout = findViewById(2131296896);
        LinearLayout stocksLayout = findViewById(2131296321);
        // bindListeners uses the trade views, so it must run after all the lookups above.
        bindListeners();

        refreshAvailableFundsView();

        // bringToFront moves the order panel to the end of its parent's child order, so it draws
        // above its siblings.
        orderPanel.bringToFront();

        tradeLayout.setOnClickListener(new TradeLayoutClickListener(this));
        periodLayout.setOnClickListener(new PeriodLayoutClickListener(this));
        stocksLayout.setOnClickListener(new StockLayoutClickListener(this));
    }

    /**
     * 横屏 tab 对应的周期 key
     *
     * @param index index
     * @return period
     */
    public final String getLandscapeKlinePeriodKey(int index) {
        // The bounds allow 0 to 5 because klinePeriodKeys has five entries. Tab 0's key is its
        // displayed text, including any suffix syncLandscapeTab added. Tab 5 maps the texts
        // "Monthly", "Quarterly" and "1Year" to "month", "quarter" and "year" and passes any other
        // text through. Tabs 1 to 4 use klinePeriodKeys[index - 1], so tab 3 gives "day".
        String key = "";
        if (index < 0 || index > klinePeriodKeys.size()) {
            return key;
        }
        String tabText = landscapeTabLayout.getTitleView(index).getText().toString();
        if (index == 0) {
            key = tabText;
        } else if (index == 5) {
            if (TextUtils.isEmpty(tabText)) {
                key = "";
            } else if ("Monthly".equals(tabText)) {
                key = "month";
            } else if ("Quarterly".equals(tabText)) {
                key = "quarter";
            } else if ("1Year".equals(tabText)) {
                key = "year";
            } else {
                key = tabText;
            }
        } else {
            key = klinePeriodKeys.get(index - 1);
        }

        return key;
    }

    /**
     * 竖屏 tab 对应的周期 key
     *
     * @param index index
     * @return period
     */
    public final String getPortraitKlinePeriodKey(int index) {
        // Same mapping as the landscape version, but it reads titles from the portrait tab row.
        String key = "";
        if (index < 0 || index > klinePeriodKeys.size()) {
            return key;
        }

        String tabText = tabLayout.getTitleView(index).getText().toString();
        if (index == 0) {
            key = tabText;
        } else if (index == 5) {
            if (TextUtils.isEmpty(tabText)) {
                key = "";
            } else if ("Monthly".equals(tabText)) {
                key = "month";
            } else if ("Quarterly".equals(tabText)) {
                key = "quarter";
            } else if ("1Year".equals(tabText)) {
                key = "year";
            } else {
                key = tabText;
            }
        } else {
            key = klinePeriodKeys.get(index - 1);
        }

        return key;
    }

    /**
     * Only indexes 0 to 3 have keys. The fifth info page (index 4) and any out-of-range index
     * return "".
     */
    public final String getInfoKey(int index) {
        String key = "";
        if (index < 0 || index >= infoKeys.size()) {
            return key;
        }
        return infoKeys.get(index);
    }

    /**
     * 根据索引位置获取相关 fragment 信息
     *
     * @param index index
     * @return fragment
     */
    public final Fragment getInfoFragment(int index) {
        // Positions follow the infoFragments order.
        switch (index) {
            case 0:
                return newsFragment;
            case 1:
                return optionFragment;
            case 2:
                return pubWebFragment;
            case 3:
                return companyWebFragment;
            case 4:
                return financeWebFragment;
            default:
                // Out-of-range indexes get a new empty Fragment rather than null, so a caller's
                // instanceof test fails instead of throwing.
                return new Fragment();
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Must run before initViews, which hands portraitTabItems, infoTabItems and both title
        // arrays to the tab rows and adapters. Each tab item is built with its own index.
        if (stock != null) {
            stock.setCollected(initiallyCollected);
        }
        pageTitles = getResources().getStringArray(2130903048);
        for (int i = 0; i < pageTitles.length; i++) {
            portraitTabItems.add(new PortraitTabItemListener(this, i));
        }
        chartTitles = getResources().getStringArray(2130903049);
        for (int i = 0; i < chartTitles.length; i++) {
            infoTabItems.add(new InfoTabItemListener(this, i));
        }
        // Both label lists are indexed by the stored sub-index in the tab sync methods and feed
        // the two period popups.
        minuteLabels = Arrays.asList(getResources().getStringArray(2130903045));
        monthLabels = Arrays.asList(getResources().getStringArray(2130903046));
    }

    /**
     * After the base call, this records the page view and the default "15min" and "news" events
     * and lines both tab rows up with the saved tab. setFavoriteIcon(false) leaves only
     * removeFavoriteIcon visible until the first quote calls setFavoriteIcon(true).
     */
    @Override
    public void lockPortrait() {
        super.lockPortrait();
        TrackingHelper.trackPage(this, "us_details", mStockCode);
        TrackingHelper.trackEvent(this, "15min");
        TrackingHelper.trackEvent(this, "news");
        syncPortraitTab();
        syncLandscapeTab();
        setFavoriteIcon(false);
    }

    /**
     * 同步竖屏 tab 状态
     */
    public final void syncPortraitTab() {
        // The pager moves only when the saved tab is a valid index of the page array; the tab row
        // is set either way.
        int position = getMinutePeriodIndex();
        this.tabLayout.setCurrentTab(position);
        if (position >= 0 && position < portraitFragments.length) {
            portraitPager.setCurrentItem(position);
        }

        int month = getMonthPeriodIndex();

        // Only tabs 0 and 5 carry a sub-period suffix. Example: tab 0 and sub 1 turn tab 0's title
        // into minuteLabels[1] + "◢". Sub -1 leaves the title alone, and for tab 5 the sub-index
        // must also fit monthLabels.
        if (position == 0 && month != -1) {
            String dataString = minuteLabels.get(month);
            if (tabLayout != null) {
                tabLayout.getTitleView(0).setText(dataString + "◢");
            }
        } else if (position == 5 && month != -1 && month < monthLabels.size()) {
            String dataString = monthLabels.get(month);
            if (tabLayout != null) {
                tabLayout.getTitleView(5).setText(dataString + "◢");
            }
        }
    }

    /**
     * 同步横屏 tab 状态
     */
    public final void syncLandscapeTab() {
        // Same as syncPortraitTab, applied to the landscape pager and tab row.
        int position = getMinutePeriodIndex();
        this.landscapeTabLayout.setCurrentTab(position);
        if (position >= 0 && position < landscapeFragments.length) {
            landscapePager.setCurrentItem(position);
        }

        int month = getMonthPeriodIndex();

        if (position == 0 && month != -1) {
            String dataString = minuteLabels.get(month);
            if (landscapeTabLayout != null) {
                landscapeTabLayout.getTitleView(0).setText(dataString + "◢");
            }
        } else if (position == 5 && month != -1 && month < monthLabels.size()) {
            String dataString = monthLabels.get(month);
            if (landscapeTabLayout != null) {
                landscapeTabLayout.getTitleView(5).setText(dataString + "◢");
            }
        }
    }

    /**
     * Pages 1 and 2 of the landscape pager are the intraday pages and get the LandscapeMenu. Every
     * other page gets the PortraitMenu, flagged for the minute tab (0) and the day tab (3). true
     * anchors the menu to the landscape pager.
     */
    public void onNextPage() {
        int currentIndex = landscapePager.getCurrentItem();

        // 分时页显示横屏菜单，其他页显示 K 线菜单
        if (currentIndex == 1 || currentIndex == 2) {
            showLandscapeMenu(true);
        } else {
            showPortraitMenu(true, currentIndex == 0, currentIndex == 3);
        }
    }

    /**
     * 显示 K 线菜单
     *
     * @param isNext      是否锚定横屏 ViewPager
     * @param showFenshi  当前是否为第一个 tab
     * @param isDayPeriod 是否是日线图
     */
    public final void showPortraitMenu(boolean isNext, boolean showFenshi, boolean isDayPeriod) {
        // The menu is built once per activity and reused; each call only updates its anchor and
        // flags before showing it.
        if (portraitMenu == null) {
            portraitMenu = new PortraitMenu(this, mStockCode);
        }
        portraitMenu.setAnchorView(isNext ? landscapePager : portraitPager);
        portraitMenu.setMinuteKline(showFenshi);
        portraitMenu.setDayKline(isDayPeriod);
        portraitMenu.showMenu();
    }

    /**
     * Built once like the portrait menu; isNext chooses the landscape pager or the portrait pager
     * as anchor.
     */
    public final void showLandscapeMenu(boolean isNext) {
        if (landscapeMenu == null) {
            landscapeMenu = new LandscapeMenu(this, mStockCode);
        }
        landscapeMenu.setAnchorView(isNext ? landscapePager : portraitPager);
        landscapeMenu.showMenu();
    }

    /**
     * Mirrors onNextPage, reading the portrait pager's page and anchoring the menu there.
     */
    public void onPreviousPage() {
        int currentIndex = portraitPager.getCurrentItem();
        if (currentIndex == 1 || currentIndex == 2) {
            showLandscapeMenu(false);
        } else {
            showPortraitMenu(false, currentIndex == 0, currentIndex == 3);
        }
    }

    /**
     * 切换到横屏布局
     */
    public final void enterLandscape() {
        // Hides the portrait chrome and shows the landscape loading panel. After 800 ms the
        // current minute and month periods are pushed into the landscape minute and month pages;
        // the lambda reads both fields when it runs, so a period change made during the delay is
        // the one applied.
        titleBar.setVisibility(View.GONE);
        landscapeContentPanel.setVisibility(View.GONE);
        loadingPanelLandscape.setVisibility(View.VISIBLE);
        bottomPanel.setVisibility(View.GONE);
        GlobalEventBus.postDelayed(() -> {
            minuteLandKlineFragment.setPeriod(minutePeriod);
            monthLandKlineFragment.setPeriod(monthPeriod);
        }, 800L);
    }

    /**
     * 切换回竖屏
     */
    public final void exitLandscape() {
        // Restores chartType to its initial 115 and resets this stock's StockSettingsManager state
        // before forcing portrait. The one-day intraday page gets onChartPaused only when it is
        // the current portrait page (index 1).
        chartType = 115;
        StockSettingsManager.getInstance().reset(mStockCode);
        screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        titleBar.setVisibility(View.VISIBLE);
        landscapeContentPanel.setVisibility(View.VISIBLE);
        loadingPanelLandscape.setVisibility(View.GONE);
        bottomPanel.setVisibility(View.VISIBLE);
        if (currentFragmentIndex == 1 && fenshiDay1Fragment != null) {
            fenshiDay1Fragment.onChartPaused();
        }
    }

    /**
     * The landscape check reads the requested orientation, not the sensor, so back returns to
     * portrait whenever landscape was requested.
     */
    @Override
    public void onBackPressed() {
        // 如果是横屏则切换竖屏
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            exitLandscape();
            return;
        }
        // Next, back goes to the current info page; a web page that returns true from its own
        // onBackPressed consumes the press and the screen stays open.
        Fragment fragment = getInfoFragment(mCurIndex);
        if (fragment instanceof WebViewFragment && ((WebViewFragment) fragment).onBackPressed()) {
            return;
        }

        if (startForResult) {
            finishWithResult();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 返回结果中带上收藏状态是否改变
     */
    public final void finishWithResult() {
        // Compares the current favourite state with the state at entry. Example: entered as a
        // favourite and removed gives true; removed and then re-added gives false. The result is
        // always sent with code 2001.
        boolean changed = stock.isCollected() != initiallyCollected;
        Intent intent = new Intent();
        intent.putExtra("collect_state_chg", changed);
        setResult(2001, intent);
        finish();
    }

    /**
     * The tab index is always saved first. Tabs 1 to 4 have no sub-period, so the stored sub-index
     * is cleared to -1, while tabs 0 and 5 keep it. Example: choosing tab 4 stores 4 and -1, and
     * then getMinutePeriod returns MINUTE_15 and getMonthPeriod returns MONTH.
     */
    public final void onKlinePeriodSelected(int periodSelected) {
        saveKlinePeriod(periodSelected);
        // 非分钟、非月 tab 时清除子周期
        if (periodSelected > 0 && periodSelected < 5) {
            saveKlineMonthPeriod(-1);
        }
    }

    /**
     * Writes the "ONE" key that getMinutePeriodIndex, getMinutePeriod and getMonthPeriod read,
     * defaulting to 0 there.
     */
    public final void saveKlinePeriod(int periodSelected) {
        SharedPrefs.putInt(getContext(), "sp_name_kline_peroid", "sp_name_kline_peroid_ONE", periodSelected);
    }

    /**
     * Writes the "TWO" key that getMonthPeriodIndex reads, defaulting to -1 there; minute and
     * month tabs share it.
     */
    public final void saveKlineMonthPeriod(int period) {
        SharedPrefs.putInt(getContext(), "sp_name_kline_peroid", "sp_name_kline_peroid_TWO", period);
    }

    /**
     * Fills the crosshair detail labels for the touched point; ref is the price the change is
     * measured from.
     */
    @Override
    public void onSelectPoint(SelectInfoHolder.Point point, double ref) {
        // In "HH:mm", HH is the 24-hour field, so 14:05 shows as 14:05.
        Date timestamp = point.calendar.getTime();

        TextView selectStockDate = findViewById(2131297132);
        selectStockDate.setText(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(timestamp));

        TextView selectStockTime = findViewById(2131297138);
        selectStockTime.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(timestamp));

        double price = point.mPrice;
        // The change amount and the rate come from PriceChangeCalc(ref, price), and that rate
        // picks one colour for the price, change and percent values. The percent text itself uses
        // point.changePercent, not the calculator's rate.
        PriceChangeCalc priceChangeCalc = new PriceChangeCalc(ref, price);
        int color = TransactionColorUtil.getColor(priceChangeCalc.getRate(), this);

        StockSelectInfoLabelItem priceLabel = findViewById(2131296667);
        priceLabel.setLabelText(getString(2131689825));
        // "%s" on a double prints Java's plain double text, so 12.5 shows as "12.5" and 12.0 as
        // "12.0", with no fixed decimals.
        priceLabel.setValueText(String.format(Locale.getDefault(), "%s", price), color);

        StockSelectInfoLabelItem changeAmountLabel = findViewById(2131296668);
        changeAmountLabel.setLabelText(getString(2131689829));
        changeAmountLabel.setValueText(NumberUtils.formatDecimal(priceChangeCalc.getDiff(), 2), color);

        StockSelectInfoLabelItem changePercentLabel = findViewById(2131296669);
        changePercentLabel.setLabelText(getString(2131689827));
        changePercentLabel.setValueText(NumberUtils.formatPercent(point.changePercent, 2), color);

        StockSelectInfoLabelItem turnoverLabel = findViewById(2131296670);
        turnoverLabel.setLabelText(getString(2131689965));
        // Turnover is always drawn in one fixed colour resource, whatever the price direction.
        turnoverLabel.setValueText(DecimalFormats.formatTurnover(point.turnover), ContextCompat.getColor(this, 2131100216));

        StockSelectInfoLabelItem volumeLabel = findViewById(2131296671);
        // The volume and amount rows are cleared rather than filled for every selected point.
        volumeLabel.clearText();

        StockSelectInfoLabelItem amountLabel = findViewById(2131296672);
        amountLabel.clearText();
    }

    /**
     * Brings both tab rows back and repaints the last cached quote through refreshHighlight.
     */
    @Override
    public void onCrosshairClosed() {
        tabLayout.setVisibility(View.VISIBLE);
        landscapeTabLayout.setVisibility(View.VISIBLE);
        refreshHighlight();

        Analytics.onEvent(getContext(), "click_quxian_close_crossover", "关闭十字光标");
    }

    public int getChartType() {
        return chartType;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Polling first starts here, after the first resume completes, and never again from this
        // method.
        if (firstResume) {
            firstResume = false;
            startPolling();
        }
    }

    /**
     * An existing task is started. With none, one is only built, and it starts on the next
     * startPolling call from onStart or a reconnect.
     */
    public final void startPolling() {
        if (pollingTask != null) {
            pollingTask.start();
        } else if (stock != null) {
            createPollingTask(stock);
        }
    }

    /**
     * Each call builds a new task and replaces the field, wiring this activity into its data and
     * error listeners.
     */
    public final void createPollingTask(Stock stock) {
        pollingTask = new PollingTask(stock);
        pollingTask.setDataListener(new PollingDataListener(this));
        pollingTask.setErrorListener(new PollingErrorListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first start is left to onPostResume; later starts, such as returning from the
        // background, restart polling here. Transaction requests start on every onStart.
        if (!firstResume) {
            startPolling();
        }
        if (transactionModel != null) {
            transactionModel.startRequest();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pre-market intraday dialog is closed whenever the screen pauses.
        if (preFenshiDialog != null && preFenshiDialog.isShowing()) {
            preFenshiDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pre-chart requests restart on every resume, and the last stored quote is repainted.
        if (preChartModel != null) {
            preChartModel.startRequest();
        }
        refreshHighlight();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Polling and transaction updates stop while the screen is not visible; onStart and
        // onPostResume restart them.
        if (pollingTask != null) {
            pollingTask.stop();
        }
        if (transactionModel != null) {
            transactionModel.onStop();
        }
    }

    @Override
    public void onGetBasicTransactions(List<TransactionRealBean> list) {
        // Both transaction callbacks go only to the portrait one-day intraday page.
        fenshiDay1Fragment.onGetBasicTransactions(list);
    }

    @Override
    public void onGetRealTimeTransaction(TransactionRealBean bean) {
        fenshiDay1Fragment.onGetRealTimeTransaction(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionConnectivityChange(SessionConnectivityEvent event) {
        // Only reconnects act. The service is ensured first, then the info pages reload, the
        // current chart is handled and polling restarts.
        if (event.isConnected()) {
            ensureCommunicationService();
            refreshInfoFragments();
            refreshCurrentChart();
            startPolling();
        }
    }

    /**
     * Positive values get the sign string resource; zero and negative values get "". Example: 0.5
     * gets the prefix, while -0.5 keeps only the minus it already prints.
     */
    public final String getSignPrefix(double change) {
        if (change > 0) {
            return getString(2131689923);
        } else {
            return "";
        }
    }

    @Override
    public int getLayoutId() {
        return 2131493126;
    }

    /**
     * The presenter sends the request, and the outcome comes back through the four collect
     * callbacks below. The tracking event fires at once, whatever the outcome.
     */
    public final void setCollectedState(boolean collect) {
        if (collect) {
            mPresenter.addCollect(this.stock);
        } else {
            mPresenter.removeCollect(this.stock);
        }
        TrackingHelper.trackEvent(this, collect ? "add" : "delete");
    }

    @Override
    public void onAddCollectSuccess(Stock stock) {
        // The toast text is a format resource filled with CollectManager's group name.
        ToastUtils.showText(this, String.format(getResources().getString(2131689523),
                CollectManager.getInstance().getGroupName()));
        // this.stock holds the screen's own state. The presenter's stock argument is what
        // notifyCollectChange puts in the event, with type 1 meaning add.
        this.stock.setCollected(true);
        titleBar.setSecondOptionImgRes(getFavoriteIconRes(true));
        notifyCollectChange(stock, 1, true);
    }

    @Override
    public void onAddCollectFailure(Stock stock) {
        ToastUtils.showRes(this, 2131689522);
        // With false, notifyCollectChange returns at once, so a failure only shows the toast.
        notifyCollectChange(stock, 1, false);
    }

    /**
     * A failed removal only shows a toast, because notifyCollectChange ignores false.
     */
    @Override
    public void onCollectCancelFailure(Stock stock) {
        ToastUtils.showRes(this, 2131689638);
        notifyCollectChange(stock, 2, false);
    }

    /**
     * Mirrors onAddCollectSuccess with type 2 for a removal.
     */
    @Override
    public void onCollectCancelSuccess(Stock stock) {
        ToastUtils.showText(this, String.format(getResources().getString(2131689639),
                CollectManager.getInstance().getGroupName()));
        this.stock.setCollected(false);
        titleBar.setSecondOptionImgRes(getFavoriteIconRes(false));
        notifyCollectChange(stock, 2, true);
    }

    /**
     * Asks for confirmation before removing a drawn line. Both buttons hide the keyboard and close
     * with dismissAllowingStateLoss, which does not throw if state was already saved.
     */
    public final void showRemoveDialog(final String stockCode, final String dataType) {
        CommonTipsDialog.Builder builder = new CommonTipsDialog.Builder(getSupportFragmentManager());
        builder.setTitle(getResources().getString(2131689640));
        // 取消
        builder.setLeftButton(getResources().getString(2131689556), dialog -> {
            KeyboardUtil.hideKeyboard(dialog);
            dialog.dismissAllowingStateLoss();
        });
        builder.setRightButton(getResources().getString(2131689862), dialog -> {
            // The lines go first; then the landscape pages that implement ChartRefresher redraw.
            StockSettingsManager.getInstance().removeLine(stockCode, dataType);
            // Only landscape pages are redrawn after the removal.
            for (Fragment fragment : landscapeFragments) {
                if (fragment instanceof ChartRefresher) {
                    ((ChartRefresher) fragment).refreshChart();
                }
            }
            KeyboardUtil.hideKeyboard(dialog);
            dialog.dismissAllowingStateLoss();
        });
        builder.build().show();
    }

    /**
     * Chooses the title-bar option icon for the collected or uncollected state.
     */
    public final int getFavoriteIconRes(boolean isSelect) {
        return isSelect ? 2131231019 : 2131231079;
    }

    /**
     * Exactly one of the two icons is visible: add when isFavor is true, remove otherwise.
     */
    public void setFavoriteIcon(boolean isFavor) {
        addFavoriteIcon.setVisibility(isFavor ? View.VISIBLE : View.GONE);
        removeFavoriteIcon.setVisibility(isFavor ? View.GONE : View.VISIBLE);
    }

    /**
     * 限制标题最大宽度
     */
    public final void updateTitleMaxWidth() {
        // The title may use the screen width minus 180 dp.
        titleBar.getPageTitle().setMaxWidth(ScreenUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 180));
    }

    /**
     * Joins the three portrait price texts with two spaces, for example "A  B  C". The colour
     * follows the sign of latestPrice - basePrice, with separate resources for below, above and
     * equal.
     */
    public final void updateSubtitleText() {
        String labelText =
                lastPriceText.getText() + "  " + changeAmountText.getText() + "  " + changePercentText.getText();
        double diffValue = latestPrice - basePrice;
        int textColor;

        if (diffValue < 0) {
            textColor = 2131101815;
        } else if (diffValue > 0) {
            textColor = 2131100906;
        } else {
            textColor = 2131100831;
        }
        setPageSubTitleText(labelText, textColor);
    }

    /**
     * The text and the colour are set together, so the subtitle never keeps a stale colour.
     */
    public final void setPageSubTitleText(String text, int colorResId) {
        titleBar.setPageSubTitleText(text);
        titleBar.setPageSubTitleTextColor(colorResId);
    }

    @Override
    public void onHighlightChanged(IHighlightModel model, ChartModel.Period xPeriod) {
        // A highlight with no period is shown but not stored, so highlightModels keeps only
        // period-tagged entries.
        if (xPeriod != null) {
            int index = ChartParamsUtil.indexOf(xPeriod);
            highlightModels.put(index, model);
        }
        portraitHighlightView.setVisibility(View.VISIBLE);
        portraitHighlightView.bindModel(model);
        landscapeHighlightView.setVisibility(View.VISIBLE);
        landscapeHighlightView.bindModel(model);
    }

    @Override
    public void onChartDestroyed() {
        // A chart page's views are gone, so its highlight no longer shows.
        portraitHighlightView.setVisibility(View.INVISIBLE);
        landscapeHighlightView.setVisibility(View.INVISIBLE);
    }

    /**
     * Same field the pop-up event writes and exitLandscape resets.
     */
    public void setChartTypeValue(int chartType) {
        this.chartType = chartType;
    }

    /**
     * The sub-index matters only when tab 0 is saved. Example: tab 0 with sub 4 gives HOUR_1,
     * while tab 5 with sub 1, or any unmatched case, gives MINUTE_15.
     */
    public final ChartModel.Period getMinutePeriod() {
        int portrait = SharedPrefs.getInt(getContext(), "sp_name_kline_peroid", "sp_name_kline_peroid_ONE", 0);
        int day = getMonthPeriodIndex();

        if (portrait == 0) {
            if (day == 0) {
                return ChartModel.Period.MINUTE_1;
            } else if (day == 1) {
                return ChartModel.Period.MINUTE_5;
            } else if (day == 2) {
                return ChartModel.Period.MINUTE_15;
            } else if (day == 3) {
                return ChartModel.Period.MINUTE_30;
            } else if (day == 4) {
                return ChartModel.Period.HOUR_1;
            }
        }
        return ChartModel.Period.MINUTE_15;
    }

    /**
     * The sub-index matters only when tab 5 is saved. Example: tab 5 with sub 2 gives YEAR, while
     * tab 0 with sub 2 gives MONTH.
     */
    public final ChartModel.Period getMonthPeriod() {
        int portrait = SharedPrefs.getInt(getContext(), "sp_name_kline_peroid", "sp_name_kline_peroid_ONE", 0);
        int day = getMonthPeriodIndex();

        if (portrait == 5) {
            if (day == 0) {
                return ChartModel.Period.MONTH;
            } else if (day == 1) {
                return ChartModel.Period.QUARTER;
            } else if (day == 2) {
                return ChartModel.Period.YEAR;
            }
        }
        return ChartModel.Period.MONTH;
    }

    /**
     * 获取 k 线 tab index
     */
    public final int getMinutePeriodIndex() {
        // Returns the saved chart tab index, 0 when nothing is saved; the callers use it as a tab
        // and pager position.
        SharedPrefs.getInt(getContext(), "sp_name_kline_peroid", "sp_name_kline_peroid_ONE", 0);
        return SharedPrefs.getInt(getContext(), "sp_name_kline_peroid", "sp_name_kline_peroid_ONE", 0);
    }

    /**
     * 获取分钟或月 k 线的子周期 index
     */
    public final int getMonthPeriodIndex() {
        // -1 means no sub-period is stored, and callers treat it as "use the default".
        return SharedPrefs.getInt(getContext(), "sp_name_kline_peroid", "sp_name_kline_peroid_TWO", -1);
    }

    public final void showMinutePeriodPopup(View view) {
        // The popup is built once per activity. It is shifted 50 dp across and 30 dp up, and its
        // first selection is the stored sub-index, or 2 when none is stored, the fifteen-minute
        // position in minutePeriods. Later opens keep whatever selection the popup already holds.
        if (minutePeriodPopup == null) {
            minutePeriodPopup = new PeriodPopupWindow(this, view, minuteLabels);
            minutePeriodPopup.setHorizontalOffset(DensityUtils.dp2px(this, 50.0F));
            minutePeriodPopup.setVerticalOffset(DensityUtils.dp2px(this, -30.0F));
            int selection = getMonthPeriodIndex();
            minutePeriodPopup.setSelection(selection == -1 ? 2 : selection);
            minutePeriodPopup.setOnItemClickListener(new MinutePeriodItemListener(this));
        }
        // The anchor is updated on every open, so one popup can follow whichever view was tapped.
        minutePeriodPopup.setAnchorView(view);
        minutePeriodPopup.show();
    }

    public final void showMonthPeriodPopup(View view) {
        // Built once like the minute popup, with no offsets; with no stored sub-index it selects
        // 0, the month entry.
        if (monthPeriodPopup == null) {
            monthPeriodPopup = new PeriodPopupWindow(this, view, monthLabels);
            int selection = getMonthPeriodIndex();
            monthPeriodPopup.setSelection(selection == -1 ? 0 : selection);
            monthPeriodPopup.setOnItemClickListener(new MonthPeriodItemListener(this));
        }
        monthPeriodPopup.setAnchorView(view);
        monthPeriodPopup.show();
    }

    @Override
    public void chartDataDidChange(ChartDataSource dataSource) {
        // An open dialog gets the new data first, so it stays in step with the screen.
        if (preFenshiDialog != null && preFenshiDialog.isShowing()) {
            preFenshiDialog.chartDataDidChange(dataSource);
        }
        // The cast assumes the source is a PreChartData. The chart mask starts invisible in
        // initViews and is shown once data arrives, then stays visible.
        latestData = (PreChartData) dataSource;
        if (chartMaskView.getVisibility() != View.VISIBLE) {
            chartMaskView.setVisibility(View.VISIBLE);
        }
    }

    public final void showPreFenshiDialogView() {
        // Opens nothing until valid data has been cached. The dialog is built once with the shared
        // preChartModel and is fed the cached snapshot right before show, so it opens with the
        // latest data.
        if (latestData == null || !latestData.isValid()) {
            Logger.d("PreFenshiDialog", "data not inited");
            return;
        }

        if (preFenshiDialog == null) {
            preFenshiDialog = new PreFenshiDialog(this, stock, preChartModel);
        }

        preFenshiDialog.chartDataDidChange(latestData);
        preFenshiDialog.show();
    }

    /**
     * A fresh sheet is built on every call and replaces the field; back and outside taps both
     * close it.
     */
    public final void createMoreSheetDialog() {
        moreSheetDialog = new BottomSheetDialog(this);
        moreSheetDialog.setCancelable(true);
        moreSheetDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getContext()).inflate(2131492963, null);
        moreSheetDialog.setContentView(view);
    }

    public final void resetSessionLabels() {
        // The label reads "Pre Hours" on a trading day and "After Hours" otherwise. The other
        // three views show a placeholder until quote data arrives.
        sessionLabelView.setText(DateUtils.isTradingDay() ? "Pre Hours" : "After Hours");
        volumeView.setText("  - -  ");
        priceChangeView.setText("  - -  ");
        lastPriceView.setText("  - -  ");
    }

    /**
     * The same full-screen setup is repeated for the sell, crosshair and order dialogs: no title,
     * centred, match-parent size, no decor padding, transparent background and 0.7 dim. Tapping
     * the outer layout cancels, the confirm button confirms, and the order-type text switches.
     */
    public final Dialog createBuyDialog() {
        buyDialog = new Dialog(getContext());
        buyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buyDialog.setContentView(2131492971);
        Window window = buyDialog.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.dimAmount = 0.7f;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(lp);

        RelativeLayout mainLayout = buyDialog.findViewById(2131296972);
        TextView logoText = buyDialog.findViewById(2131296396);
        TextView orderTypeText = buyDialog.findViewById(2131297411);
        RelativeLayout confirmButton = buyDialog.findViewById(2131296397);
        mainLayout.setOnClickListener(new BuyDialogCancelListener(this));
        confirmButton.setOnClickListener(new BuyDialogConfirmListener(this));

        // Buy and sell dialogs use the same two string resources in swapped places for the header
        // and the order-type text.
        logoText.setText(getResources().getString(2131689745));
        orderTypeText.setText(getResources().getString(2131689735));
        orderTypeText.setOnClickListener(new BuyDialogSwitchListener(this));

        return buyDialog;
    }

    /**
     * Same layout setup as createBuyDialog, with a different layout resource and the sell
     * listeners.
     */
    public final Dialog createSellDialog() {
        sellDialog = new Dialog(getContext());
        sellDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sellDialog.setContentView(2131492970);
        Window window = sellDialog.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.dimAmount = 0.7f;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(lp);

        RelativeLayout mainLayout = sellDialog.findViewById(2131296972);
        TextView logoText = sellDialog.findViewById(2131296396);
        TextView orderTypeText = sellDialog.findViewById(2131297411);
        RelativeLayout confirmButton = sellDialog.findViewById(2131296397);
        mainLayout.setOnClickListener(new SellDialogCancelListener(this));
        confirmButton.setOnClickListener(new SellDialogConfirmListener(this));

        logoText.setText(getResources().getString(2131689735));
        orderTypeText.setText(getResources().getString(2131689745));
        orderTypeText.setOnClickListener(new SellDialogSwitchListener(this));

        return sellDialog;
    }

    public final void updateQuoteAndHighlight(long updateTime, double rawMarketPrice, double buyPrice, double openPrice) {
        // A negative open price of exactly -1 leaves the previous text alone. Any other negative
        // value writes "--" unless "--" is already shown. Example: showing "12.30", -1 keeps
        // "12.30" and -5 shows "--".
        if (openPrice < 0) {
            if (!"--".equals(highlightPriceText.getText().toString()) && openPrice != -1) {
                highlightPriceText.setText("--");
            }
        } else {
            highlightPriceText.setText(NumberUtils.formatNumber(openPrice));
        }
        // The text and both prices are stored so refreshHighlight can repaint this quote later
        // without new data.
        highlightText = highlightPriceText.getText().toString();
        this.highlightPrice = rawMarketPrice;
        this.price = buyPrice;
        applyQuote(rawMarketPrice, buyPrice);

        ChartModel.Period period = null;
        // The period sent to QuoteManager comes from the current portrait page's model. It stays
        // null when currentFragmentIndex is -1 or out of range, or when the page has no model yet.
        if (portraitFragments != null && currentFragmentIndex < portraitFragments.length && currentFragmentIndex >= 0) {
            Fragment fragment = portraitFragments[currentFragmentIndex];
            if (fragment != null) {
                if (fragment instanceof FenshiChartFragment) {
                    FenshiChartModel fenshiModel = ((FenshiChartFragment) fragment).getModel();
                    if (fenshiModel != null) {
                        period = fenshiModel.getPeriod();
                    }
                } else if (fragment instanceof KlineChartFragment) {
                    KlineChartModel klineModel = ((KlineChartFragment) fragment).getModel();
                    if (klineModel != null) {
                        period = klineModel.getPeriod();
                    }
                }
            }
        }

        QuoteManager.getInstance().updateQuote(this, updateTime, buyPrice, openPrice, period);
        // The first quote swaps the icons so that only addFavoriteIcon shows.
        setFavoriteIcon(true);
    }

    public final void refreshHighlight() {
        // Repaints only after a real quote was stored, because both fields start at -1.
        if (highlightPrice > 0 && price > 0) {
            applyQuote(highlightPrice, price);
            highlightPriceText.setText(highlightText);
        }
    }

    public final void applyQuote(double rawMarketPrice, double buyPrice) {
        // Neutral colour by default; it is replaced only when there is a usable buy price.
        int color = getResources().getColor(2131100216);
        String priceStr;
        String changeStr;
        String percentStr;
        // A buy price of Integer.MIN_VALUE or 0 shows "--" in all three texts in the neutral
        // colour and leaves basePrice and latestPrice untouched.
        if (buyPrice == -2147483648 || buyPrice == 0) {
            priceStr = "--";
            percentStr = "--";
            changeStr = "--";
        } else {
            basePrice = rawMarketPrice;
            latestPrice = buyPrice;

            // Converting through Double.toString subtracts the decimal values as printed. For
            // example, 10.3 - 10.1 in double arithmetic gives 0.20000000000000107, but here it
            // gives 0.2, then rounded half-up to three places.
            double diff = new BigDecimal(Double.toString(buyPrice)).subtract(new BigDecimal(Double.toString(rawMarketPrice)))
                    .setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
            color = TransactionColorUtil.getColor(diff, getContext());
            priceStr = NumberUtils.formatPrice(buyPrice);
            changeStr = getSignPrefix(diff) + NumberUtils.formatChange(diff);

            // The rate uses the rounded difference over the base price. Example: buy 10.5 on base
            // 10 gives a difference of 0.5, a rate of 0.05 and formatRate(5.0) + "%". A zero base
            // with a non-zero difference gives infinity and shows "--".
            double rate = diff / rawMarketPrice;
            if (!Double.isInfinite(rate)) {
                percentStr = getSignPrefix(rate) + DecimalFormats.formatRate(rate * 100) + "%";
            } else {
                percentStr = "--";
            }
        }

        lastPriceText.setTextColor(color);
        changeAmountText.setTextColor(color);
        changePercentText.setTextColor(color);
        landscapeLastPriceText.setTextColor(color);
        landscapePercentText.setTextColor(color);

        lastPriceText.setText(priceStr);
        changeAmountText.setText(changeStr);
        changePercentText.setText(percentStr);
        landscapeLastPriceText.setText(priceStr);
        landscapePercentText.setText(percentStr);

        // Only the very first call writes the price text into quantityInput. resetTradeInputs
        // follows only when that text is a real price, and the counter then stays 1 so later
        // quotes leave the user's input alone.
        if (priceInitCount == 0) {
            quantityInput.setText(priceStr);
            priceInitCount = 1;
            if (!"--".equals(priceStr)) {
                resetTradeInputs();
            }
        }
        // May be "--"; updateTotalFromPrice multiplies by this string.
        tradePrice = priceStr;
        // The subtitle copies the three texts just written, so it must come after them.
        if (crosshairActive) {
            updateSubtitleText();
        }
    }

    /**
     * 初始化交易输入项
     */
    public final void resetTradeInputs() {
        // Only a marketSim value of 1 resets the mode, shows the shares and order panels and
        // clears the price box.
        if (marketSim == 1) {
            tradeMode = 0;
            tradeTypeText.setText(getResources().getString(2131689735));
            sharesPanel.setVisibility(View.VISIBLE);
            priceInput.setText("");
            orderPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 按两个输入框计算总额
     */
    public final void updateTotalFromQuantity() {
        // An empty quantity counts as zero, and the total is the price box times the quantity box.
        // Example: price "12.5" and quantity "4" give 50.0, shown with "$" and stored as 50.0
        // after three-place rounding.
        BigDecimal asBigDecimalInput = "".equals(quantityInput.getText().toString()) ? new BigDecimal(0.0) : new BigDecimal(quantityInput.getText().toString());
        BigDecimal total = new BigDecimal(priceInput.getText().toString()).multiply(asBigDecimalInput);
        totalAmountText.setText("$" + NumberUtils.formatAmount(total, true));
        totalAmount = total.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 按最新成交价计算总额
     */
    public final void updateTotalFromPrice() {
        // Multiplies the price box by tradePrice, the last price text from applyQuote, using the
        // same display and rounding as above.
        BigDecimal total = new BigDecimal(priceInput.getText().toString()).multiply(new BigDecimal(tradePrice));
        totalAmountText.setText("$" + NumberUtils.formatAmount(total, true));
        totalAmount = total.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 刷新可用的资金
     */
    public final void refreshAvailableFundsView() {
        // The funds shown and the funds stored come from one read of ChartConfig, so the two
        // agree.
        double fund = ChartConfig.getInstance().getAvailableFunds();
        availableFundsText.setText("$" + NumberUtils.formatAmount(fund, true));
        availableFunds = fund;
    }

    /**
     * Same full-screen setup as the buy dialog. Both the outer layout and the confirm text close
     * the crosshair flow through their listeners.
     */
    public final Dialog createCrosshairDialog() {
        crosshairDialog = new Dialog(getContext());
        crosshairDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        crosshairDialog.setContentView(2131492959);
        Window window = crosshairDialog.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.dimAmount = 0.7f;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(lp);

        RelativeLayout mainLayout = crosshairDialog.findViewById(2131296972);
        TextView confirmButton = crosshairDialog.findViewById(2131296319);
        mainLayout.setOnClickListener(new CrosshairCloseListener(this));
        confirmButton.setOnClickListener(new CrosshairDismissListener(this));
        return crosshairDialog;
    }

    /**
     * The colour follows the sign of percent. The percent text is rebuilt with two decimals in the
     * default locale, so 1.234 becomes "1.23%". Only positive values get "+" on both the percent
     * and the diff. The highlight text shows the caller's percentText unchanged.
     */
    @Override
    public void onPriceChanged(String price, String diff, String percentText, double percent) {
        int color = TransactionColorUtil.getColor(percent, getContext());
        lastPriceText.setTextColor(color);
        changeAmountText.setTextColor(color);
        changePercentText.setTextColor(color);
        landscapeLastPriceText.setTextColor(color);
        landscapePercentText.setTextColor(color);
        String tpercentText = String.format(Locale.getDefault(), "%.2f%%", percent);
        if (percent > 0) {
            tpercentText = "+" + tpercentText;
            diff = "+" + diff;
        }
        lastPriceText.setText(price);
        changeAmountText.setText(diff);
        changePercentText.setText(tpercentText);
        landscapeLastPriceText.setText(price);
        landscapePercentText.setText(tpercentText);
        highlightPriceText.setText(percentText);
    }

    /**
     * A side of 0 means Sell and anything else means Buy. A singleOrder of 0 shows the market row
     * with a sum built from quantityInput (the box applyQuote seeds with the price) plus "USD".
     * Any other value hides that row.
     */
    public final Dialog createOrderDialog(int side, String shares, int singleOrder) {
        orderDetailDialog = new Dialog(getContext());
        orderDetailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        orderDetailDialog.setContentView(2131492955);
        Window window = orderDetailDialog.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.dimAmount = 0.7f;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(lp);

        TextView closeButton = orderDetailDialog.findViewById(2131296372);
        TextView submitButton = orderDetailDialog.findViewById(2131297191);
        TextView engname = orderDetailDialog.findViewById(2131296903);
        TextView chname = orderDetailDialog.findViewById(2131297192);
        TextView direction = orderDetailDialog.findViewById(2131297153);
        TextView shareText = orderDetailDialog.findViewById(2131297025);
        TextView singleOrderText = orderDetailDialog.findViewById(2131297408);
        TextView totalAmountText = orderDetailDialog.findViewById(2131296427);
        TextView sumText = orderDetailDialog.findViewById(2131297002);
        TextView singleText = orderDetailDialog.findViewById(2131296428);
        LinearLayout marketLayout = orderDetailDialog.findViewById(2131296999);
        closeButton.setOnClickListener(new OrderDialogCloseListener(this));
        submitButton.setOnClickListener(new OrderDialogSubmitListener(this, singleOrder, side));

        // The stock name is looked up again here, and the code goes into the second text.
        engname.setText(StockNameManager.getInstance().getStockName(this, stock));
        chname.setText(stock.getStockCode());
        if (side == 0) {
            direction.setText("Sell");
        } else {
            direction.setText("Buy");
        }
        shareText.setText(shares + " Shares");
        if (singleOrder == 0) {
            singleOrderText.setText(getResources().getString(2131689735));
            marketLayout.setVisibility(View.VISIBLE);
            singleText.setText(getResources().getString(2131689626));
            sumText.setText(quantityInput.getText().toString() + "USD");
        } else {
            singleOrderText.setText(getResources().getString(2131689745));
            marketLayout.setVisibility(View.GONE);
            singleText.setText(getResources().getString(2131689834));
        }
        // this. selects the activity's total text, because the local variable of the same name
        // belongs to the dialog.
        totalAmountText.setText(this.totalAmountText.getText().toString() + "USD");

        return orderDetailDialog;
    }

    /**
     * Uses the info tab row's current tab, so it returns "" on the fifth info tab.
     */
    public final String getCurrentInfoKey() {
        return getInfoKey(infoTabLayout.getCurrentTab());
    }

    /**
     * Failures end here. A success syncs the stock to the cloud manager and posts a
     * StockListChangeEvent, with type 1 for an add and 2 for a removal.
     */
    public final void notifyCollectChange(Stock mStock, int notifyType, boolean result) {
        if (!result) {
            return;
        }
        CloudCollectManager.getInstance().sync(mStock);

        StockListChangeEvent event = new StockListChangeEvent();
        event.setStock(mStock);
        event.setType(notifyType);
        event.setSuccess(true);
        EventBus.getDefault().post(event);
    }

    /**
     * 刷新当前显示的图表，竖屏优先
     */
    public final void refreshCurrentChart() {
        // When portrait is requested, the current portrait page gets onChartPaused and the method
        // returns. Otherwise, or when that page is not a ChartFragment, the current landscape page
        // is used. A position of -1 means the adapter has no current page.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                && portraitFragments != null && portraitFragments.length > 0) {
            int position = portraitAdapter.getCurrentPosition();
            if (position != -1 && position < portraitFragments.length) {
                Fragment fragment = portraitAdapter.getItem(position);
                if (fragment instanceof ChartFragment) {
                    ((ChartFragment) fragment).onChartPaused();
                    return;
                }
            }
        }
        if (landscapeFragments != null && landscapeFragments.length > 0) {
            int position = landscapeAdapter.getCurrentPosition();
            if (position != -1 && position < landscapeFragments.length) {
                Fragment fragment = landscapeAdapter.getItem(position);
                if (fragment instanceof ChartFragment) {
                    ((ChartFragment) fragment).onChartPaused();
                }
            }
        }
    }

    /**
     * 刷新信息页 fragments
     */
    public final void refreshInfoFragments() {
        // Only pages that extend BaseFragment are reloaded; any other info page is skipped.
        for (Fragment fragment : infoFragments) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).reload();
            }
        }
    }
}
