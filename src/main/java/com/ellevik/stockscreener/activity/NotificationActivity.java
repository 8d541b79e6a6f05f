/*
 * Shows the user's notification list, with pull-down refresh and pull-up load-more both passed to
 * NotificationPresenter. The presenter answers through onLoadNotificationsFinish, which replaces
 * the list, or onLoadMoreNotificationsFinish, which appends to it. On failure the empty view
 * replaces the list only if nothing is loaded. A full load also zeroes the stored unread count and
 * posts a NotificationCountEvent. The activity registers on EventBus in lockPortrait and re-runs
 * afterInit whenever an UpdateMyAlertEvent arrives.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.util.stat.Analytics;
import unnamed.CollectionUtils;
import app.core.common.util.ToolbarUtils;
import app.stock.common.event.UpdateMyAlertEvent;
import app.stock.common.event.NotificationCountEvent;
import app.stock.common.manager.ServiceInitializer;
import app.stock.common.mvp.view.NotificationView;
import app.stock.common.mvp.presenter.NotificationPresenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.adapter.NotificationAdapter;
import com.ellevik.stockscreener.entity.NotificationEntity;
import com.ellevik.stockscreener.ums.common.SharedPreferenceUtils;
import com.ellevik.stockscreener.view.CustomTitleBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ellevik.stockscreener.view.pulltorefresh.PullToRefreshRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * func : 通知中心
 */
public class NotificationActivity extends BaseDarkActivity<NotificationPresenter> implements NotificationView {
    public PullToRefreshRecyclerView refreshLayout;
    public TextView emptyView;
    // 通知列表
    public final List<NotificationEntity> notifications = new ArrayList<>();

    public NotificationAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public NotificationPresenter createPresenter() {
        return new NotificationPresenter();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void lockPortrait() {
        super.lockPortrait();
        // The isRegistered check stops a repeated call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void initViews() {
        CustomTitleBar titleBar = findViewById(R.id.title_bar);
        ToolbarUtils.setupTitleBar(titleBar, getResources().getString(R.string.user_info_notification_txt));
        titleBar.setOnBackClickListener(v -> {
            finish();
        });

        emptyView = findViewById(R.id.empty_view);
        refreshLayout = findViewById(R.id.refreshlayout);
        // BOTH turns on pull-down refresh and pull-up load-more. The mode is narrowed once every
        // item has been loaded.
        refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mPresenter.refreshNotifications();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mPresenter.loadMoreNotifications();
            }
        });

        mAdapter = new NotificationAdapter(this, notifications);
        mAdapter.setListener((pos, notification) -> {
            // 跳转协议
            if (notification != null && notification.protocolEntity != null) {
                Analytics.onEvent(this, "notification.detail", "点击具体的notification");
                final NotificationEntity.Protocol protocolEntity = notification.protocolEntity;
                // A stock page opens only for these two protocol names, and only when a stock code
                // is present. Other taps that carry a protocol are just recorded by Analytics.
                if ("alert".equals(protocolEntity.protocolName) || "openStockDetail".equals(protocolEntity.protocolName)) {
                    if (!TextUtils.isEmpty(protocolEntity.stockCode)) {
                        StockDetailActivity.startActivityByCode(this, protocolEntity.stockCode);
                    }
                }
            }
        });

        RecyclerView recyclerView = refreshLayout.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void afterInit() {
        super.afterInit();
        final String userId = ServiceInitializer.getInstance().getUserId();
        // Without a user id no request is made, and the list stays as it is.
        if (!TextUtils.isEmpty(userId)) {
            mPresenter.refreshNotifications();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadNotificationsFailed() {
        refreshLayout.onRefreshComplete();
        // A failed load keeps items already shown. The empty view replaces the list only when
        // nothing has been loaded.
        if (CollectionUtils.isEmpty(notifications)) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoad(UpdateMyAlertEvent event) {
        // Re-running afterInit requests a fresh first page whenever a user id is present.
        afterInit();
    }

    @Override
    public void onLoadNotificationsFinish(List<NotificationEntity> list, int total) {
        refreshLayout.onRefreshComplete();
        emptyView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        notifications.clear();
        notifications.addAll(list);
        mAdapter.notifyDataSetChanged();
        // A full load counts as reading everything. The stored unread count is set to 0, and
        // listeners get a count event with 0.
        SharedPreferenceUtils.getInstance().setUnreadNotificationNum(this, 0);
        NotificationCountEvent notificationEvent = new NotificationCountEvent();
        notificationEvent.unreadCount = 0;
        EventBus.getDefault().post(notificationEvent);
        // When the total equals the items held, for example total 20 with 20 loaded, load-more is
        // switched off. Otherwise both directions stay on.
        if (total == notifications.size()) {
            resetPullToRefreshMode();
        } else {
            refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void onLoadMoreNotificationsFinish(List<NotificationEntity> list, int total) {
        refreshLayout.onRefreshComplete();
        // The start index is read before appending, so only the new rows are inserted. For
        // example, 20 held plus 10 new inserts positions 20 to 29.
        int startIndex = notifications.size();
        notifications.addAll(list);
        mAdapter.notifyItemRangeInserted(startIndex, list.size());
        if (total == notifications.size()) {
            resetPullToRefreshMode();
        }
    }

    /**
     * PULL_FROM_START keeps pull-down refresh but drops pull-up load-more.
     */
    public void resetPullToRefreshMode() {
        refreshLayout.onRefreshComplete();
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }
}
