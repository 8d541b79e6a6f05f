/*
 * Lists filled orders, turning the orders held by OrderManager into display rows: one header row
 * followed by one row for each order. The list is rebuilt on creating the view, on resume, on
 * pull-to-refresh and whenever a StockOrderEntity is posted on the event bus. A separate
 * EventMessage tagged "get_stockList" writes the latest prices into rows whose stock code matches,
 * without rebuilding the list. There is no presenter, and the fragment registers with the bus in
 * onCreate and unregisters in onDestroy.
 */
package com.ellevik.stockscreener.fragment;

import app.screener.core.manager.OrderManager;
import app.screener.core.event.EventMessage;
import app.stock.data.db.StockOrderEntity;
import app.core.common.mvp.base.AlertPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.adapter.FilledAdapter;
import com.ellevik.stockscreener.entity.FilledEntity;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.manager.StockNameManager;
import com.ellevik.stockscreener.view.stickyheaders.StickyLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 成交
 */

public class FilledFragment extends BaseFragment implements FilledAdapter.FilledActionListener,
        FilledAdapter.FilledItemListener {
    /**
     * Holds the recycler view that shows the filled-order rows.
     */
    public RecyclerView mRv;
    public RefreshLayout refreshLayout;
    /**
     * The same list instance is cleared, refilled and passed back to the adapter on every refresh.
     */
    public List<FilledEntity> mList = new ArrayList<FilledEntity>();
    public FilledAdapter mAdapter;

    public FilledFragment() {

    }

    /**
     * Puts the given string in the fragment arguments under the key "data".
     */
    public static FilledFragment newInstance(String str) {
        FilledFragment fragment = new FilledFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", str);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filled;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {
        mRv = view.findViewById(R.id.recyclerview);
        refreshLayout = view.findViewById(R.id.delivery_refresh);
        mAdapter = new FilledAdapter(getContext(), this);
        // The sticky layout manager takes the adapter so it can keep header rows pinned while the
        // list scrolls.
        LinearLayoutManager mLayoutManager = new StickyLinearLayoutManager(getContext(), mAdapter );
        mRv.setLayoutManager(mLayoutManager);
        mAdapter.setDetailListener(this);
        mRv.setAdapter(mAdapter);
        // Must follow the lookup of refreshLayout, since refreshData finishes the refresh on it.
        refreshData();
        refreshLayout.setOnRefreshListener(layout -> refreshData());

    }

    public final void refreshData() {
        // Rebuilds mList first, so the adapter receives the finished rows and the refresh
        // indicator stops only afterwards.
        setList(OrderManager.getInstance().getOrderList());
        mAdapter.setData(mList);
        refreshLayout.finishRefresh();
    }

    @Override
    public AlertPresenter createPresenter() {
        // No presenter backs this fragment; all data comes from OrderManager and bus events.
        return null;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initObservers() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StockOrderEntity event) {
        // Any posted order entity triggers a full rebuild from OrderManager; the event's own
        // contents are not read.
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     *
     * 数据展示转换
     */
    public final void setList(List<StockOrderEntity> list) {
        // Row 0 is always a header with item type 0, and each order adds one row of type 1 after
        // it, so 3 orders give 4 rows.
        mList.clear();
        FilledEntity mFilledEntity = new FilledEntity();
        mFilledEntity.setmItemType(0);
        mList.add(mFilledEntity);
        // Reverses the passed list in place, so rows appear in the opposite order to the one
        // OrderManager returns.
        Collections.reverse(list);
        for (int i = 0; i < list.size(); i++) {
            FilledEntity mFilledEntitys = new FilledEntity();
            mFilledEntitys.setOrderId(list.get(i).getOrderId());
            mFilledEntitys.setStockCode(list.get(i).getStockCode());
            mFilledEntitys.setStockMarket(list.get(i).getStockMarket());
            mFilledEntitys.setNum(list.get(i).getNum());
            mFilledEntitys.setCreateTime(list.get(i).getCreateTime());
            mFilledEntitys.setDeadTime(list.get(i).getDeadTime());
            mFilledEntitys.setType(list.get(i).getType());
            mFilledEntitys.setOrderPrice(list.get(i).getOrderPrice());
            mFilledEntitys.setCreateTimestamp(list.get(i).getCreateTimestamp());
            mFilledEntitys.setTransactionPrice(list.get(i).getTransactionPrice());
            mFilledEntitys.setTradeTime(list.get(i).getTradeTime());
            mFilledEntitys.setState(list.get(i).getState());
            mFilledEntitys.setIsChoose(0);
            // The display name is looked up from the market and stock code; the row is not
            // selected when first built.
            mFilledEntitys.setStockName(StockNameManager.getInstance().getNameWithType(getContext(),
                    list.get(i).getStockMarket(), list.get(i).getStockCode(), true));
            mFilledEntitys.setmItemType(1);
            mList.add(mFilledEntitys);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        if ("get_stockList".equals(eventMessage.getTag())){
            List<Stock> stockList = eventMessage.getStockList();
            // Compares every quoted stock with every row, so one quote updates every order row
            // with the same stock code.
            for (int i = 0; i <stockList.size(); i++) {
                for (int j = 0; j <mList.size(); j++){
                    FilledEntity filledEntity = mList.get(j);
                    // The header row has no stock code set here, so the empty check skips it along
                    // with any order that lacks a code.
                    if (filledEntity != null && !TextUtils.isEmpty(filledEntity.getStockCode()) && filledEntity.getStockCode().equals(stockList.get(i).getStockCode())) {
                        // Only a non-null value at index 10 of the stock's value list is written,
                        // so a missing value keeps the previous latest price.
                        if ( stockList.get(i).getValue().get(10) != null)
                            mList.get(j).setLatestPrice(stockList.get(i).getValue().get(10));
                    }
                }
            }
            // Hands the updated list to the adapter once, after all matches have been applied.
            mAdapter.setData(mList);
        }
    }

}
