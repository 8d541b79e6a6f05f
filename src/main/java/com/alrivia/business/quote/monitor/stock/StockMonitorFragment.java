/*
 * Hosts the stock event panel: it creates the shared EventsViewModel, reports a display event on
 * each start, and switches a nested navigation host between a content screen and two empty screens
 * as the event list changes. An empty list leads to the empty-watchlist screen only when the range
 * is the watchlist and the watchlist service returns no codes; otherwise the general empty screen
 * is used.
 */
package com.alrivia.business.quote.monitor.stock;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.alrivia.business.quote.monitor.ContextOwner;
import com.alrivia.business.quote.monitor.Monitors;
import com.alrivia.business.quote.monitor.R;
import com.alrivia.business.quote.monitor.stock.condition.Condition;
import com.alrivia.business.quote.monitor.stock.condition.Range;
import com.alrivia.idea.Stock;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import unnamed.EventReporterBuilder;
import unnamed.ServiceLocator;
import unnamed.WatchListApi;

public final class StockMonitorFragment extends Fragment {
    @NonNull
    private static final String TAG = "StockMonitorFragment";

    public StockMonitorFragment() {
        super(R.layout.quote_monitor_stock_fragment_stock_monitor);
    }

    @NonNull
    @Override
    public Context getContext() {
        return ContextOwner.of(this).getContext();
    }

    /**
     * Returns an empty string when the fragment has no activity or no event is selected; otherwise
     * the selected event's stock name resolved against the ContextOwner context.
     */
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public String getCurrentStockName() {
        if (getActivity() == null) return "";
        return Optional.ofNullable(requireViewModel().getSelectedEvent())
                .map(Event::getStock)
                .map(Stock::getName)
                .map(text -> text.getString(requireContext()))
                .orElse("");
    }

    /**
     * Creating the ViewModel here stores it in this fragment, so later EventsViewModel.of calls
     * from this fragment and its children resolve to the same instance.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 首次创建视图模型
        EventsViewModel.createFrom(this);
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // 使用 requireContext() 克隆布局填充器
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext());
    }

    /**
     * Runs on every start, so returning to the panel reports again; the content is the selected
     * stock name or empty.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 上报异动面板曝光
        EventReporterBuilder.create()
                .event("lhsg_monitor.display")
                .paramValueType(2)
                .param("content", getCurrentStockName())
                .report();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireViewModel()
                .getLiveEvents()
                .observe(getViewLifecycleOwner(), this::contentNavigate);
    }

    /**
     * Empty list with an empty watchlist goes to emptyStockFragment, an empty list otherwise to
     * emptyFragment, and any events to contentFragment.
     */
    private void contentNavigate(@NonNull List<Event> eventList) {
        Monitors.logger().d(TAG, "content fragment navigate by events: " + eventList);

        final int targetResId;
        if (eventList.isEmpty()) {
            if (isEmptyWatchList()) {
                targetResId = R.id.emptyStockFragment;
            } else {
                targetResId = R.id.emptyFragment;
            }
        } else {
            targetResId = R.id.contentFragment;
        }

        contentNavigateTo(targetResId);
    }

    private void contentNavigateTo(@IdRes int stockActionResId) {
        // Expects the layout to hold a NavHostFragment with id fragment_events_host that has a
        // current destination; otherwise requireNonNull throws.
        final NavController navController = Objects.requireNonNull(
                ((NavHostFragment) getChildFragmentManager()
                        .findFragmentById(R.id.fragment_events_host))
        ).getNavController();

        // 当前目的地已等于目标目的地, 忽略导航
        final NavDestination currentDestination = Objects.requireNonNull(
                navController.getCurrentDestination()
        );
        // Skipping navigation when already at the target avoids re-entering the same destination
        // on every list emission.
        if (currentDestination.getId() == stockActionResId) {
            return;
        }

        Monitors.logger().d(TAG, "navigate to: id/" + Stocks.resNameOf(requireContext(), stockActionResId));
        navController.navigate(stockActionResId);
    }

    /**
     * Only the watchlist range queries the watchlist service; a null or zero-length code array
     * counts as empty, and every other range gives false.
     */
    private boolean isEmptyWatchList() {
        boolean ret;
        final Condition condition = requireViewModel().getCondition();
        if (condition.getRange().equals(Range.WATCHLIST)) {
            final WatchListApi watchListApi = ServiceLocator.getService(WatchListApi.class);
            final String[][] codeList = watchListApi.getSelfCodeList();
            ret = codeList == null || codeList.length == 0;
        } else {
            ret = false;
        }
        return ret;
    }

    @NonNull
    private EventsViewModel requireViewModel() {
        return EventsViewModel.of(this);
    }
}
