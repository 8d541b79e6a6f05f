/*
 * Shows the pending stock orders in a pull-to-refresh list and keeps that list in step with
 * EventBus messages. loadOrders pulls pending orders from OrderRepository, and setList turns each
 * one into a FilledEntity inside mList in reverse order. The adapter renders mList. A
 * StockOrderEntity event drops the row with the same order id, price-list events copy a latest
 * price onto rows with a matching stock code, and a new-order event reloads. The fragment is
 * registered with EventBus from onCreate until onDestroyView, and showCancelDialog builds a
 * confirmation dialog whose buttons are bound to this fragment and an order id.
 */
package com.ellevik.stockscreener.fragment;

import app.stock.data.db.StockOrderEntity;
import app.stock.core.listener.CancelClickListener;
import app.stock.core.listener.ConfirmClickListener;
import app.stock.core.listener.ItemChildClickListener;
import app.stock.core.listener.ItemClickListener;
import app.stock.core.listener.RefreshListener;
import app.stock.core.repository.OrderRepository;
import app.screener.core.event.EventMessage;
import app.core.common.mvp.base.AlertPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.adapter.MyPendingAdapter;
import com.ellevik.stockscreener.entity.FilledEntity;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.manager.StockNameManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PendingFragment extends BaseFragment {

    public RecyclerView mRv;
    public RefreshLayout refreshLayout;
    /**
     * Created as a synchronized list in onCreate and handed to the adapter in initView; setList
     * and the event handlers change its contents but never reassign it.
     */
    public List<FilledEntity> mList;
    public MyPendingAdapter mAdapter;

    /**
     * Holds the most recently built cancel dialog; each call to showCancelDialog replaces it.
     */
    public Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public AlertPresenter createPresenter() {
        return null;
    }

    public static PendingFragment newInstance(String data) {
        PendingFragment f = new PendingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Rebuilds mList from the repository's pending orders, then either installs the empty-state
     * layout when there are none or tells the adapter to redraw. finishRefresh runs in both
     * branches, so a pull-to-refresh in progress always stops.
     */
    public final void loadOrders() {
        setList(OrderRepository.getInstance().getPendingOrders());
        if (mList.size() == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.order_empty, null);
            mAdapter.setEmptyView(view);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void initView(View v) {
        mRv = (RecyclerView) v.findViewById(R.id.fragment_order_recyclerview);
        refreshLayout = (RefreshLayout) v.findViewById(R.id.fragment_order_refresh);
        // The adapter is given mList itself, so loadOrders only has to refill that list and
        // notify.
        mAdapter = new MyPendingAdapter(mList);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        //加载数据
        loadOrders();
        //设置刷新事件
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        //设置recyclerItem点击事件
        mAdapter.setOnItemClickListener(new ItemClickListener(this));
        mAdapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        // onCreate has already registered, and EventBus rejects a second registration of the same
        // subscriber, so the check is needed. It matters when the view is rebuilt after
        // onDestroyView has unregistered the fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void loadData() {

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
        //注册事件监听
        EventBus.getDefault().register(this);
        mList = Collections.synchronizedList(new ArrayList<>());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑事件监听
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes every row whose order id matches the event's. Walking from the last index down means
     * a removal only shifts rows already checked, so none is skipped. When the adapter's data
     * becomes empty, the empty-state layout is installed before the redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StockOrderEntity entity) {
        for (int i = mList.size() - 1; i >= 0; i--) {
            if (entity.getOrderId() == mList.get(i).getOrderId()) {
                mAdapter.remove(i);
                if (mAdapter.getData().size() == 0) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.order_empty, null);
                    mAdapter.setEmptyView(view);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        // Both price tags update rows in place. Each incoming Stock is matched by stock code
        // against every row, so several pending orders on one code all get the price. Entry 10 of
        // the stock's value list is copied only when it is not null; otherwise the old latest
        // price stays. The list is redrawn once after all updates.
        if ("get_stockList".equals(eventMessage.getTag()) || "refresh_stockList_price".equals(eventMessage.getTag())) {
            List<Stock> list = eventMessage.getStockList();
            for (int j = 0; j < list.size(); j++) {
                for (int i = 0; i < mList.size(); i++) {
                    if (list.get(j).getStockCode().equals(mList.get(i).getStockCode())) {
                        if (list.get(j).getValue().get(10) != null) {
                            mList.get(i).setLatestPrice(list.get(j).getValue().get(10));
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        } else if ("new_order".equals(eventMessage.getTag())) {
            //展示新的订单
            loadOrders();
            // The reload happens first, so the list already shows the new order when the
            // request_new_order message goes out.
            EventBus.getDefault().post(new EventMessage<>("request_new_order"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the dialog but does not show it; the caller must call show() on the returned Dialog.
     * It fills the whole window with no title, a transparent background and a 0.7 dim behind it.
     * The cancel button is bound to the fragment, and the confirm button to the fragment plus
     * orderId.
     */
    public final Dialog showCancelDialog(final long orderId) {
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.delete_warning_layout);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        // Removing the decor view's padding lets the MATCH_PARENT width and height reach the
        // window edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.dimAmount = 0.7f;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);
        TextView ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new CancelClickListener(this));
        ok.setOnClickListener(new ConfirmClickListener(this, orderId));
        return dialog;
    }

    /**
     * Clears mList and refills it by reversing the passed list in place, which also changes the
     * caller's list. For example, orders [A, B, C] become rows C, B, A. Each row copies the
     * order's fields, starts with isChoose 0, and gets a display name from StockNameManager for
     * its market and code.
     */
    public final void setList(List<StockOrderEntity> baseEntities) {
        mList.clear();
        Collections.reverse(baseEntities);
        for (int i = 0; i < baseEntities.size(); i++) {
            FilledEntity entity = new FilledEntity();
            entity.setOrderId(baseEntities.get(i).getOrderId());
            entity.setStockCode(baseEntities.get(i).getStockCode());
            entity.setStockMarket(baseEntities.get(i).getStockMarket());
            entity.setNum(baseEntities.get(i).getNum());
            entity.setCreateTime(baseEntities.get(i).getCreateTime());
            entity.setDeadTime(baseEntities.get(i).getDeadTime());
            entity.setType(baseEntities.get(i).getType());
            entity.setOrderPrice(baseEntities.get(i).getOrderPrice());
            entity.setCreateTimestamp(baseEntities.get(i).getCreateTimestamp());
            entity.setTransactionPrice(baseEntities.get(i).getTransactionPrice());
            entity.setTradeTime(baseEntities.get(i).getTradeTime());
            entity.setState(baseEntities.get(i).getState());
            entity.setIsChoose(0);
            entity.setStockName(StockNameManager.getInstance().getNameWithType(getContext()
                    , baseEntities.get(i).getStockMarket(), baseEntities.get(i).getStockCode(), true));
            mList.add(entity);
        }
    }
}
