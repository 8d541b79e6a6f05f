/*
 * Shows the user's watchlists in a vertical list and lets them pick, add or delete one. afterInit
 * asks the presenter for the names, and onLoadWatchListNameFinish fills watchLists, the same list
 * object the adapter was built on. Add and delete go through CollectManager with the
 * BuyingPowerDao set in initData, then change watchLists in place and refresh the adapter. Picking
 * a list passes it to CollectManager and closes the page.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.util.stat.Analytics;
import unnamed.AppLog;
import unnamed.CollectionUtils;
import app.core.common.util.ToastUtils;
import app.core.common.util.ToolbarUtils;
import app.stock.data.db.BuyingPowerDao;
import app.stock.data.db.WatchEntity;
import common.app.core.manager.CollectManager;
import app.stock.common.mvp.view.WatchListView;
import app.stock.common.mvp.presenter.MyWatchListsPresenter;
import lib.app.core.event.GlobalEventBus;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.adapter.EditWatchAdapter;
import com.ellevik.stockscreener.dao.AppDateBase;
import com.ellevik.stockscreener.view.CustomTitleBar;
import com.ellevik.stockscreener.view.dialog.CommonEditDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * func : 自选编辑页
 */
public class MyWatchListsActivity extends BaseDarkActivity<MyWatchListsPresenter> implements WatchListView, EditWatchAdapter.OnItemClickListener, EditWatchAdapter.OnAddClickListener, EditWatchAdapter.OnItemDeleteListener {

    private static final String TAG = "MyWatchListsActivity";

    public RecyclerView recyclerView;

    public EditWatchAdapter mAdapter;

    /**
     * Shared by reference with mAdapter. The code only clears, adds to or removes from it, never
     * replaces it, so the adapter keeps seeing the current contents after each notify call.
     */
    public List<WatchEntity> watchLists = new ArrayList<>();

    public BuyingPowerDao watchListDao;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mywatchlists;
    }

    @Override
    public MyWatchListsPresenter createPresenter() {
        return new MyWatchListsPresenter();
    }

    @Override
    public void initData() {
        watchListDao = AppDateBase.getInstance(this).getBuyingPowerDao();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews() {
        CustomTitleBar titleBar = findViewById(R.id.title_bar);
        ToolbarUtils.setupTitleBar(titleBar, getResources().getString(R.string.my_watch_lists_txt));
        recyclerView = findViewById(R.id.recyclerview);

        // The third argument registers this activity as the item click listener. The add and
        // delete listeners are attached separately below.
        mAdapter = new EditWatchAdapter(this, watchLists, this);
        mAdapter.setAddClickListener(this);
        mAdapter.setDeleteListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void afterInit() {
        super.afterInit();
        // With no presenter the load is skipped and the list stays empty.
        if (mPresenter != null) {
            mPresenter.loadWatchListNames();
        }
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MyWatchListsActivity.class);
    }

    @Override
    public void onItemClick(int pos, WatchEntity watch) {
        if (watch != null) {
            // Hands the tapped list to CollectManager as the selection, then closes this page.
            CollectManager.getInstance().selectWatch(this, watch);
            finish();
        } else {
            AppLog.e(TAG, "watch == null");
        }
    }

    @Override
    public void onAddClick() {
        Analytics.onEvent(this, "watchlist.add");
        CommonEditDialog.Builder builder = new CommonEditDialog.Builder(getSupportFragmentManager());
        builder.setHintText("Watchlist Name");
        builder.setTitle("Add New List");
        builder.setLeftText("Cancel");
        builder.setLeftListener(dialog -> {
            dialog.dismissAllowingStateLoss();
        });
        builder.setRightText("Add");
        // The dialog caps new names at 24 characters.
        builder.setMaxLength(24);
        builder.setPreventEnterAction(false);
        builder.setRightListener(dialog -> {
            WatchEntity watchEntity = new WatchEntity(dialog.getInputText(), 0);
            // If the name is already used, isNameAvailable shows a toast and nothing is stored.
            // The dialog stays open because it is only dismissed in the add callback.
            if (isNameAvailable(watchEntity)) {
                // The dismiss and the adapter refresh touch views, so they are posted to the main
                // thread. watchLists.add runs directly in the callback, before that post.
                CollectManager.addWatch(watchListDao, watchEntity, data -> {
                    watchLists.add(watchEntity);
                    GlobalEventBus.runOnMainThread(() -> {
                        dialog.dismissAllowingStateLoss();
                        mAdapter.notifyDataSetChanged();
                    });
                });
            }
        });
        builder.build().show();
    }

    /**
     * Returns false for a null entity, or for a name CollectManager reports as already used in the
     * DAO. Only the used-name case shows a toast.
     */
    public final boolean isNameAvailable(WatchEntity watchEntity) {
        if (watchEntity == null) {
            return false;
        }
        if (CollectManager.isNameUsed(watchListDao, watchEntity.getName())) {
            ToastUtils.showToast(this, getResources().getString(R.string.name_is_used_txt));
            return false;
        }
        return true;
    }

    @Override
    public void onItemDelete(int pos, WatchEntity watch) {
        if (watch == null) {
            return;
        }
        Analytics.onEvent(this, "watchlist.delete");
        // The list is removed from memory and from storage. If it was the selected list, the
        // selection switches to the list named "Watchlist", and the result of that switch is
        // ignored.
        watchLists.remove(watch);
        CollectManager.deleteWatch(watchListDao, watch);
        if (CollectManager.getInstance().isSelectedWatchList(watch.getName())) {
            CollectManager.switchWatchList(this, "Watchlist", new CollectManager.ICollectListener() {
                @Override
                public void onCollect(boolean success, boolean isCollect) {
                }
            });
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadWatchListNameFinish(List<WatchEntity> tags) {
        AppLog.d(TAG, "onLoadWatchListNameFinish:" + tags.size());
        // Clears before adding, so repeated loads replace the entries rather than duplicating
        // them.
        watchLists.clear();
        if (!CollectionUtils.isEmpty(tags)) {
            watchLists.addAll(tags);
            mAdapter.notifyDataSetChanged();
        }
    }
}
