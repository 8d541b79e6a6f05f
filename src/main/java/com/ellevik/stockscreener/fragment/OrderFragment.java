/*
 * Drives a portfolio screen that shows total value, buy power, asset change, profit, a four-slice
 * pie of holdings, cash and pending orders, and a selectable list of held positions. Quote data
 * reaches it through TradeView callbacks: onQuotesLoaded for full loads and onPricesRefreshed for
 * live pushes. Both merge prices into stockMap and then run the shared update* methods, which read
 * holdings, cash and orders from the AccountManager singleton. EventBus events and pull-to-refresh
 * send work back to the presenter through refreshTradeData. The EventBus registration and the
 * AccountManager listener are each tied to a lifecycle pair: onViewCreated/onDestroyView and
 * initObservers/onDestroy.
 */
package com.ellevik.stockscreener.fragment;

import unnamed.CollectionUtils;
import app.core.common.util.stat.Analytics;
import unnamed.Logger;
import com.ellevik.stockscreener.util.NumberUtils;
import app.stock.data.db.HoldingStockEntity;
import app.stock.data.db.StockOrderEntity;
import app.screener.core.event.SessionConnectivityEvent;
import app.screener.core.listener.AppBarGlobalLayoutListener;
import app.screener.core.listener.AppBarOffsetListener;
import app.screener.core.listener.StatusBarClickListener;
import app.screener.core.listener.BuyPowerClickListener;
import app.screener.core.listener.PieValueTouchListener;
import app.screener.core.listener.FormulaCloseClickListener;
import app.screener.core.manager.AccountManager;
import app.screener.core.event.EventMessage;
import app.screener.core.mvp.view.TradeView;
import app.screener.core.mvp.presenter.TradePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.HeatMapActivity;
import com.ellevik.stockscreener.activity.MyOrderActivity;
import com.ellevik.stockscreener.activity.NewsActivity;
import com.ellevik.stockscreener.activity.StockDetailActivity;
import com.ellevik.stockscreener.adapter.MyPositionAdapter;
import com.ellevik.stockscreener.entity.MyPositionEntity;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.manager.StockNameManager;
import com.ellevik.stockscreener.view.stickyheaders.StickyLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment<TradePresenter>
        implements TradeView, MyPositionAdapter.PositionClickListener, AccountManager.AccountListener {

    /**
     * Adapter rows for the position list: setList always puts a type-0 header at index 0 and one
     * type-1 row per holding after it. Click callbacks index this list directly, so the adapter
     * position and the mList index must stay equal.
     */
    public List<MyPositionEntity> mList = new ArrayList<>();
    public RecyclerView mRv;

    public PieChartView pieChartView;
    public TextView totalValueView;
    public TextView buyPowerView;
    public TextView buyPowerRateView;
    public TextView assetChangeView;
    public TextView assetChangeRateView;
    public TextView profitView;
    public TextView profitRateView;
    public TextView positionValueView;
    public TextView availableCashView;
    public TextView pendingBuyView;
    public TextView pendingSellView;
    public LinearLayout stocksLayout;
    public LinearLayout buyPowerLayout;
    public LinearLayout pendingBuyLayout;
    public LinearLayout pendingSellLayout;

    /**
     * Shares of the pie total kept by updatePieChart, so that tapping a legend entry can show its
     * percentage without recomputing it.
     */
    public double buyPowerRatio;
    public double stocksRatio;
    public double pendingBuyRatio;
    public double pendingSellRatio;

    public PieChartData pieChartData;

    public AppBarLayout appBarLayout;
    public RefreshLayout refreshLayout;
    public TextView cashBalanceView;
    public int pageState;
    public boolean listLoaded = false;
    /**
     * The four pie slices in a fixed order: stocks, buy power, pending buy, pending sell.
     * initPieChart must fill them before updatePieChart calls values.set on indexes 0 to 3.
     */
    public List<SliceValue> values = new ArrayList<>();
    /**
     * Quote cache keyed by stock code. Entries are merged across full loads and live pushes, so a
     * value missing from one push keeps its earlier number.
     */
    public HashMap<String, Stock> stockMap = new HashMap<>();
    public int index = 0;
    /**
     * Chooses the pie-centre label. 0, 2 and 3 are set by the legend lambdas below; updatePieChart
     * treats 1 as Buy Power and any other value as Pending Sell.
     */
    public int selectedTab = 0;
    public LinearLayout myOrdersLayout;
    public LinearLayout newsLayout;
    public LinearLayout formulaLayout;
    public LinearLayout heatMapLayout;
    public Dialog formulaDialog;
    public DecimalFormat amountFormat = new DecimalFormat(",##0.00");
    public MyPositionAdapter mAdapter;
    /**
     * Kept in fields because updatePendingAndPositions recomputes them only when calPending is
     * true; live pushes reuse the last computed amounts.
     */
    public double pendingBuyAmount = 0;
    public double pendingSellAmount = 0;

    /**
     * Factory that attaches an empty arguments Bundle; the fragment reads no arguments.
     */
    public static OrderFragment newInstance() {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Merge path for live pushes. A code not yet cached is stored as the pushed object itself. A
     * cached code is updated key by key only when the pushed values contain key 10, so pushes
     * without it leave the cache unchanged.
     */
    public final void mergeStockValues(List<Stock> onlineStocks) {
        for (int k = 0; k < onlineStocks.size(); ++k) {
            Stock onlineStock = onlineStocks.get(k);
            if (onlineStock == null) {
                continue;
            }
            String stockCode = onlineStock.getStockCode();
            Stock cachedStock = stockMap.get(stockCode);
            if (cachedStock == null) {
                stockMap.put(stockCode, onlineStock);
            } else if (onlineStock.getValue().get(10) != null) {
                SparseArray<Double> onlineValues = onlineStocks.get(k).getValue();
                for (int i = 0; i < onlineValues.size(); ++i) {
                    int code = onlineValues.keyAt(i);
                    cachedStock.getValue().put(code, onlineValues.get(code));
                }
            }
        }
    }

    /**
     * Merge path for full quote loads; empty or null input does nothing. Unlike mergeStockValues,
     * any non-null value array is merged, and it replaces a cached value array that is null.
     */
    public final void cacheStocks(List<Stock> stocks) {
        if (CollectionUtils.isEmpty(stocks))
            return;
        for (Stock targetStock : stocks) {
            String stockCode = targetStock.getStockCode();
            Stock cachedStock = stockMap.get(stockCode);
            if (cachedStock == null) {
                stockMap.put(stockCode, targetStock);
                continue;
            }
            // A pushed stock with null values leaves the cached entry as it is.
            SparseArray<Double> onlineValues = targetStock.getValue();
            if (onlineValues != null) {
                if (cachedStock.getValue() == null) {
                    cachedStock.setValue(onlineValues);
                } else {
                    for (int i = 0; i < onlineValues.size(); ++i) {
                        int code = onlineValues.keyAt(i);
                        cachedStock.getValue().put(code, onlineValues.get(code));
                    }
                }
            }
        }
    }

    /**
     * Fallback summary once the account load ends, drawn without quotes: position and pending
     * values are shown as zero, and the pie shows all value as cash. Total value here is available
     * cash plus the frozen amount.
     */
    @Override
    public void onLoadFinished() {
        double cash = AccountManager.getInstance().getAvailableCash();
        double order = AccountManager.getInstance().getFrozenAmount();
        double totalValue = cash + order;
        List<HoldingStockEntity> stocks = AccountManager.getInstance().getHoldings();
        positionValueView.setText(NumberUtils.formatAmount(0d, true));
        availableCashView.setText(NumberUtils.formatAmount(AccountManager.getInstance().getAvailableCash(), true));
        pendingBuyView.setText(NumberUtils.formatAmount(0d, true));
        pendingSellView.setText(NumberUtils.formatAmount(0d, true));
        // State 2 lets buy power and asset change render from cash alone even with no cached
        // prices, while updateProfit still shows zeros for it.
        int state = -1; // -1 無交易紀錄, 2 有交易紀錄
        if (AccountManager.getInstance().getTradeRecords().size() != 0) {
            state = 2;
        }
        updateBuyPower(stockMap, state, totalValue, stocks);
        updateAssetChange(stockMap, state, totalValue, stocks);
        updateProfit(stockMap, state, stocks);
        updatePieChart(0d, AccountManager.getInstance().getAvailableCash(), 0d, 0d);
        // Stops the pull-to-refresh spinner started by refreshTradeData.
        refreshLayout.finishRefresh();
    }

    /**
     * Rebuilds the list from the current holdings and hands the same mList instance back to the
     * adapter.
     */
    public final void refreshPositionList() {
        List<HoldingStockEntity> stocks = AccountManager.getInstance().getHoldings();
        setList(stocks);
        mAdapter.setList(mList);
    }

    /**
     * Binds every view, wires listeners, then draws the placeholder pie and the first position
     * list. mAdapter must exist before refreshPositionList, which calls mAdapter.setList.
     */
    @Override
    public void initView(View view) {
        pieChartView = view.findViewById(R.id.pie_chart);
        totalValueView = view.findViewById(R.id.tv_total_value);
        appBarLayout = view.findViewById(R.id.appbar);
        buyPowerView = view.findViewById(R.id.tv_buy_power);
        buyPowerRateView = view.findViewById(R.id.tv_buy_power_rate);
        assetChangeView = view.findViewById(R.id.tv_asset_change);
        assetChangeRateView = view.findViewById(R.id.tv_asset_change_rate);
        profitView = view.findViewById(R.id.tv_profit);
        profitRateView = view.findViewById(R.id.tv_profit_rate);
        positionValueView = view.findViewById(R.id.tv_position_value);
        availableCashView = view.findViewById(R.id.tv_available_cash);
        pendingBuyView = view.findViewById(R.id.tv_pending_buy);
        pendingSellView = view.findViewById(R.id.tv_pending_sell);
        stocksLayout = view.findViewById(R.id.llyt_stocks);
        buyPowerLayout = view.findViewById(R.id.llyt_buy_power);
        pendingBuyLayout = view.findViewById(R.id.llyt_pending_buy);
        pendingSellLayout = view.findViewById(R.id.llyt_pending_sell);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        cashBalanceView = view.findViewById(R.id.tv_cash_balance);
        myOrdersLayout = view.findViewById(R.id.llyt_my_orders);
        newsLayout = view.findViewById(R.id.llyt_news);
        formulaLayout = view.findViewById(R.id.llyt_formula);
        heatMapLayout = view.findViewById(R.id.llyt_heatmap);

        mRv = view.findViewById(R.id.rv);
        mAdapter = new MyPositionAdapter(getContext(), this);
        mAdapter.setList(mList);
        // The sticky-header layout manager receives the adapter, so the adapter has to be built
        // first.
        mRv.setLayoutManager(new StickyLinearLayoutManager(getContext(), mAdapter));
        mRv.setAdapter(mAdapter);

        appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AppBarGlobalLayoutListener(this));
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        view.
                findViewById(R.id.status_bar).
                setOnClickListener(new StatusBarClickListener(this));
        // Each legend tap records the tab so later updatePieChart calls keep the same centre
        // label, then updates the centre at once from the cached ratio.
        stocksLayout.setOnClickListener((v) -> {
            selectedTab = 0;
            updatePieCenter("Stocks", stocksRatio);
        });
        buyPowerLayout.setOnClickListener(new BuyPowerClickListener(this));
        pendingBuyLayout.setOnClickListener((v) -> {
            selectedTab = 2;
            updatePieCenter("Pending Buy", pendingBuyRatio);
        });
        pendingSellLayout.setOnClickListener((v) -> {
            selectedTab = 3;
            updatePieCenter("Pending Sell", pendingSellRatio);
        });
        // A pull only asks the presenter to reload; finishRefresh is called later from
        // onLoadFinished or onQuotesLoaded.
        refreshLayout.setOnRefreshListener((layout) -> {
            mPresenter.refreshTradeData();
        });
        // Builds a new dialog on every tap; showFormulaDialog returns it unshown.
        formulaLayout.setOnClickListener((v) -> {
            Analytics.onEvent(getContext(), "orders.formula");
            showFormulaDialog().show();
        });

        myOrdersLayout.setOnClickListener((v) -> {
            Analytics.onEvent(getContext(), "orders.myorders");
            startActivity(new Intent(mContext, MyOrderActivity.class));
        });

        newsLayout.setOnClickListener((v) -> {
            Analytics.onEvent(getContext(), "orders.news");
            startActivity(new Intent(mContext, NewsActivity.class));
        });

        heatMapLayout.setOnClickListener((v) -> {
            Analytics.onEvent(getContext(), "orders.heatmap");
            startActivity(new Intent(mContext, HeatMapActivity.class));
        });

        // Must run before any updatePieChart call, because it creates pieChartData and fills the
        // four slice entries.
        initPieChart();
        refreshPositionList();
    }

    /**
     * Shows cash plus frozen amount only, without holdings. A later updateTotalValueWith call
     * replaces it with a figure that includes market value.
     */
    public final void updateTotalValue() {
        double cash = AccountManager.getInstance().getAvailableCash();
        double order = AccountManager.getInstance().getFrozenAmount();
        double totalValue = cash + order;
        totalValueView.setText(NumberUtils.formatAmount(totalValue, true));
    }

    @Override
    public void loadData() {
        mPresenter.refreshTradeData();
        updateTotalValue();
    }

    public final void initPieChart() {
        // Starts as stocks 0, buy power 100, pending buy 0, pending sell 0, so a full buy-power
        // ring is drawn before any data arrives.
        SliceValue stockValue = new SliceValue(0, mContext.getResources().getColor(2131101600));
        values.add(stockValue);
        SliceValue buyPowerValue = new SliceValue(100, mContext.getResources().getColor(2131102002));
        values.add(buyPowerValue);
        SliceValue pendingBuyValue = new SliceValue(0, mContext.getResources().getColor(2131101601));
        values.add(pendingBuyValue);
        SliceValue pendingSellValue = new SliceValue(0, mContext.getResources().getColor(2131102449));
        values.add(pendingSellValue);
        // The chart keeps a reference to values; updatePieChart swaps the slices in place and
        // hands the list back through setValues.
        pieChartData = new PieChartData(values);
        pieChartData.setHasLabels(false);
        pieChartData.setHasLabelsOnlyForSelected(false);
        pieChartData.setHasLabelsOutside(false);
        pieChartData.setHasCenterCircle(true);
        pieChartData.setValueLabelBackgroundAuto(false);
        pieChartData.setValueLabelBackgroundEnabled(false);
        pieChartData.setCenterText1Color(getResources().getColor(2131100221));
        pieChartData.setCenterText2Color(getResources().getColor(2131100221));
        pieChartData.setCenterText1("Stocks");
        pieChartData.setCenterText2("0%");
        pieChartData.setCenterText1FontSize(13);
        // Touches on slices go to a listener that holds this fragment.
        pieChartView.setPieChartData(pieChartData);
        pieChartView.setOnValueTouchListener(new PieValueTouchListener(this));
    }

    @Override
    public int getLayoutId() {
        return 2131492990;
    }

    /**
     * No listeners beyond those set in initView.
     */
    @Override
    public void initListener() {

    }

    /**
     * Pairs with removeListener in onDestroy; without that removal the singleton would keep a
     * reference to a destroyed fragment.
     */
    @Override
    public void initObservers() {
        AccountManager.getInstance().addListener(this);
    }

    /**
     * Builds a full-screen, untitled dialog with a transparent window background and a 0.7 dim
     * behind it. The newest dialog is also stored in formulaDialog, and its close area gets a
     * listener that holds this fragment.
     */
    public final Dialog showFormulaDialog() {
        formulaDialog = new Dialog(getContext());
        formulaDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        formulaDialog.setContentView(2131492964);
        Window dialogWindow = formulaDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Removing the decor padding together with MATCH_PARENT lets the content fill the window
        // edge to edge.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.dimAmount = 0.7f;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);
        RelativeLayout closeLayout = formulaDialog.findViewById(R.id.rlyt_close);
        closeLayout.setOnClickListener(new FormulaCloseClickListener(this));
        return formulaDialog;
    }

    /**
     * Opens the stock detail screen for the tapped row, built from that row's code and market.
     * Position indexes mList, header row included.
     */
    @Override
    public void onSellClick(View view, int position) {
        Stock stock = new Stock();
        stock.setStockCode(mList.get(position).getCode());
        stock.setStockMarket(mList.get(position).getMarket());
        Intent intent = new Intent(getContext(), StockDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("target_detail_stock", stock);
        intent.putExtras(bundle);
        intent.putExtra("market_sim", 1);
        intent.putExtra("start_for_result", true);
        // With an Activity host, the host's startActivityForResult is used with request code 3, so
        // the result goes to the activity and not to this fragment. Any other context falls back
        // to a plain start with no result.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(intent, 3);
        } else {
            getContext().startActivity(intent);
        }
    }

    /**
     * Detaches from AccountManager, the counterpart of initObservers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AccountManager.getInstance().removeListener(this);
    }

    /**
     * Forwards each posted order on the main thread to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StockOrderEntity event) {
        mPresenter.handleOrder(event);
    }

    @Override
    public TradePresenter createPresenter() {
        return new TradePresenter();
    }

    /**
     * Unregistered together with the view, so events no longer reach the torn-down views;
     * onViewCreated registers again if the view is rebuilt.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A reconnect reloads everything. A disconnect passes state 0, which makes buy power, asset
     * change and profit each show dashes instead of stale numbers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionConnectivityChange(SessionConnectivityEvent event) {
        if (event.isConnected()) {
            mPresenter.refreshTradeData();
        } else {
            double cash = AccountManager.getInstance().getAvailableCash();
            double order = AccountManager.getInstance().getFrozenAmount();
            double totalValue = cash + order;
            List<HoldingStockEntity> stocks = AccountManager.getInstance().getHoldings();
            updateBuyPower(stockMap, 0, totalValue, stocks);
            updateAssetChange(stockMap, 0, totalValue, stocks);
            updateProfit(stockMap, 0, stocks);
        }
    }

    /**
     * The isRegistered check stops a second register call when the view is created again while the
     * fragment is still registered.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Same target as onSellClick, but it goes through StockDetailActivity's helper with request
     * code 3.
     */
    @Override
    public void onDeleteClick(View view, int position) {
        Stock stock = new Stock();
        stock.setStockCode(mList.get(position).getCode());
        stock.setStockMarket(mList.get(position).getMarket());
        StockDetailActivity.openStockDetailForResult(getContext(), stock, 3);
    }

    /**
     * Fills mList with the header row and then one row per holding in reverse order, each row with
     * its display name, market, quantity and cost and not chosen.
     */
    public final void setList(List<HoldingStockEntity> stocks) {
        mList.clear();
        MyPositionEntity select = new MyPositionEntity();
        select.setmItemType(0);
        mList.add(select);
        // Collections.reverse reorders the list it is handed in place, not a copy, so the caller's
        // list is changed too.
        Collections.reverse(stocks);
        for (int i = 0; i < stocks.size(); i++) {
            MyPositionEntity entity = new MyPositionEntity();
            entity.setCode(stocks.get(i).getCode());
            entity.setName(StockNameManager.getInstance().getNameByStockCode(getContext(), stocks.get(i).getCode()));
            // A holding with no market gets one looked up from its code.
            if (stocks.get(i).getMarket() == null) {
                entity.setMarket(StockNameManager.getInstance().getMarketByCode(stocks.get(i).getCode()));
            } else {
                entity.setMarket(stocks.get(i).getMarket());
            }
            entity.setNum(stocks.get(i).getNum());
            entity.setCost(stocks.get(i).getCost());
            entity.setmItemType(1);
            entity.setChoose(false); // 初始化未被選
            mList.add(entity);
        }
    }

    /**
     * The event's contents are not read; any holding event rebuilds the whole list from
     * AccountManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HoldingStockEntity stock) {
        refreshPositionList();
    }

    /**
     * Copies the key-10 value of each pushed stock into every mList row with the same code as its
     * latest price. This is a nested scan, so it costs stocks × rows comparisons. A stock without
     * key 10 leaves the row's earlier price.
     */
    public final void updatePositionPrices(List<Stock> stocks) {
        for (int i = 0; i < stocks.size(); i++) {
            for (int j = 0; j < mList.size(); j++) {
                if (stocks.get(i).getStockCode().equals(mList.get(j).getCode())) {
                    if (stocks.get(i).getValue().get(10) != null) {
                        mList.get(j).setLatestPrice(stocks.get(i).getValue().get(10));
                    }
                }
            }
        }
        // Refreshes the adapter even when no row matched.
        mAdapter.setList(mList);
    }

    /**
     * Same flow as onSellClick, request code 3 included.
     */
    @Override
    public void onEditClick(View view, int position) {
        Stock stock = new Stock();
        stock.setStockCode(mList.get(position).getCode());
        stock.setStockMarket(mList.get(position).getMarket());
        Intent intent = new Intent(getContext(), StockDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("target_detail_stock", stock);
        intent.putExtras(bundle);
        intent.putExtra("market_sim", 1);
        intent.putExtra("start_for_result", true);
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(intent, 3);
        } else {
            getContext().startActivity(intent);
        }
    }

    /**
     * Both listed tags trigger a reload; other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {

        if ("request_new_order".equals(event.getTag())) {
            mPresenter.refreshTradeData();
        } else if ("refresh_list".equals(event.getTag())) {
            mPresenter.refreshTradeData();
        }
    }

    /**
     * Single selection: the tapped row toggles, and every other row, header included, is cleared.
     * Tapping a chosen row leaves nothing chosen.
     */
    @Override
    public void onRowClick(View view, int position) {
        for (int i = 0; i < mList.size(); i++) {
            if (i == position) {
                if (mList.get(i).isChoose()) {
                    mList.get(i).setChoose(false);
                } else {
                    mList.get(i).setChoose(true);
                }
            } else {
                mList.get(i).setChoose(false);
            }
        }
        mAdapter.setList(mList);
    }

    /**
     * Full quote load. It flattens every list in the map into one list, caches it and stamps row
     * prices, then redraws every summary with state 1 and recomputes pending amounts.
     */
    @Override
    public void onQuotesLoaded(HashMap<String, List<Stock>> data) {
        List<Stock> onlineStocks = new ArrayList<>();
        for (String key : data.keySet()) {
            List<Stock> stocks = data.get(key);
            if (stocks != null)
                onlineStocks.addAll(stocks);
        }
        // The cache must be updated first, because every update* call below reads prices from
        // stockMap and not from the new list.
        cacheStocks(onlineStocks);
        updatePositionPrices(onlineStocks);
        // Each amount is rounded to 2 decimals half-up before the sum, e.g. 1234.567 and 10.001
        // become 1234.57 + 10.00 = 1244.57.
        double totalCash = new BigDecimal(AccountManager.getInstance().getAvailableCash()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .add(new BigDecimal(AccountManager.getInstance().getFrozenAmount()).setScale(2, BigDecimal.ROUND_HALF_UP)).doubleValue();
        List<HoldingStockEntity> holdingList = AccountManager.getInstance().getHoldings();
        updateTotalValueWith(stockMap, totalCash, holdingList);
        updateBuyPower(stockMap, 1, totalCash, holdingList);
        updateAssetChange(stockMap, 1, totalCash, holdingList);
        updateProfit(stockMap, 1, holdingList);
        // true recomputes pending buy and sell from the current pending orders; live pushes skip
        // this.
        updatePendingAndPositions(stockMap, holdingList, true);
        refreshLayout.finishRefresh();
    }

    /**
     * Live price pushes use the cached account values and pass calPending false. Pending amounts
     * therefore stay as computed by the last onQuotesLoaded.
     */
    @Override
    public void onPricesRefreshed(List<Stock> stocks) {
        Logger.d("THM_KA", "OrderFragment onStockListPricesChanged->" + stocks);
        long startTime = System.currentTimeMillis();
        // Live pushes use the stricter merge, which ignores pushed stocks that lack key 10 for
        // codes already cached.
        mergeStockValues(stocks);
        updatePositionPrices(stocks);
        Logger.d("THM_KA", "OrderFragment time1->" + (System.currentTimeMillis() - startTime) + "thread->"
                + Thread.currentThread());
        startTime = System.currentTimeMillis();
        // Cached account values are used here, where onQuotesLoaded reads the live getters and
        // rounds them.
        double totalCash = AccountManager.getInstance().getCachedCash()
                + AccountManager.getInstance().getCachedFrozenAmount();
        Logger.d("THM_KA", "OrderFragment time2->" + (System.currentTimeMillis() - startTime) + "thread->"
                + Thread.currentThread());
        startTime = System.currentTimeMillis();
        List<HoldingStockEntity> holdingList = AccountManager.getInstance().getCachedHoldings();
        // Each following step is timed, and its elapsed milliseconds and thread are logged.
        updateProfit(stockMap, 1, holdingList);
        Logger.d("THM_KA", "OrderFragment time3->" + (System.currentTimeMillis() - startTime) + "thread->"
                + Thread.currentThread());
        startTime = System.currentTimeMillis();
        updateTotalValueWith(stockMap, totalCash, holdingList);
        Logger.d("THM_KA", "OrderFragment time4->" + (System.currentTimeMillis() - startTime) + "thread->"
                + Thread.currentThread());
        startTime = System.currentTimeMillis();
        updateBuyPower(stockMap, 1, totalCash, holdingList);
        Logger.d("THM_KA", "OrderFragment time5->" + (System.currentTimeMillis() - startTime) + "thread->"
                + Thread.currentThread());
        startTime = System.currentTimeMillis();
        updateAssetChange(stockMap, 1, totalCash, holdingList);
        Logger.d("THM_KA", "OrderFragment time6->" + (System.currentTimeMillis() - startTime) + "thread->"
                + Thread.currentThread());
        startTime = System.currentTimeMillis();
        updatePendingAndPositions(stockMap, holdingList, false);
        Logger.d("THM_KA", "OrderFragment time7->" + (System.currentTimeMillis() - startTime) + "thread->"
                + Thread.currentThread());
    }

    /**
     * Shows total value (cash plus market value of holdings) above or below a fixed base of 50000.
     * State 0 shows dashes, state -1 shows zeros, and states 1 and 2 compute a value. Each holding
     * is priced by key 10, or by key 6 when key 10 is missing; a holding with neither, or with no
     * cached quote, adds nothing.
     */
    public final void updateBuyPower(HashMap<String, Stock> mStockMap, Integer state, double cash, List<HoldingStockEntity> stocks) {
        if (state == 0) {
            buyPowerView.setText("— —");
            buyPowerView.setTextColor(mContext.getResources().getColor(2131100215));
            buyPowerRateView.setText("— —");
            buyPowerRateView.setTextColor(mContext.getResources().getColor(2131100215));
            return;
        }
        if (state == -1) {
            buyPowerView.setText("0.000");
            buyPowerView.setTextColor(mContext.getResources().getColor(2131100215));
            buyPowerRateView.setText("0.000%");
            buyPowerRateView.setTextColor(mContext.getResources().getColor(2131100215));
            return;
        }
        boolean flag = false;
        for (int i = 0; i < stocks.size(); i++) {
            Stock stock = mStockMap.get(stocks.get(i).getCode());
            if (stock != null) {
                if (stock.getValue().get(10) != null) {
                    BigDecimal price = new BigDecimal((double) stock.getValue().get(10));
                    cash += (new BigDecimal(stocks.get(i).getNum())).multiply(price).doubleValue();
                    flag = true;
                } else if (stock.getValue().get(6) != null) {
                    BigDecimal price = new BigDecimal((double) stock.getValue().get(6));
                    cash += (new BigDecimal(stocks.get(i).getNum())).multiply(price).doubleValue();
                    flag = true;
                }
            }
        }
        // With no holdings but a filled quote cache, the value is plain cash and still counts as
        // valid.
        if (stocks.size() == 0 && mStockMap.size() != 0) { // 無持股但有報價快取
            flag = true;
        }
        // Without any priced holding and outside state 2, dashes are shown instead of a cash-only
        // number.
        if (!(flag == true || state == 2)) {
            buyPowerView.setText("— —");
            buyPowerView.setTextColor(mContext.getResources().getColor(2131100215));
            buyPowerRateView.setText("— —");
            buyPowerRateView.setTextColor(mContext.getResources().getColor(2131100215));
            return;
        }
        final BigDecimal bigDecimal = new BigDecimal(cash);
        final BigDecimal base = new BigDecimal(50000);
        // Below base, e.g. cash 40000 plus 100 shares at 80 gives 48000. The shortfall is 2000,
        // shown with a leading minus, and the rate is 2000 / 50000 = 0.04000, shown as -4.000%.
        if (cash < 50000) {
            BigDecimal buyBig = base.subtract(bigDecimal);
            buyPowerView.setText(String.format("-%s", NumberUtils.formatDecimal(buyBig, true)));
            buyPowerView.setTextColor(mContext.getResources().getColor(2131101814));
            // divide(divisor, 5, 4) keeps 5 decimal places with rounding mode 4 (half-up), enough
            // for the three-decimal percent format.
            BigDecimal buyRate = buyBig.divide(base, 5, 4);
            DecimalFormat format = new DecimalFormat("0.000%");
            buyPowerRateView.setText("-" + format.format(buyRate));
            buyPowerRateView.setTextColor(mContext.getResources().getColor(2131101814));
        } else if (cash == 50000) {
            buyPowerView.setText("0.000");
            buyPowerView.setTextColor(mContext.getResources().getColor(2131100215));
            buyPowerRateView.setText("0.000%");
            buyPowerRateView.setTextColor(mContext.getResources().getColor(2131100215));
        } else {
            // Above base the rate divides by the total, not by the base: 60000 gives 10000 / 60000
            // = 0.16667, shown as 16.667%.
            BigDecimal buyBig = bigDecimal.subtract(base);
            buyPowerView.setText(NumberUtils.formatDecimal(buyBig, true));
            buyPowerView.setTextColor(mContext.getResources().getColor(2131101601));
            BigDecimal buyRate = buyBig.divide(bigDecimal, 5, 4);
            DecimalFormat format = new DecimalFormat("0.000%");
            buyPowerRateView.setText(format.format(buyRate));
            buyPowerRateView.setTextColor(mContext.getResources().getColor(2131101601));
        }
    }

    /**
     * Shows total value (cash plus market value) minus the account's initial cash, as an amount
     * and a rate. It follows the same state and pricing rules as updateBuyPower. Negative values
     * get one colour, positive values another, and zero shows 0.000 and 0.000%.
     */
    public final void updateAssetChange(HashMap<String, Stock> mStockMap, Integer state, double cash, List<HoldingStockEntity> stocks) {
        if (state == 0) {
            assetChangeView.setText("— —");
            assetChangeView.setTextColor(mContext.getResources().getColor(2131100215));
            assetChangeRateView.setText("— —");
            assetChangeRateView.setTextColor(mContext.getResources().getColor(2131100215));
            return;
        }
        if (state == -1) {
            assetChangeView.setText("0.000");
            assetChangeView.setTextColor(mContext.getResources().getColor(2131100215));
            assetChangeRateView.setText("0.000%");
            assetChangeRateView.setTextColor(mContext.getResources().getColor(2131100215));
            return;
        }
        boolean flag = false;
        for (int i = 0; i < stocks.size(); i++) {
            Stock mStock = mStockMap.get(stocks.get(i).getCode());
            if (null != mStock) {
                // Unlike updateBuyPower, a cached quote with any values at all makes the result
                // valid, even when it has neither price key.
                if (mStock.getValue().size() != 0) {
                    flag = true;
                }
                if (mStock.getValue().get(10) != null) {
                    BigDecimal price = new BigDecimal((double) mStock.getValue().get(10));
                    cash += new BigDecimal(stocks.get(i).getNum()).multiply(price).doubleValue();
                    flag = true;
                } else if (mStock.getValue().get(6) != null) {
                    BigDecimal price = new BigDecimal((double) mStock.getValue().get(6));
                    cash += new BigDecimal(stocks.get(i).getNum()).multiply(price).doubleValue();
                    flag = true;
                }
            }
        }
        if (stocks.size() == 0 && mStockMap.size() != 0) { // 無持股但有報價快取
            flag = true;
        }
        if (!(flag == true || state == 2)) {
            assetChangeView.setText("— —");
            assetChangeView.setTextColor(mContext.getResources().getColor(2131100215));
            assetChangeRateView.setText("— —");
            assetChangeRateView.setTextColor(mContext.getResources().getColor(2131100215));
            return;
        }
        // The initial cash is rounded to 2 decimals for the subtraction but divided unrounded.
        // E.g. total 105000 against initial 100000 gives a change of 5000 and a rate of 0.05000,
        // shown as 5.000%.
        double initialCash = AccountManager.getInstance().getInitialCash();
        BigDecimal initialCashBig = new BigDecimal(initialCash).setScale(2, BigDecimal.ROUND_HALF_UP);
        double assetChange = cash - initialCashBig.doubleValue();
        BigDecimal assetChangeBig = new BigDecimal(assetChange);
        DecimalFormat percentFormat = new DecimalFormat("0.000%");
        BigDecimal assetChangeRate = assetChangeBig.divide(new BigDecimal(initialCash), 5, 4);
        if (assetChange < 0) {
            assetChangeView.setTextColor(mContext.getResources().getColor(2131101814));
            assetChangeRateView.setTextColor(mContext.getResources().getColor(2131101814));
        } else if (assetChange == 0) {
            assetChangeView.setText("0.000");
            assetChangeView.setTextColor(mContext.getResources().getColor(2131100215));
            assetChangeRateView.setText("0.000%");
            assetChangeRateView.setTextColor(mContext.getResources().getColor(2131100215));
            return;
        } else {
            assetChangeView.setTextColor(mContext.getResources().getColor(2131101601));
            assetChangeRateView.setTextColor(mContext.getResources().getColor(2131101601));
        }
        assetChangeView.setText(NumberUtils.formatDecimal(assetChangeBig, true));
        assetChangeRateView.setText(percentFormat.format(assetChangeRate));
    }

    /**
     * Profit is computed only for state 1. State 2, like -1, shows zeros, so onLoadFinished never
     * shows a live profit. Each holding contributes price × num − cost, rounded by
     * NumberUtils.roundAmount. The rate divides total profit by total cost.
     */
    public final void updateProfit(HashMap<String, Stock> mStockMap, Integer state, List<HoldingStockEntity> stocks) {
        // Disconnected: dashes, the same as the other two summaries.
        if (state == 0) {
            profitView.setText("— —");
            profitView.setTextColor(mContext.getResources().getColor(2131100215));
            profitRateView.setText("— —");
            profitRateView.setTextColor(mContext.getResources().getColor(2131100215));
            return;
        }
        if (state == -1 || state == 2) {
            profitView.setText("0.000");
            profitView.setTextColor(mContext.getResources().getColor(2131100215));
            profitRateView.setText("0.000%");
            profitRateView.setTextColor(mContext.getResources().getColor(2131100215));
            return;
        }
        // No holdings but cached quotes: zero profit, not dashes.
        if (stocks.size() == 0 && mStockMap.size() != 0) { // 無持股但有報價快取
            profitView.setText("0.000");
            profitView.setTextColor(mContext.getResources().getColor(2131100215));
            profitRateView.setText("0.000%");
            profitRateView.setTextColor(mContext.getResources().getColor(2131100215));
            return;
        }
        // profitRate accumulates the total cost and is used only as the divisor of the final rate.
        // E.g. 100 shares at 12 with cost 1000 gives a profit of 200 and a rate of 200 / 1000 =
        // 20.000%.
        boolean flag = false;
        double profit = 0;
        double profitRate = 0;
        for (int i = 0; i < stocks.size(); i++) {
            Stock mStock = mStockMap.get(stocks.get(i).getCode());
            if (mStock != null) {
                if (mStock.getValue().size() != 0) {
                    flag = true;
                }
                if (mStock.getValue().get(10) != null) {
                    BigDecimal price = new BigDecimal((double) mStock.getValue().get(10));
                    BigDecimal num = new BigDecimal(stocks.get(i).getNum());
                    BigDecimal cost = new BigDecimal(stocks.get(i).getCost()); // 成本
                    BigDecimal marketValue = price.multiply(num);
                    double tempProfit = marketValue.subtract(cost).doubleValue();
                    tempProfit = NumberUtils.roundAmount(tempProfit);
                    profit += tempProfit;
                    // A holding counts toward the cost total only when it was priced, so unpriced
                    // holdings change neither side of the rate.
                    profitRate += cost.doubleValue();
                } else if (mStock.getValue().get(6) != null) {
                    BigDecimal price = new BigDecimal((double) mStock.getValue().get(6));
                    BigDecimal num = new BigDecimal(stocks.get(i).getNum());
                    BigDecimal cost = new BigDecimal(stocks.get(i).getCost()); // 成本
                    BigDecimal marketValue = price.multiply(num);
                    double tempProfit = marketValue.subtract(cost).doubleValue();
                    tempProfit = NumberUtils.roundAmount(tempProfit);
                    profit += tempProfit;
                    profitRate += cost.doubleValue();
                }
            }
        }

        // None of the holdings had a cached quote with values, so dashes are shown.
        if (flag != true) {
            profitView.setText("— —");
            profitView.setTextColor(mContext.getResources().getColor(2131100215));
            profitRateView.setText("— —");
            profitRateView.setTextColor(mContext.getResources().getColor(2131100215));
            return;
        }

        if (profit < 0) {
            profitView.setTextColor(mContext.getResources().getColor(2131101814));
            profitRateView.setTextColor(mContext.getResources().getColor(2131101814));
        } else if (profit == 0) {
            profitView.setTextColor(mContext.getResources().getColor(2131100215));
            profitRateView.setTextColor(mContext.getResources().getColor(2131100215));
            profitView.setText("0.000");
            profitRateView.setText("0.000%");
            return;
        } else {
            profitView.setTextColor(mContext.getResources().getColor(2131101601));
            profitRateView.setTextColor(mContext.getResources().getColor(2131101601));
        }
        // Rate at scale 5 with half-up rounding, formatted to three decimal percent.
        BigDecimal profitRateBig = new BigDecimal(profit).divide(new BigDecimal(profitRate), 5, 4);
        DecimalFormat format = new DecimalFormat("0.000%");
        profitView.setText(NumberUtils.formatAmount(profit, true));
        profitRateView.setText(format.format(profitRateBig));
    }

    /**
     * Computes the market value of holdings, optionally recomputes the pending order totals, then
     * writes position value and available cash and redraws the pie. With calPending false, the pie
     * uses the pendingBuyAmount and pendingSellAmount left by the last full load.
     */
    public final void updatePendingAndPositions(HashMap<String, Stock> mStockMap, List<HoldingStockEntity> mStocks, boolean calPending) {
        double marketValue = 0;
        for (int i = 0; i < mStocks.size(); i++) {
            Stock stock = mStockMap.get(mStocks.get(i).getCode());
            if (stock != null) {
                // Holdings are priced by key 10, falling back to key 6. Holdings with no cached
                // quote or no usable price add nothing.
                if (stock.getStockCode().equals(mStocks.get(i).getCode())) {
                    if (stock.getValue().get(10) != null) {
                        BigDecimal price = new BigDecimal(stock.getValue().get(10));
                        marketValue += price.multiply(new BigDecimal(mStocks.get(i).getNum())).doubleValue();
                    } else if (stock.getValue().get(6) != null) {
                        BigDecimal price = new BigDecimal(stock.getValue().get(6));
                        marketValue += price.multiply(new BigDecimal(mStocks.get(i).getNum())).doubleValue();
                    }
                }
            }
        }
        // The totals are reset before summing, so repeated full loads don't add up.
        if (calPending) {
            pendingBuyAmount = 0;
            pendingSellAmount = 0;
            List<StockOrderEntity> orderList = AccountManager.getInstance().getPendingOrders();
            for (int i = 0; i < orderList.size(); i++) {
                Stock stock = mStockMap.get(orderList.get(i).getStockCode());
                if (stock != null) {
                    if (stock.getStockCode().equals(orderList.get(i).getStockCode())) {
                        // An order counts only when its stock has a cached key-10 value. Its
                        // amount uses the order's own price × quantity, not the quote: e.g. 200 at
                        // 15.5 adds 3100.
                        if (stock.getValue().get(10) != null) {
                            BigDecimal priceBig = new BigDecimal(orderList.get(i).getOrderPrice())
                                    .multiply(new BigDecimal(orderList.get(i).getNum()));
                            // Order types 1 and 3 count as buys; every other type counts as a
                            // sell.
                            if (orderList.get(i).getType() == 1 || orderList.get(i).getType() == 3) {
                                pendingBuyAmount += priceBig.doubleValue(); // 委託買入
                            } else {
                                pendingSellAmount += priceBig.doubleValue(); // 委託賣出
                            }
                        }
                    }
                }
            }
            pendingBuyView.setText(NumberUtils.formatAmount(pendingBuyAmount, true));
            pendingSellView.setText(NumberUtils.formatAmount(pendingSellAmount, true));
        }
        positionValueView.setText(NumberUtils.formatAmount(marketValue, true)); // 持有市值
        availableCashView.setText(NumberUtils.formatAmount(AccountManager.getInstance().getAvailableCash(), true)); // 可用現金
        // The pie uses available cash only, without the frozen amount that the total-value text
        // includes.
        updatePieChart(marketValue, AccountManager.getInstance().getAvailableCash(), pendingBuyAmount, pendingSellAmount);
    }

    /**
     * Writes cash plus the market value of every holding with a cached key-10 or key-6 price to
     * the total-value text. Holdings without a price are left out.
     */
    public final void updateTotalValueWith(HashMap<String, Stock> mStockMap, double cash, List<HoldingStockEntity> stocks) {
        for (int i = 0; i < stocks.size(); i++) {
            Stock mStock = mStockMap.get(stocks.get(i).getCode());
            if (null != mStock) {
                if (mStock.getValue().get(10) != null) {
                    BigDecimal price = new BigDecimal((double) mStock.getValue().get(10));
                    cash += (new BigDecimal(stocks.get(i).getNum())).multiply(price).doubleValue();
                } else if (mStock.getValue().get(6) != null) {
                    BigDecimal price = new BigDecimal((double) mStock.getValue().get(6));
                    cash += (new BigDecimal(stocks.get(i).getNum())).multiply(price).doubleValue();
                }
            }
        }
        totalValueView.setText(NumberUtils.formatAmount(cash, true));
    }

    /**
     * Recomputes the four shares, swaps the slices in the same index order as initPieChart, and
     * refreshes the centre for the current tab. E.g. market value 3000, cash 6000, pending buy
     * 1000 and pending sell 0 give a total of 10000 and ratios 0.3, 0.6, 0.1 and 0, so tab 0 shows
     * Stocks 30.0%.
     */
    public final void updatePieChart(Double marketValue, Double cash, Double pendingBuy, Double pendingSell) {
        double total = marketValue + cash + pendingBuy + pendingSell;
        stocksRatio = marketValue / total;
        buyPowerRatio = cash / total;
        pendingBuyRatio = pendingBuy / total;
        pendingSellRatio = pendingSell / total;
        // Slices take float values, so very large amounts lose precision in the drawing but not in
        // the ratio fields.
        SliceValue stockValue = new SliceValue(marketValue.floatValue(), mContext.getResources().getColor(2131101600));
        values.set(0, stockValue);
        SliceValue buyPowerValue = new SliceValue(cash.floatValue(), mContext.getResources().getColor(2131102002));
        values.set(1, buyPowerValue);
        SliceValue pendingBuyValue = new SliceValue(pendingBuy.floatValue(), mContext.getResources().getColor(2131101601));
        values.set(2, pendingBuyValue);
        SliceValue pendingSellValue = new SliceValue(pendingSell.floatValue(), mContext.getResources().getColor(2131102449));
        values.set(3, pendingSellValue);
        pieChartData.setValues(values);
        pieChartView.setPieChartData(pieChartData);
        // Keeps the label the user picked, so a live push does not reset the centre to Stocks.
        if (selectedTab == 0) {
            updatePieCenter("Stocks", stocksRatio);
        } else if (selectedTab == 1) {
            updatePieCenter("Buy Power", buyPowerRatio);
        } else if (selectedTab == 2) {
            updatePieCenter("Pending Buy", pendingBuyRatio);
        } else {
            updatePieCenter("Pending Sell", pendingSellRatio);
        }
    }

    /**
     * Writes the label and a one-decimal percent, e.g. 0.125 shows as 12.5%, then reapplies the
     * data so the chart redraws.
     */
    public final void updatePieCenter(String centerText, double ratio) {
        DecimalFormat ratioFormat = new DecimalFormat("0.0%");
        pieChartData.setCenterText1(centerText);
        pieChartData.setCenterText2(ratioFormat.format(ratio));
        pieChartView.setPieChartData(pieChartData);
    }

}
