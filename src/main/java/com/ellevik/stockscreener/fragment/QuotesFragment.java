/*
 * Shows the current watch list as a pull-to-refresh stock table with sliding columns, and keeps it
 * in step with presenter results and EventBus events. Every reload goes through refreshData, which
 * shows the loading image and restarts a timeout before asking the presenter to start. The
 * presenter answers through the QuotesView callbacks: a successful load cancels the timeout, fills
 * the adapter and switches between the list and the empty layout, while a failure only clears the
 * indicators. Column ids come from the presenter and are pushed to the header bar and the adapter
 * together. The shared Timer and the EventBus registration stay in place until onDestroy releases
 * both.
 */
package com.ellevik.stockscreener.fragment;

import app.screener.core.config.StockListConfig;
import app.stock.core.event.EditorEvent;
import app.stock.core.event.KeepAliveEvent;
import app.screener.core.event.SessionConnectivityEvent;
import app.stock.core.event.StockListChangeEvent;
import app.screener.core.event.StockNameRefreshEvent;
import app.stock.screener.event.UserLogOutEvent;
import app.stock.core.event.watch.WatchUpdateEvent;
import app.stock.core.listener.ArrowClickListener;
import app.stock.core.listener.HeaderLayoutListener;
import app.stock.core.listener.PortfolioUpdateTask;
import app.stock.core.listener.QuotesPostTask;
import app.stock.core.listener.QuotesRefreshListener;
import app.stock.core.listener.QuotesScrollListener;
import app.stock.core.listener.QuotesSortListener;
import app.stock.core.listener.QuotesTimeoutTask;
import app.stock.core.listener.ReloadClickListener;
import app.stock.core.listener.SlidingMenuListener;
import app.stock.core.listener.SortCallback;
import app.stock.core.manager.CloudCollectManager;
import common.app.core.manager.CollectManager;
import app.stock.core.mvp.presenter.QuotesPresenter;
import app.stock.core.mvp.view.QuotesView;
import unnamed.ThreadUtils;
import app.core.common.util.stat.Analytics;
import com.alrivia.business.common.utils.ClickUtils;
import unnamed.CollectionUtils;
import unnamed.Logger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.MyWatchListsActivity;
import com.ellevik.stockscreener.activity.SearchActivity;
import com.ellevik.stockscreener.entity.PortfolioBean;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.evtanix.plat.android.CommunicationService;
import com.ellevik.stockscreener.mvp.model.PortfolioModel;
import com.ellevik.stockscreener.view.hexin.ListComponent;
import com.ellevik.stockscreener.view.hexin.ListNestedScrollView;
import com.ellevik.stockscreener.view.hexin.StockListAdapter;
import com.ellevik.stockscreener.view.hexin.StockListHeaderBar;
import com.ellevik.stockscreener.view.hexin.WatchListHeader;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ellevik.stockscreener.view.pulltorefresh.PullToRefreshListScrollView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotesFragment extends BaseFragment<QuotesPresenter> implements QuotesView, StockListHeaderBar.OnHeaderClickListener {
    public LinearLayout headerLayout;
    public ImageView loadingImage;
    public PullToRefreshListScrollView refreshLayout;
    public ListNestedScrollView scrollView;
    public TextView volumeLabel;
    public TextView changeLabel;
    public TextView priceLabel;
    public TextView turnoverLabel;
    public TextView sortLabel;
    public TextView subtitleLabel;
    public View emptyView;
    public TextView searchButton;
    public View emptyContainer;

    public int sortColumn;

    public StockListHeaderBar headerBar;
    public View watchSwitchButton;
    public ImageView arrowIcon;

    public ListComponent listComponent;
    public StockListAdapter stockListAdapter;

    /**
     * Column ids fetched from the presenter in initView; refreshHeaders reads fresh ids into a
     * local array and does not update this field.
     */
    public int[] headerIds;


    public View addWatchButton;
    public TextView titleLabel;
    /**
     * One Timer runs every timeout; once onDestroy cancels it, java.util.Timer rejects further
     * schedule calls with IllegalStateException, so scheduleTimeout must not run after destroy.
     */
    public Timer timer = new Timer();

    /**
     * Set to false by each scheduleTimeout call and by a failed load, and set to true only in
     * loadStockListSuccess.
     */
    public boolean loaded = false;
    /**
     * The pending timeout, kept so the next schedule or a successful load can cancel it.
     */
    public TimerTask timeoutTask;

    public TextView headerTitleLabel;
    public WatchListHeader watchListHeader;

    public static QuotesFragment newInstance() {
        return new QuotesFragment();
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.watch_stock_list);
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The list sits in the pull view's own content (pull_to_refresh_list_scrolling_content).
        scrollView = refreshLayout.getRefreshableView();
        listComponent = refreshLayout.findViewById(R.id.list_component_fi);
        headerLayout = refreshLayout.findViewById(R.id.ll_combine_list);
        loadingImage = view.findViewById(R.id.refresh_loading);
        emptyContainer = view.findViewById(R.id.empty_container);

        volumeLabel = view.findViewById(R.id.volume_label);
        changeLabel = view.findViewById(R.id.change_degree_label);
        priceLabel = view.findViewById(R.id.price_label);
        turnoverLabel = view.findViewById(R.id.turnover_label);
        sortLabel = view.findViewById(R.id.sort_label);
        subtitleLabel = view.findViewById(R.id.subtitle_label);
        emptyView = view.findViewById(R.id.empty_view);
        searchButton = view.findViewById(R.id.search_button);

        // The loading image is shown and a short 2000 ms timeout is armed before the list is wired
        // up.
        Glide.with(this).load(R.drawable.ic_default_loading).into(loadingImage);
        showLoading();
        scheduleTimeout(2000);

        // The header is inflated without a parent because it is handed to listComponent as its
        // title view further down.
        watchListHeader = (WatchListHeader) LayoutInflater.from(getContext()).inflate(R.layout.watch_list_header, null, false);
        headerBar = watchListHeader.findViewById(R.id.header_bar);
        watchSwitchButton = watchListHeader.findViewById(R.id.watch_switch_button);
        arrowIcon = watchListHeader.findViewById(R.id.arrow_icon);
        headerTitleLabel = watchListHeader.findViewById(R.id.header_title_label);
        watchListHeader.setHeaderBar(headerBar);
        watchListHeader.setArrowVisible(false);

        scrollView.setSlidingRecyclerView(listComponent.getRecyclerView());
        // The same id array feeds the adapter's value keys and the header bar's titles, so cells
        // and column titles line up.
        headerIds = mPresenter.getHeaderIds();
        stockListAdapter = new StockListAdapter(getContext(), listComponent.getRecyclerView(), headerIds);
        listComponent.getRecyclerView().setParentNeedScrollHorizontal(false);
        listComponent.getRecyclerView().setAdapter(stockListAdapter);
        listComponent.setTitleView(watchListHeader);
        headerBar.setHeaders(headerIds);
        headerBar.setNoSortIds(StockListConfig.NO_SORT_IDS);
        // The column-slide arrow, hidden above until headers are known, is shown only when the
        // header bar reports many columns.
        watchListHeader.setArrowVisible(headerBar.hasManyColumns());

        addWatchButton = view.findViewById(R.id.add_watch_button);
        titleLabel = view.findViewById(R.id.title_label);
        // Called directly with a fresh event to set the titles and trigger the first reload; it
        // must come after titleLabel is looked up on the line before.
        updateWatch(new WatchUpdateEvent());
        view.findViewById(R.id.empty_container).setOnClickListener(new ReloadClickListener(this));
    }

    /**
     * Arms the longer 10000 ms timeout, replacing any pending one, hides the empty view, then has
     * the presenter start; the result comes back through loadStockListSuccess or
     * loadStockListFailed.
     */
    public final void restartLoading() {
        startLoadTimeout();
        emptyView.setVisibility(View.GONE);
        mPresenter.start();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initObservers() {
        // EventBus throws when the same subscriber is registered twice, so this check lets
        // initObservers run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        listComponent.getRecyclerView().addOnScrollListener(new QuotesScrollListener(this));

        listComponent.getRecyclerView().setSlidingRecyclerViewClickListener(new SlidingMenuListener(this));

        headerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));

        arrowIcon.setOnClickListener(new ArrowClickListener(this));

        headerBar.setOnHeaderClickListener(this);
        refreshLayout.setOnRefreshListener(new QuotesRefreshListener(this));
        stockListAdapter.setSortListener(new QuotesSortListener(this));
        searchButton.setOnClickListener(view -> {
            // isAdded guards getActivity, which returns null while the fragment is detached;
            // ClickUtils filters out repeated taps.
            if (ClickUtils.isLegitClick() && isAdded()) {
                SearchActivity.start2(getActivity());
            }
        });
        // The switch button and the add button below open MyWatchListsActivity with the same
        // analytics event.
        watchSwitchButton.setOnClickListener(v -> {
            if (ClickUtils.isLegitClick()) {
                Analytics.onEvent(getActivity(), "watchlist.switch");
                startActivity(MyWatchListsActivity.newIntent(getActivity()));
            }
        });
        watchListHeader.setArrowClickListener(v -> {
            if (ClickUtils.isLegitClick()) {
                listComponent.getRecyclerView().slideColumns();
            }
        });
        addWatchButton.setOnClickListener(v -> {
            if (ClickUtils.isLegitClick()) {
                Analytics.onEvent(getActivity(), "watchlist.switch");
                startActivity(MyWatchListsActivity.newIntent(getActivity()));
            }
        });
    }

    public final void hideLoadingImage() {
        if (loadingImage.getVisibility() == View.VISIBLE) {
            loadingImage.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新表头
     */
    public final void refreshHeaders() {
        // The local array shadows the field, so the headers and adapter keys change while
        // headerIds keeps the ids from initView.
        int[] headerIds = mPresenter.getHeaderIds();
        headerBar.setHeaders(headerIds);
        stockListAdapter.setValueKeys(headerIds);

        // The column count may have changed, so the arrow visibility is recomputed, and
        // notifyDataSetChanged redraws the rows with the new keys.
        watchListHeader.setArrowVisible(headerBar.hasManyColumns());
        stockListAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quote_list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data is handled; a missing extra reads
        // as false and leads to no refresh.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    boolean watchListModified = data.getBooleanExtra("watch_list_modified", false);
                    boolean columnModified = data.getBooleanExtra("column_modified", false);
                    Logger.d("QuotesFragment", "watchListModified = " + watchListModified + ", columnModified = " + columnModified);
                    //过滤之前划过确认菜单的状态
                    refreshOnChange(watchListModified, columnModified);
                } catch (Exception e) {
                    // Any exception from reading the extras or refreshing is logged and not
                    // rethrown.
                    Logger.e("QuotesFragment", "onActivityResult Error:" + e.getMessage());
                }
            }
        }
    }

    /**
     * When both flags are false nothing happens; otherwise the sliding state is reset, headers are
     * rebuilt only on a column change, and the data always reloads, so (true, false) reloads the
     * rows under the old columns.
     */
    public final void refreshOnChange(boolean watchListModified, boolean columnModified) {
        if (watchListModified || columnModified) {
            listComponent.resetSliding();
            if (columnModified) {
                refreshHeaders();
            }
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer also discards any pending timeout task, so it cannot run against a
        // destroyed fragment.
        timer.cancel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditorEvent(EditorEvent event) {
        refreshOnChange(event.isWatchListModified(), event.isColumnModified());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeepServiceAlive(KeepAliveEvent event) {
        CommunicationService.startIfNeeded(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionConnectivityChange(SessionConnectivityEvent event) {
        // A reconnect triggers a full reload, while a lost connection only hides the indicators
        // and keeps the current rows.
        if (event.isConnected()) {
            refreshData();
        } else {
            dismissLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockListChange(StockListChangeEvent event) {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockNameRefresh(StockNameRefreshEvent event) {
        // Only the names changed and not the list, so a redraw is enough.
        stockListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogOut(UserLogOutEvent event) {
        refreshData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A reload is triggered each time the view is created.
        refreshData();
    }

    /**
     * 更新行情
     */
    @Override
    public void updateQuotes(List<Stock> listStock) {
        stockListAdapter.updateValues(listStock);
    }

    /**
     * 设置请求超时
     */
    public final void scheduleTimeout(long delayMillis) {
        // The previous task is cancelled, and because a cancelled TimerTask cannot be scheduled
        // again, each call creates a new QuotesTimeoutTask.
        loaded = false;
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
        timeoutTask = new QuotesTimeoutTask(this);
        timer.schedule(timeoutTask, delayMillis);
    }

    public void refreshData() {
        showLoading();
        restartLoading();
    }

    /**
     * 停止刷新
     */
    @Override
    public void dismissLoading() {
        hideLoadingImage();
        stopRefreshing();
    }

    public final void stopRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }
    }

    @Override
    public void showLoading() {
        // While pull-to-refresh shows its own indicator the centre image stays hidden; the null
        // check covers calls before initView has found the layout.
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            loadingImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public QuotesPresenter createPresenter() {
        return new QuotesPresenter();
    }

    @Override
    public void onSortChanged(int column, int order) {

        // Both branches report back through one SortCallback that wraps this fragment.
        SortCallback callback = new SortCallback(this);
        List<Stock> stockList = stockListAdapter.getStockList();

        // An order value of 4 puts the rows back into the positions recorded by the adapter's
        // getPositionByCode instead of sorting by column.
        if (order == 4) {
            mPresenter.restoreOriginalOrder(stockList, stockListAdapter.getPositionByCode(), callback);
        } else {
            mPresenter.sortStocks(column, order, stockList, callback);
        }
    }

    @Override
    public void loadStockListSuccess(List<Stock> stocks) {
        Logger.d("QuotesFragment", "loadStockListSuccess");
        dismissLoading();
        loaded = true;

        // Data has arrived, so the pending timeout is cancelled before it can fire.
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
        stockListAdapter.setStockList(stocks);
        // CloudCollectManager receives the list even when it is empty.
        CloudCollectManager.getInstance().setStockList(stocks);
        // An empty list hides the table and disables pulling, then shows the empty view with the
        // add button.
        if (CollectionUtils.isEmpty(stocks)) {
            emptyContainer.setVisibility(View.GONE);
            refreshLayout.setMode(PullToRefreshBase.Mode.DISABLED);
            refreshLayout.setVisibility(View.GONE);
            listComponent.getRecyclerView().setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            addWatchButton.setVisibility(View.VISIBLE);
        } else {
            // A non-empty list registers its codes with PortfolioModel before requesting the
            // portfolio, and restores the pull mode that an earlier empty result disabled.
            PortfolioModel.getInstance().setCurrentCodes(stocks);
            mPresenter.loadPortfolio(stocks);
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listComponent.getRecyclerView().setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            addWatchButton.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWatch(WatchUpdateEvent event) {
        if (headerBar != null) {
            // Any watch-list update clears the header's sort state, so the new list starts
            // unsorted.
            headerBar.resetSort();
        }
        // The title is the stored watch list name when it is not blank, otherwise the
        // optional_stocks_name string, and the same title goes to all three labels.
        String title = "";
        if (!TextUtils.isEmpty(CollectManager.getInstance().getWatchListName())) {
            title = CollectManager.getInstance().getWatchListName();
        } else if (getResources() != null) {
            title = getResources().getString(R.string.optional_stocks_name);
        }
        titleLabel.setText(title);
        subtitleLabel.setText(title);
        headerTitleLabel.setText(title);
        refreshData();
    }

    @Override
    public void loadStockListFailed(Exception error) {
        Logger.d("QuotesFragment", "loadStockListFailed");
        // On failure the rows and layout stay as they were; only the flag and the indicators
        // change.
        loaded = false;
        dismissLoading();
    }

    @Override
    public void onGroupedStocksLoaded(HashMap<String, List<Stock>> r) {
        stockListAdapter.mergeStockGroups(r);
        dismissLoading();
    }

    @Override
    public void onPortfolioLoaded(PortfolioBean portfolioBean) {
        if (portfolioBean == null) return;
        // A null portfolio is ignored; otherwise the update is handed to a PortfolioUpdateTask
        // through ThreadUtils.execute.
        ThreadUtils.execute(new PortfolioUpdateTask(this, portfolioBean));
        Logger.d("PortfolioModel", "data->" + portfolioBean);
    }

    public final void startLoadTimeout() {
        scheduleTimeout(10000);
    }

    public void postLoad() {
        ThreadUtils.post(new QuotesPostTask(this));
    }

}
