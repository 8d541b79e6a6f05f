/*
 * Shows the user's held stock positions in a RecyclerView whose first row is a header. refreshList
 * takes the holdings from PositionManager, and setList rebuilds mList as one header entry (type 0)
 * followed by one row (type 1) per holding, newest first. The adapter holds that same list. The
 * fragment is registered on EventBus from onCreate to onDestroy, and both handlers run on the main
 * thread. A HoldingStockEntity event rebuilds the whole list, while an EventMessage carrying a
 * stock list only patches latest prices into rows already present.
 */
package com.ellevik.stockscreener.fragment;

import app.stock.data.db.HoldingStockEntity;
import app.common.core.manager.PositionManager;
import app.screener.core.event.EventMessage;
import app.core.common.mvp.base.AlertPresenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.adapter.MyPositionAdapter;
import com.ellevik.stockscreener.entity.MyPositionEntity;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.manager.StockNameManager;
import com.ellevik.stockscreener.view.stickyheaders.StickyLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPositionFragment extends BaseFragment implements MyPositionAdapter.PositionClickListener {

    public RecyclerView mRv;
    public MyPositionAdapter mAdapter;
    /**
     * This one list instance is passed to the adapter and changed only in place (clear and add),
     * never replaced.
     */
    public List<MyPositionEntity> mList = new ArrayList<>();

    @Override
    public AlertPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        mRv = view.findViewById(R.id.rv_position);
        mAdapter = new MyPositionAdapter(getContext(), this);
        mAdapter.setList(mList);
        mRv.setLayoutManager(new StickyLinearLayoutManager(getContext(), mAdapter));
        mRv.setAdapter(mAdapter);

        // Runs last in initView because refreshList needs mAdapter to exist.
        refreshList();
    }

    public final void refreshList() {
        List<HoldingStockEntity> list = PositionManager.getInstance().getHoldingStocks();
        setList(list);
        mAdapter.setList(mList);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_position_layout;
    }

    @Override
    public void initObservers() {

    }

    /** The rows' clicks come through the adapter's PositionClickListener (this fragment). */
    @Override
    public void initListener() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the subscriptions for the
        // whole fragment lifetime, not just while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HoldingStockEntity stock) {
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRowClick(View view, int position) {

    }
    /**
     * Clearing first keeps repeated calls from adding duplicate rows, and the header always ends
     * up at index 0.
     */
    public final void setList(List<HoldingStockEntity> holdingStockList) {
        mList.clear();
        // 添加表头header
        MyPositionEntity header =  new MyPositionEntity();
        header.setmItemType(0);
        mList.add(header);
        // 倒序排列holdingStockList
        Collections.reverse(holdingStockList);
        for (int i = 0; i < holdingStockList.size(); i++) {
            MyPositionEntity position = new MyPositionEntity();
            position.setCode(holdingStockList.get(i).getCode());
            position.setName(StockNameManager.getInstance()
                    .getNameByStockCode(getContext(), holdingStockList.get(i).getCode()));
            // When a holding has no stored market, the market is derived from its code through
            // StockNameManager.encodeCode.
            if (null == holdingStockList.get(i).getMarket()) {
                position.setMarket(StockNameManager.getInstance().encodeCode(holdingStockList.get(i).getCode()));
            } else {
                position.setMarket(holdingStockList.get(i).getMarket());
            }
            position.setNum(holdingStockList.get(i).getNum());
            position.setCost(holdingStockList.get(i).getCost());
            position.setmItemType(1);
            mList.add(position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // Only these two tags are handled; every other EventMessage is ignored.
        if ("get_stockList".equals(message.getTag()) || "refresh_stockList_price".equals(message.getTag())) {
            List<Stock> stockList = message.getStockList();
            // Matches each incoming stock against every row by code, so rows that share a code all
            // receive the price, and stocks not held are skipped.
            for (int i = 0; i < stockList.size(); i++) {
                for (int j = 0; j < mList.size(); j++) {
                    if (stockList.get(i).getStockCode().equals(mList.get(j).getCode())) {
                        // 下标10为最新价
                        if (null != stockList.get(i).getValue().get(10)) {
                            mList.get(j).setLatestPrice(stockList.get(i).getValue().get(10));
                        }
                    }
                }
            }
            mAdapter.setList(mList);
        }
    }

    @Override
    public void onEditClick(View view, int position) {

    }

    @Override
    public void onSellClick(View view, int position) {

    }

    @Override
    public void onDeleteClick(View view, int position) {

    }
}
