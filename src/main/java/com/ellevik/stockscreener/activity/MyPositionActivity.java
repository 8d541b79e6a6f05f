/*
 * Lists the user's held stocks under a header row, fills in their latest prices and lets a row
 * open the stock detail screen for a result. refreshList rebuilds the rows from PositionManager
 * through setList and hands them to the adapter. The presenter's trade reload, started after
 * setup, on pull-to-refresh and on reconnect, reports quotes through onQuotesLoaded or
 * onPricesRefreshed, which write latest prices into those same rows. mList is the one row list
 * shared by the adapter and every handler, so positions from the adapter index straight into it. A
 * HoldingStockEntity event rebuilds the rows.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.util.ToolbarUtils;
import app.screener.core.listener.PositionBackListener;
import app.stock.data.db.HoldingStockEntity;
import app.stock.data.db.StockOrderEntity;
import app.screener.core.event.SessionConnectivityEvent;
import app.screener.core.manager.AccountManager;
import app.common.core.manager.PositionManager;
import app.screener.core.mvp.view.TradeView;
import app.screener.core.mvp.presenter.TradePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.adapter.MyPositionAdapter;
import com.ellevik.stockscreener.entity.MyPositionEntity;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.manager.StockNameManager;
import com.ellevik.stockscreener.view.CustomTitleBar;
import com.ellevik.stockscreener.view.stickyheaders.StickyLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPositionActivity extends BaseDarkActivity<TradePresenter> implements TradeView, MyPositionAdapter.PositionClickListener, AccountManager.AccountListener {

    public RefreshLayout refreshLayout;
    public RecyclerView mRv;
    /**
     * After setList, entry 0 is always the header row of item type 0, and the holdings follow as
     * type 1.
     */
    public List<MyPositionEntity> mList = new ArrayList<>();
    public int index = 0;
    public MyPositionAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_position;
    }

    @Override
    public void initListeners() {
        AccountManager.getInstance().addListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        CustomTitleBar accountTitleBar = (CustomTitleBar) findViewById(R.id.ab_title_bar);
        ToolbarUtils.setTitle(accountTitleBar, getResources().getString(R.string.activity_my_position));
        accountTitleBar.setOnBackClickListener(new PositionBackListener(this));

        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);

        mRv = (RecyclerView) findViewById(R.id.rv);
        mAdapter = new MyPositionAdapter(getContext(), this);
        mAdapter.setList(mList);
        mRv.setLayoutManager(new StickyLinearLayoutManager(getContext(), mAdapter));
        mRv.setAdapter(mAdapter);
        // Rows are built from the holdings already known locally, before any network reload.
        refreshList();
        // Pull-to-refresh only asks the presenter; finishRefresh is called when quotes or the
        // load-finished callback arrive.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshTradeData());
    }

    @Override
    public void afterInit() {
        super.afterInit();
        mPresenter.refreshTradeData();
    }

    @Override
    public void onRowClick(View view, int position) {
        // Toggles the tapped row and clears every other one, so at most one row is chosen: with
        // row 2 chosen, tapping 2 leaves none chosen and tapping 3 leaves only 3.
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

    @Override
    public void onSellClick(View view, int position) {

        // Builds a stock holding only code and market and opens the detail screen with market_sim
        // 1 and start_for_result set, using request code 3; a context that is not an Activity
        // starts it without a result.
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

    @Override
    public void onEditClick(View view, int position) {

        // Same launch as onSellClick, with the same extras and request code.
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

    @Override
    public void onDeleteClick(View view, int position) {

        // Uses the detail helper with the same request code 3 instead of building the intent here.
        Stock stock = new Stock();
        stock.setStockCode(mList.get(position).getCode());
        stock.setStockMarket(mList.get(position).getMarket());
        StockDetailActivity.openStockDetailForResult(getContext(), stock, 3);


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard prevents a second registration; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The account listener added in initListeners is removed only here, so it stays attached
        // for the whole life of the screen, paused or not.
        AccountManager.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public TradePresenter createPresenter() {
        return new TradePresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HoldingStockEntity event) {
        refreshList();
    }

    public final void refreshList() {
//        获取仓位数据
        setList(PositionManager.getInstance().getHoldingStocks());
        mAdapter.setList(mList);
    }

    /**
     * 根据初始数据构造列表数据
     */
    public final void setList(List<HoldingStockEntity> total) {

        // Clears and rebuilds mList as one header row followed by one row per holding in reversed
        // order, so holdings A, B, C give header, C, B, A. Collections.reverse reorders the list
        // passed in, in place.
        mList.clear();
        MyPositionEntity my = new MyPositionEntity();
        my.setmItemType(0);
        mList.add(my);
        Collections.reverse(total);
        for (int i = 0; i < total.size(); i++) {
            MyPositionEntity my1 = new MyPositionEntity();
            my1.setCode(total.get(i).getCode());
            // The name comes from StockNameManager by code, and a holding without a market gets
            // one from encodeCode applied to its code.
            my1.setName(StockNameManager.getInstance().getNameByStockCode(getContext(), total.get(i).getCode()));
            if (total.get(i).getMarket() == null) {
                my1.setMarket(StockNameManager.getInstance().encodeCode(total.get(i).getCode()));
            } else {
                my1.setMarket(total.get(i).getMarket());
            }
            my1.setNum(total.get(i).getNum());
            my1.setCost(total.get(i).getCost());
            my1.setmItemType(1);
            // New rows start unchosen, so any rebuild drops the current row selection.
            my1.setChoose(false);
            mList.add(my1);
        }
    }

    @Override
    public void onQuotesLoaded(HashMap<String, List<Stock>> stockInfos) {
        // Quotes arrive grouped by market and are flattened before prices are written; the pull
        // indicator is ended afterwards.
        List<Stock> newStockList = new ArrayList<>();
        // 合并行情数据
        for (String marketCode : stockInfos.keySet()) {
            List<Stock> tempList = stockInfos.get(marketCode);
            if (tempList != null) {
                newStockList.addAll(tempList);
            }
        }
        updateLatestPrices(newStockList);
        refreshLayout.finishRefresh();

    }

    @Override
    public void onLoadFinished() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onPricesRefreshed(List<Stock> data) {
        updateLatestPrices(data);
    }

    /**
     * For each quote, every row with the same stock code takes value entry 10 as its latest price
     * when that entry is not null. The header row is given no code in setList, and rows with no
     * matching quote keep their previous price.
     */
    public final void updateLatestPrices(List<Stock> data) {
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < mList.size(); j++) {
                if (data.get(i).getStockCode().equals(mList.get(j).getCode())) {
                    if (data.get(i).getValue().get(10) != null) {
                        mList.get(j).setLatestPrice(data.get(i).getValue().get(10));
                    }
                }
            }
        }
        // The adapter is handed the same list again so it redraws.
        mAdapter.setList(mList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StockOrderEntity event) {
        // Order events from the bus are passed straight to the presenter.
        mPresenter.handleOrder(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionConnectivityChange(SessionConnectivityEvent event) {
        // A reconnect reloads trade data; a disconnect is ignored here.
        if (event.isConnected()) {
            mPresenter.refreshTradeData();
        }
    }
}
