/*
 * Shows a paged, sortable list of stocks for one label taken from the launching intent: either a
 * block, fetched by row offset, or a query, fetched by page number with a token. readIntent picks
 * the label and the title, initViews builds the list, the header strip and the pull view, and
 * initListeners wires them, so it needs the views that initViews creates. refreshAll resets paging
 * and calls fetchPage, which asks the presenter for one page and re-arms a delayed timer task. The
 * presenter answers through onBlockStocksLoaded or onQueryStocksLoaded, which advance the paging
 * state and pass the page to mergeStocks for the adapter. Event bus messages redraw names or
 * reload after a reconnect.
 */
package com.ellevik.stockscreener.activity;

import unnamed.AppLog;
import app.core.common.listener.BackClickListener;
import app.screener.core.listener.GlobalLayoutListener;
import app.screener.core.listener.HeaderAdjustTask;
import app.screener.core.listener.RefreshListener;
import app.screener.core.listener.RefreshTimerTask;
import app.screener.core.listener.SortCallback;
import app.screener.core.listener.SortedResultCallback;
import app.screener.core.event.SessionConnectivityEvent;
import app.screener.core.event.StockNameRefreshEvent;
import shared.stock.core.listener.StockItemListener;
import app.core.common.manager.AppSettings;
import app.screener.core.mvp.view.StockListView;
import app.screener.core.mvp.presenter.MoreHotStockPresenter;
import app.screener.core.config.StockListConfig;
import lib.app.core.event.GlobalEventBus;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseLightActivity;
import com.ellevik.stockscreener.entity.Block;
import com.ellevik.stockscreener.entity.Label;
import com.ellevik.stockscreener.entity.Query;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.view.CustomTitleBar;
import com.ellevik.stockscreener.view.hexin.AdsorbentLayout;
import com.ellevik.stockscreener.view.hexin.ListComponent;
import com.ellevik.stockscreener.view.hexin.ListNestedScrollView;
import com.ellevik.stockscreener.view.hexin.StockListAdapter;
import com.ellevik.stockscreener.view.hexin.StockListHeaderBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ellevik.stockscreener.view.pulltorefresh.PullToRefreshListScrollView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 更多热门标签页
 */
public class MoreHotStockActivity extends BaseLightActivity<MoreHotStockPresenter> implements
                                                                                           StockListView,
                                                                                           StockItemListener,
                                                                                           StockListHeaderBar.OnHeaderClickListener {

    private static final String TAG = "MoreHotStockActivity";
    /**
     * Rows asked for per request; a reply shorter than this is taken as the last page and turns
     * pull-up loading off.
     */
    private static final int PAGE_SIZE = 25;

    /**
     * 传入值
     */
    public String            mTitleText;
    public String            wencaiToken;
    public Label             mLabel;

    public LinearLayout containerLayout;
    /**
     * UI
     */
    public ImageView                     headerShadow;
    public PullToRefreshListScrollView   refreshLayout;
    public ListNestedScrollView          nestedScrollView;
    public ListComponent                 listComponent;

    public StockListAdapter              stockAdapter;
    public AdsorbentLayout               adsorbentLayout;
    public StockListHeaderBar            headerBar;
    public CustomTitleBar                titleBar;

    /**
     * 数据
     */
    public int                           sortBegin;
    public int                           headerOffset;
    /**
     * 当前是第几页
     */
    public int                           pageIndex = 0;
    /**
     * Column ids from the presenter, given to both the adapter and the header bar so that cells
     * and headings use the same columns.
     */
    public int[]                         headerIds;

    /**
     * Holds the task last scheduled by schedulePageFetch so it can be cancelled before a new one
     * is made; a TimerTask can be scheduled only once.
     */
    public TimerTask                     refreshTask;
    /**
     * Single background timer for the delayed task; onDestroy cancels it, and after that
     * java.util.Timer refuses new schedules.
     */
    public Timer                         refreshTimer = new Timer();

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_hot_stock;
    }

    @Override
    public void afterInit() {
        // The first load after setup goes through the same reset path as a reconnect.
        refreshAll();
    }

    @Override
    public void initViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.ab_title_bar);
        titleBar.setBgColor(R.color.c_ffffff);
        titleBar.setPageTitleText(mTitleText);
        titleBar.setPageTitleTextColor(R.color.c_262626);

        refreshLayout =  findViewById(R.id.pull_to_refresh);

        // The list sits in the pull view's own content (pull_to_refresh_list_scrolling_content).
        listComponent = (ListComponent) refreshLayout.findViewById(R.id.list_component_fi);

        // The nested scroll view is the pull view's scrolling child; it is told below which
        // recycler view to slide with.
        nestedScrollView = refreshLayout.getRefreshableView();
        containerLayout = (LinearLayout) refreshLayout.findViewById(R.id.ll_combine_list);

        //关闭了下拉刷新
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        // The header strip is inflated without a parent, then attached to the list through
        // listComponent.setTitleView further down.
        adsorbentLayout = (AdsorbentLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.stock_list_header, null, false);
        headerBar = (StockListHeaderBar) adsorbentLayout.findViewById(R.id.header_bar);
        headerShadow = (ImageView) adsorbentLayout.findViewById(R.id.top_list_header_shadow);
        headerShadow.setVisibility(View.GONE);
        adsorbentLayout.setHeaderBar(headerBar);

        nestedScrollView.setSlidingRecyclerView(listComponent.getRecyclerView());

        headerIds = mPresenter.getHeaderIds();
        stockAdapter = new StockListAdapter(getContext(), listComponent.getRecyclerView(), headerIds);
        listComponent.getRecyclerView().setParentNeedScrollHorizontal(true);
        listComponent.getRecyclerView().setAdapter(stockAdapter);

        listComponent.setTitleView(adsorbentLayout);

        headerBar.setHeaders(headerIds);
        headerBar.setNoSortIds(StockListConfig.NO_SORT_IDS);
    }

    /**
     * 读取传入值
     */
    @Override
    public void readIntent() {
        super.readIntent();

        Intent intent = getIntent();
        try{
            // Both extras are read inside a try block, so a failed cast or read leaves the fields
            // null rather than ending the activity, and the title then falls back below.
            mLabel = (Label) intent.getSerializableExtra("current_label");
            wencaiToken = intent.getStringExtra("wencai_token");
        }catch (Exception e){
        }
        AppLog.d(TAG, "mWenCaiToken = " + wencaiToken);

        // The title follows the label type: a block shows its English or local name according to
        // the language setting, a query shows its query text, and anything else, null included,
        // shows the fixed string resource.
        if (mLabel instanceof Block) {
            if (AppSettings.getInstance().isEnglish()) {
                mTitleText = ((Block) mLabel).getBlockNameEng();
            } else {
                mTitleText = ((Block) mLabel).getBlockName();
            }
        } else if (mLabel instanceof Query) {
                mTitleText = ((Query) mLabel).getQuery();
        } else {
            mTitleText = getResources().getString(R.string.str_more_new_stock);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // The guard prevents a second registration if this runs again; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The listener gets this activity and is called on every layout pass of the container.
        containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));

        // This turns parent horizontal scrolling back off after initViews switched it on for the
        // recycler view.
        disableParentHorizontalScroll();
        headerBar.setOnHeaderClickListener(this);
        titleBar.setOnBackClickListener(new BackClickListener(this));

        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        stockAdapter.setSortListener(this);
    }

    /**
     * Resets paging to the first page and empties the adapter before fetching, so the reply
     * replaces the list instead of being appended; pull-up is re-enabled in case a short page had
     * turned it off.
     */
    public final void refreshAll() {
        refreshLoading();
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        sortBegin = 0;
        pageIndex = 0;
        stockAdapter.clearAll();
        fetchPage();
    }

    /**
     * When a header column is sorted, the presenter reloads the rows already shown, using the
     * adapter's code-to-position lookup, and keeps their current order through
     * SortedResultCallback; otherwise the next page is loaded.
     */
    public final void loadSortedStocks() {
        List<Stock> stockList = stockAdapter.getStockList();
        if (headerBar.isSorted()) {
            mPresenter.refreshInCurrentOrder(stockList, stockAdapter.getPositionByCode(), new SortedResultCallback(this));
        } else {
            fetchPage();
        }
    }

    /**
     * Each fetch first re-arms the delayed task and then requests a block by row offset sortBegin
     * or a query by page number pageIndex, both with PAGE_SIZE rows. A label of any other type, or
     * none, sends no request but still arms the task.
     */
    public final void fetchPage() {
        schedulePageFetch();
        if (mLabel instanceof Block) {
            mPresenter.requestBlockStocks(((Block) mLabel).getBlockId(), sortBegin, PAGE_SIZE);
        } else if (mLabel instanceof Query) {
            mPresenter.requestQueryStocks(wencaiToken, pageIndex , PAGE_SIZE);
        }
    }

    /**
     * Cancelling the previous task leaves at most one pending from this method; the fresh
     * RefreshTimerTask runs once after getRefreshDelay milliseconds.
     */
    public final void schedulePageFetch() {
        if (refreshTask != null) {
            refreshTask.cancel();
        }
        refreshTask = new RefreshTimerTask(this);
        refreshTimer.schedule(refreshTask, getRefreshDelay());
    }

    public final void disableParentHorizontalScroll() {
        //关闭横向滑动
        listComponent.getRecyclerView().setParentNeedScrollHorizontal(false);
    }

    public final void adjustHeaderPosition() {
        // The header fix-up is posted as a HeaderAdjustTask on GlobalEventBus rather than run
        // inline.
        GlobalEventBus.post(new HeaderAdjustTask(this));
    }

    @Override
    public MoreHotStockPresenter createPresenter() {
        return new MoreHotStockPresenter();
    }

    @Override
    public void refreshLoading() {
        super.refreshLoading();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // The pull animation is ended only if one is running, so this can also be called after a
        // plain load or a disconnect.
        if(refreshLayout.isRefreshing()){
            refreshLayout.finishRefreshing();
        }
    }

    @Override
    public void onBlockStocksLoaded(LinkedHashMap<String, List<Stock>> stockInfos) {
        dismissLoading();
        // The callback argument only supplies names; the rows themselves come from the presenter's
        // getLoadedStocks, and a null result stops here with paging unchanged.
        List<Stock> data = mPresenter.getLoadedStocks();
        if (data == null) {
            return;
        }
        if (data.size() < PAGE_SIZE) {
            refreshLayout
                    .setMode(PullToRefreshBase.Mode.DISABLED);//当数据小于PAGE_SIZE的时候或者0的时候禁止上拉刷新
        }
        // The offset advances by the rows received: pages of 25 and then 10 give sortBegin 35, and
        // the 10-row page has already turned pull-up off above.
        sortBegin += data.size();
        AppLog.d(TAG,"mSortBegin = " + sortBegin);
        mergeStocks(data, stockInfos);
    }

    @Override
    public void onQueryStocksLoaded(LinkedHashMap<String, List<Stock>> stockInfos) {
        dismissLoading();
        List<Stock> data = mPresenter.getLoadedStocks();
        if (data == null) {
            return;
        }
        if (data.size() < PAGE_SIZE) {
            refreshLayout
                    .setMode(PullToRefreshBase.Mode.DISABLED);//当数据小于PAGE_SIZE的时候或者0的时候禁止上拉刷新
        }
        // Query paging counts pages, not rows, so pageIndex goes from 0 to 1 after the first reply
        // whatever its size.
        pageIndex++;
        mergeStocks(data, stockInfos);
    }

    @Override
    public void onSortChanged(int order, int rule) {
        SortCallback callback = new SortCallback(this);
        List<Stock> stockList = stockAdapter.getStockList();
        // Rule 4 reloads the shown rows in their current order through the presenter; any other
        // rule sorts the adapter's current list by order and rule. Both paths answer through the
        // same SortCallback.
        if (rule == 4) {
            mPresenter.refreshInCurrentOrder(stockList, stockAdapter.getPositionByCode(),
                    callback);
        } else {
            mPresenter.sortStocks(order, rule, stockList, callback);
        }
    }

    /**
     * Delay in milliseconds before the scheduled RefreshTimerTask runs, 5000 here; being public
     * and not final, it can be overridden in a subclass.
     */
    public int getRefreshDelay() {
        return 5000;
    }

    /**
     * Flattens the per-market lists in stockInfos, then copies name, market and value onto each
     * row in stocks from every new entry with an equal stock code; when several new entries share
     * a code, the last one wins. Null entries on either side are skipped.
     */
    public final void mergeStocks(List<Stock> stocks, LinkedHashMap<String, List<Stock>> stockInfos) {
        if(stockInfos==null)
            return;
        List<Stock> newStockList = new ArrayList<>();
        for (String marketCode : stockInfos.keySet()) {
            List<Stock> tempList = stockInfos.get(marketCode);
            if (tempList != null) {
                newStockList.addAll(tempList);
            }
        }
        // When stockInfos is null or holds no stocks, the method returns before the adapter is
        // touched, so the page in stocks is not shown even though the paging counter has already
        // moved.
        if(newStockList.size() == 0){
            return;
        }
        for (Stock stock: stocks) {
            for (Stock newStock: newStockList){
                if(stock != null && newStock != null){
                    if (stock.getStockCode().equals(newStock.getStockCode())) {
                        stock.setStockName(newStock.getStockName());
                        stock.setStockMarket(newStock.getStockMarket());
                        stock.setValue(newStock.getValue());
                    }
                }
            }
        }
        // An empty adapter, as after refreshAll, takes the page as its whole list; otherwise the
        // page is appended after the rows already loaded.
        if (stockAdapter.isEmpty()) {
            stockAdapter.setStockList(stocks);
        } else {
            stockAdapter.appendStocks(stocks);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The pending task is cancelled before the timer itself, so no queued task starts once the
        // activity is destroyed.
        if (refreshTask != null) {
            refreshTask.cancel();
        }
        refreshTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStockClick(Stock clickStock) {
        StockDetailActivity.openStockDetail(getContext(), clickStock);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockNameRefresh(StockNameRefreshEvent event) {
        // This runs on the main thread, so the adapter can be redrawn directly.
        AppLog.d(TAG, "onStockNameRefresh");
        // 简单做法，刷新全部
        stockAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionConnectivityChange(SessionConnectivityEvent event) {
        // A reconnect restarts from the first page; a disconnect only clears the loading state.
        if (event.isConnected()) {
            refreshAll();
        } else {
            dismissLoading();
        }
    }
}
