/*
 * Shows a watch list of stocks in a RecyclerView whose rows can be dragged to reorder and selected
 * for removal. loadData shows stocks passed to newInstance right away; with none, it starts the
 * presenter, which answers through onStocksLoaded or onLoadFailed, and a reconnect event loads
 * again. The adapter reports moves and selection changes back here. Moves are saved through the
 * presenter, while selections are kept in selectedItems and, together with the all-selected flag,
 * passed to the host through StockActionListener. Deletion also goes through the presenter, and
 * onDeleteDone clears the selection.
 */
package com.ellevik.stockscreener.fragment;

import unnamed.AppLog;
import app.core.common.util.ToastUtils;
import app.screener.core.widget.drag.DragCompleteListener;
import app.screener.core.event.SessionConnectivityEvent;
import a.j.a.q.c.WatchListView;
import a.j.a.q.e.WatchListPresenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.DraggableData;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.view.dragrecyclerview.DraggableListAdapter;
import com.ellevik.stockscreener.view.dragrecyclerview.ItemTouchHelperCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自选股页面Fragment
 * 1. 展示自选股列表；
 * 2. 支持拖动排序、选择、移除
 */
public class WatchListFragment extends BaseFragment<WatchListPresenter> implements
        DragCompleteListener, WatchListView, DraggableListAdapter.OnItemSelectedListener {

    /**
     * 自选股列表RecyclerView
     */
    private RecyclerView stockRecyclerView;

    /**
     * 适配器
     */
    private DraggableListAdapter mAdapter;

    /**
     * 自选股监听器
     */
    private StockActionListener stockListener;

    /**
     * 自选股数据
     */
    private List<Stock> stockList = new ArrayList<>();

    /**
     * 拖动排序的助手类
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * 是否有修改
     * 选择条目、切换全选或保存顺序时为true
     */
    private boolean orderChanged = false;

    /**
     * 选择的项
     */
    private HashSet<DraggableData> selectedItems = new HashSet<>();
    /**
     * 是否全选
     */
    private boolean allSelected = false;

    public WatchListFragment() {}

    /**
     * 创建实例
     *
     * @param list 显示的列表
     * @return WatchListFragment 自选股fragment实例
     */
    public static WatchListFragment newInstance(List<Stock> list) {
        return new WatchListFragment(list);
    }

    public WatchListFragment(List<Stock> list) {
        if (list != null) {
            // A null list keeps the empty default, so loadData will ask the presenter for the
            // stocks.
            this.stockList = list;
        }
    }

    @Override
    public WatchListPresenter createPresenter() {
        return new WatchListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_watch_list;
    }

    @Override
    public void initView(View rootView) {
        mAdapter = new DraggableListAdapter();
        stockRecyclerView = rootView.findViewById(R.id.stock_list_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        stockRecyclerView.setLayoutManager(layoutManager);
        stockRecyclerView.setAdapter(mAdapter);
        // The callback links the touch helper to the adapter. The helper must be attached to the
        // RecyclerView before onStartDrag can begin a drag.
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(mAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(stockRecyclerView);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initObservers() {
        EventBus.getDefault().register(this);
        mAdapter.setDragCompleteListener(this);
        mAdapter.setOnItemSelectedListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host activity that implements StockActionListener is kept; otherwise
        // stockListener stays null and every notification to it is skipped.
        if (context instanceof Activity && context instanceof StockActionListener) {
            stockListener = (StockActionListener) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDeleteDone() {
        // Removes the selected rows from the adapter before clearing the local set, so the
        // selection count starts again at zero; the host is then told to stay in editing mode.
        mAdapter.removeSelected();
        selectedItems.clear();
        if (stockListener != null) {
            stockListener.setEditing(true);
        }
    }

    /**
     * 开始拖动
     *
     * @param viewHolder 拖动的视图
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * 如果自选股列表有数据，直接显示，否则通过presenter请求自选股
     */
    @Override
    public void loadData() {
        // For example, an empty list starts the presenter, while a list of five stocks is shown at
        // once without any request.
        if (stockList == null || stockList.size() == 0) {
            mPresenter.start();
        } else {
            AppLog.d("WatchListFragment", "mStockList loaded");
            showStocks(stockList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChange(final SessionConnectivityEvent event) {
        // Only a reconnect reloads; a disconnect is ignored. MAIN thread mode makes the reload run
        // on the UI thread.
        if (event.isConnected()) {
            loadData();
        }
    }

    @Override
    public void onStocksLoaded(List<Stock> list) {
        showStocks(list);
    }

    @Override
    public void onLoadFailed() {
        // Makes sure the fragment still has an activity before it uses resources, then takes the
        // host out of editing mode.
        if (getActivity() != null && getResources() != null) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.err_loading_stock));
            if (stockListener != null) {
                stockListener.setEditing(false);
            }
        }
    }

    /**
     * 显示自选股列表
     *
     * @param list 自选股列表
     */
    private void showStocks(final List<Stock> list) {
        // Stock must be a DraggableData for this addAll to compile. The adapter receives this new
        // list rather than the caller's list.
        List<DraggableData> data = new ArrayList<>();
        data.addAll(list);
        mAdapter.setData(data);
    }

    /**
     * 是否有修改
     *
     * @return true-已修改，false-未修改
     */
    public boolean isOrderChanged() {
        return orderChanged;
    }

    @Override
    public void onItemMoved() {
        // Every move saves the adapter's whole current order through the presenter, not only the
        // moved item.
        orderChanged = true;
        mPresenter.saveOrder(mAdapter.getData());
    }

    /**
     * 自选股选择状态发生改变
     *
     * @param selected true-选中，false-没选中
     * @param data     选择的自选股
     */
    @Override
    public void onItemSelected(boolean selected, DraggableData data) {
        orderChanged = true;
        if (selected) {
            selectedItems.add(data);
            // allSelected becomes true once the set holds as many items as the adapter, for
            // example 3 of 3. The HashSet ignores a repeated add, so selecting the same item again
            // does not raise the count.
            if (selectedItems.size() == mAdapter.getData().size()) {
                allSelected = true;
            }
        } else {
            // Any deselection clears allSelected, even when the item was not in the set.
            allSelected = false;
            selectedItems.remove(data);
        }
        if (stockListener != null) {
            stockListener.onSelectionCountChanged(selectedItems.size());
            stockListener.updateSelectAll(allSelected);
        }
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public void toggleSelectAll() {
        orderChanged = true;
        // Flips the flag and has the adapter select or clear every row; selectedItems is not
        // changed by this method.
        allSelected = !allSelected;
        mAdapter.selectAll(allSelected);
    }

    /**
     * 删除自选股
     */
    public void deleteSelectedStocks() {
        // Copies the set into a list for the presenter; the set itself is cleared only when
        // onDeleteDone runs.
        mPresenter.deleteStocks(Arrays.asList(selectedItems.toArray(new DraggableData[0])));
    }

    /**
     * 获取选择的自选股数量
     */
    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * 自选股动作监听
     */
    public interface StockActionListener {
        /**
         * 更新选择自选股数量
         *
         * @param count 选择自选股数量
         */
        void onSelectionCountChanged(final int count);

        /**
         * 更新全选状态
         *
         * @param all 是否全选
         */
        void updateSelectAll(final boolean all);

        /**
         * 设置编辑状态
         * @param editing true-编辑状态，false-非编辑状态
         */
        void setEditing(boolean editing);
    }
}
