/*
 * Searches stocks by the typed keyword and lists the matches, each with a collect toggle, above a
 * pager holding a single equity tab. initData builds the tab fragment, initViews wires the pager
 * and result adapter, and initListeners then attaches the listeners and registers on EventBus,
 * which onDestroy undoes. Searches go through the presenter, and results or errors that arrive
 * once the keyword is empty are dropped. Collect toggles go to the presenter, and the success
 * callbacks flip the stock's flag, refresh the rows, show a toast and post a StockListChangeEvent.
 * Tapping a result opens the detail page, whose returned result can refresh the rows.
 */
package com.ellevik.stockscreener.activity;

import app.stock.core.util.AppConfig;
import unnamed.CollectionUtils;
import app.core.common.util.ToastUtils;
import app.stock.core.util.track.PageTracker;
import app.stock.core.listener.SearchBackClickListener;
import app.stock.core.listener.SearchPageChangeListener;
import app.stock.core.listener.SearchEditorActionListener;
import app.stock.core.listener.SearchTextWatcher;
import app.screener.core.event.SessionConnectivityEvent;
import app.stock.core.event.StockListChangeEvent;
import shared.stock.core.listener.StockItemListener;
import common.app.core.manager.CollectManager;
import app.stock.core.manager.CloudCollectManager;
import app.stock.core.mvp.view.SearchView;
import app.stock.core.mvp.presenter.SearchPresenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.adapter.HiddenInfoAdapter;
import com.ellevik.stockscreener.adapter.SearchResultListAdapter;
import com.ellevik.stockscreener.adapter.TabFragmentPagerAdapter;
import com.ellevik.stockscreener.dao.AppDateBase;
import com.ellevik.stockscreener.entity.HiddenInfo;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.EquityFragment;
import com.ellevik.stockscreener.manager.StockNameManager;
import com.ellevik.stockscreener.view.NullableRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Class Description: 自选股的搜索
 */
public class SearchActivity extends BaseDarkActivity<SearchPresenter> implements SearchView, StockItemListener,
        SearchResultListAdapter.OnCollectChangeListener, HiddenInfoAdapter.OnHiddenInfoClickListener, EquityFragment.StockClickListener {

    public EditText         searchEditText;
    public LinearLayout     clearLayout;
    /**
     * Panel shown in place of the result list while the keyword is empty. It is separate from
     * emptyView, which initViews registers as the result list's own empty view.
     */
    public LinearLayout     emptyStateLayout;
    public NullableRecyclerView resultList;
    public ViewPager        viewPager;
    public SearchResultListAdapter resultAdapter;
    /**
     * Page the pager opens on. Only one fragment is added, so 0 is the only valid index.
     */
    public int              mCurIndex  = 0;
    public List<Fragment>   fragments  = new ArrayList<>();
    public EquityFragment   equityFragment;
    /**
     * Rows for HiddenInfoAdapter. initHiddenInfo replaces this with AppConfig's list, and
     * onItemClick reads it to pick an action by title.
     */
    public List<HiddenInfo> mList      = new ArrayList<>();
    public HiddenInfoAdapter   hiddenInfoAdapter;
    public View                   emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void initViews() {
        viewPager = findViewById(R.id.general_view_pager);
        searchEditText = findViewById(R.id.et_search);
        clearLayout = findViewById(R.id.layout_close);
        emptyStateLayout = findViewById(R.id.layout_empty_state);
        resultList = findViewById(R.id.result_list);
        emptyView =findViewById(R.id.layout_empty);

        // Relies on initData having filled fragments first, because the next lines use its size as
        // the offscreen page limit.
        viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments).setPageName("SearchActivity"));
        viewPager.setCurrentItem(mCurIndex);
        viewPager.setOffscreenPageLimit(fragments.size());
        resultAdapter = new SearchResultListAdapter();
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        resultList.setAdapter(resultAdapter);
        resultList.setEmptyView(emptyView);
        initHiddenInfo();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the detail page opened by onStockClick, with result code 2001, is
        // handled. Any other result only reaches super.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == 2001) {
            if (data == null) {
                return;
            }
            boolean isStockCollectChanged = false;
            // A failing extra read is swallowed, so isStockCollectChanged stays false and no
            // refresh happens.
            try {
                isStockCollectChanged = data.getBooleanExtra("collect_state_chg", false);// 收藏状态变更
            } catch (Exception e) {
            }
            if (isStockCollectChanged) {// 收藏状态改变
                // Rebinds every row so its collect state is redrawn from the Stock objects.
                resultAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initData() {
        equityFragment = EquityFragment.newInstance();
        fragments.add(equityFragment);
    }

    @Override
    public void initListeners() {
        // Must run after initViews, which creates resultAdapter and finds the views used here. The
        // EventBus registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        clearLayout.setOnClickListener(new SearchBackClickListener(this));
        resultAdapter.setListener(this);
        resultAdapter.setCollectListener(this);
        viewPager.addOnPageChangeListener(new SearchPageChangeListener(this));
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    }


    /**
     * Passing true clears the adapter and hides both the list and its emptyView, so only
     * emptyStateLayout shows. Passing false reverses that and starts a new presenter search.
     */
    public final void updateResultVisibility(boolean searchEmpty) {
        if (searchEmpty) {
            resultAdapter.setStocks(null);
            emptyView.setVisibility(View.GONE);
            resultList.setVisibility(View.GONE);
            emptyStateLayout.setVisibility(View.VISIBLE);
        } else {
            emptyStateLayout.setVisibility(View.GONE);
            resultList.setVisibility(View.VISIBLE);
            loadSearchData();
        }
    }

    @Override
    public void onSearchResult(List<Stock> stockList) {
        // A reply that arrives after the keyword was cleared, for example by onBackPressed, is
        // ignored, so it cannot refill a list that was already emptied.
        if (TextUtils.isEmpty(getKeyword())) {
            return;
        }
        emptyStateLayout.setVisibility(View.GONE);
        resultAdapter.setStocks(stockList);
    }

    @Override
    public void onActive(Stock stock) {
        // Puts the stock's display name from StockNameManager into the field. setText notifies the
        // registered SearchTextWatcher just as typing does, and the cursor then moves to the end.
        String stockAliasName = StockNameManager.getInstance().getStockName(this, stock);
        searchEditText.setText(stockAliasName);
        searchEditText.setSelection(searchEditText.getText().length());  // 光标定位
    }

    /** A stock tapped on the equity tab becomes the search text. */
    @Override
    public void onStockClicked(Stock stock) {
        onActive(stock);
    }

    @Override
    public void onSearchError(Exception e) {
        // Same empty-keyword guard as onSearchResult. Otherwise the list is emptied, so results
        // from an earlier keyword are not left showing.
        if (TextUtils.isEmpty(getKeyword())) {
            return;
        }
        emptyStateLayout.setVisibility(View.GONE);
        resultAdapter.setStocks(null);
    }


    @Override
    public String getKeyword() {
        return searchEditText.getText().toString();
    }

    @Override
    public void onBackPressed() {
        // Results are hidden before the text is emptied, so any reply to the old keyword finds an
        // empty keyword and is dropped. Back only leaves the page when the list is already hidden.
        if (resultList.getVisibility() == View.VISIBLE) {
            // 当显示搜索结果列表时，返回按钮是用来清空搜索条件
            updateResultVisibility(true);
            searchEditText.setText("");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.trackPageResume(this, "us_search");
    }

    /**
     * 处理网络连接状态变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionConnectivityChange(SessionConnectivityEvent event) {
        // Runs on the main thread. A reconnect re-runs the presenter's search, and a disconnect
        // changes nothing here.
        if (event.isConnected()) {
            mPresenter.search();
        }
    }

    public final void loadSearchData() {
        mPresenter.search();
    }

    @Override
    public void onCollect(Stock stock) {
        // The flag is set before the refresh so the row redraws as collected. The toast is
        // formatted with CollectManager's user name, and change type 1 is posted.
        stock.setCollected(true);
        if (null != resultAdapter) {
            resultAdapter.notifyDataSetChanged();
        }
        ToastUtils.show(this, String.format(getResources().getString(R.string.collect_success_notice), CollectManager.getInstance().getUserName()));
        sendCollectEvent(stock, 1, true);
    }

    /**
     * Only a success marks the stock in CloudCollectManager and posts a StockListChangeEvent. The
     * failure callbacks pass false, so they post nothing. type is 1 for collect and 2 for cancel;
     * for example, onCancelCollect posts type 2 with success true.
     */
    public final void sendCollectEvent(Stock stock, int type, boolean isSuccess) {
        if (isSuccess) {
            // 标记股票已在收藏列表
            CloudCollectManager.getInstance().markCollectChanged(stock);

            // 发出收藏列表变化事件
            StockListChangeEvent event = new StockListChangeEvent();
            event.setStock(stock);
            event.setChangeType(type);
            event.setSuccess(true);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onCancelCollect(Stock stock) {
        // Mirror of onCollect with the flag cleared and change type 2.
        stock.setCollected(false);
        if (null != resultAdapter) {
            resultAdapter.notifyDataSetChanged();
        }
        ToastUtils.show(this, String.format(getResources().getString(R.string.cancle_collect_success_notice), CollectManager.getInstance().getUserName()));
        sendCollectEvent(stock, 2, true);
    }

    @Override
    public void onCollectFailed(Stock stock) {
        // Only a toast appears: the flag is left as it was, and sendCollectEvent posts nothing for
        // false.
        ToastUtils.showRes(this, R.string.collect_fail_notice);
        sendCollectEvent(stock, 1, false);
    }

    @Override
    public void onCancelCollectFailed(Stock stock) {
        ToastUtils.showRes(this, R.string.cancle_collect_fail_notice);
        sendCollectEvent(stock, 2, false);
    }

    @Override
    public void onCollectChanged(Stock stock, boolean collected) {
        // Toggle from the result adapter: records the add or delete event and asks the presenter
        // to act. The stock's collected flag is changed only in onCollect and onCancelCollect, not
        // here.
        if (collected) {
            /**
             * [事件埋点]收藏
             */
            PageTracker.trackEvent(this, "add");
            mPresenter.collect(stock);
        } else {
            /**
             * [事件埋点]取消收藏
             */
            PageTracker.trackEvent(this, "delete");
            mPresenter.cancelCollect(stock);
        }
    }

    @Override
    public void onStockClick(Stock stock) {
        // Marks the stock viewed and posts the Stock itself on EventBus before opening the detail
        // page with the request code that onActivityResult checks.
        CloudCollectManager.getInstance().markViewed(stock);
        EventBus.getDefault().post(stock);
        StockDetailActivity.openStockDetailForResult(this, stock, REQUEST_CODE_DETAIL);
    }


    private final static int REQUEST_CODE_DETAIL    = 3;

    @Override
    public void onItemClick(View itemView, int position) {
        // Guards against an empty list or a position beyond its end.
        if (CollectionUtils.isEmpty(mList) || position >= mList.size()) {
            return;
        }
        HiddenInfo hiddenInfo = mList.get(position);
        // Titles must match exactly, and any other title does nothing. "Basic Information" shows
        // AppConfig's dialog, "database----" has the database's open helper open a writable
        // database, and "Ip----" opens SocketIpSettingActivity.
        switch (hiddenInfo.getTitle()) {
            case "Basic Information":
                AppConfig.createDebugDialog(this).show();
                break;
            case "database----":
                AppDateBase.getInstance(this).getOpenHelper().getWritableDatabase();
                break;

            case "Ip----":
                Intent intent = new Intent(this, SocketIpSettingActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * The new HiddenInfoAdapter gets this activity as its click listener, so taps come back to
     * onItemClick.
     */
    public final void initHiddenInfo() {
        mList = AppConfig.getHiddenInfoList();
        hiddenInfoAdapter = new HiddenInfoAdapter(this, this);
        hiddenInfoAdapter.setList(mList);
    }



    /**
     * Opens this page from the given context with no extras.
     */
    public static void start2(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }
}
