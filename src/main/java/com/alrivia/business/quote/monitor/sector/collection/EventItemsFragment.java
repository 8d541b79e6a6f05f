/*
 * Shows the event items as a vertical list of child fragments, one for each item plus a trailing
 * footer, and keeps it in step with EventItemsViewModel. Each new item list is pushed into the
 * Adapter, which stores it reversed and rebinds every row. A change of selected event scrolls to
 * that event's row while the fragment is resumed. Each time scrolling comes to rest, the selected
 * event's sector name is reported as an analytics event.
 */
package com.alrivia.business.quote.monitor.sector.collection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.quote.monitor.ContextOwner;
import com.alrivia.business.quote.monitor.Monitors;
import com.alrivia.business.quote.monitor.R;
import com.alrivia.business.quote.monitor.sector.Event;
import com.alrivia.business.quote.monitor.sector.EventsViewModel;
import com.alrivia.fragment.SimpleFragment;
import com.alrivia.idea.Stock;
import com.alrivia.widget.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import unnamed.EventReporterBuilder;
import unnamed.ObserverUtils;

public final class EventItemsFragment extends Fragment {

    /**
     * The context comes from ContextOwner, not from the host. Because requireContext() goes
     * through this override, the inflater and the layout manager below use the same context.
     */
    @Override
    @NonNull
    public Context getContext() {
        return ContextOwner.of(this).getContext();
    }

    public EventItemsFragment() {
        super(R.layout.quote_monitor_sector_fragment_events);
    }

    /**
     * Clones the default inflater into the owner's context, so the constructor's layout and its
     * child views are built with that context.
     */
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        Adapter adapter = new Adapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are not added twice when it is recreated.
        var viewModel = EventItemsViewModel.of(this);

        viewModel.getLiveEventItems()
                .observe(getViewLifecycleOwner(), adapter::setEventItems);
        // The scroll runs only under the isResumed() condition. indexOf searches the adapter's
        // reversed list, so the position matches the displayed order.
        viewModel.getLiveSelectedEvent()
                .observe(getViewLifecycleOwner(), ObserverUtils.observeIf(
                        event -> isResumed(),
                        event -> recyclerView.scrollToPosition(adapter.indexOf(event))
                ));


        //滚动埋点
        recyclerView.addOnScrollListener(new CbasScrollListener());

    }

    /**
     * 滚动埋点
     */
    public final class CbasScrollListener extends RecyclerView.OnScrollListener {

        private CbasScrollListener() {
        }

        /**
         * Returns "" when there is no activity, or when the selected event, its sector or the
         * sector's name is missing, so the reported content is never null.
         */
        @NonNull
        private String getCurrentSectorName() {
            if (getActivity() == null) {
                return "";
            }
            return Optional.ofNullable(EventsViewModel.of(EventItemsFragment.this).getSelectedEvent())
                    .map(Event::getSector)
                    .map(Stock::getName)
                    .map(text -> text.getString(requireContext()))
                    .orElse("");
        }


        /**
         * Reports only on the change to SCROLL_STATE_IDLE, so a drag or fling gives one report,
         * not one per state. The sector is the one selected at that moment, not a row that was
         * scrolled past.
         */
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            super.onScrollStateChanged(rv, newState);
            // 滚动结束时,是 SCROLL_STATE_IDLE, 上报当前板块名称
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                EventReporterBuilder.newBuilder()
                        .setEventId("lhsg_monitor.pull")
                        .setEventType(1)
                        .putParam("content", getCurrentSectorName())
                        .report();
            }
        }
    }

    /**
     * 事件列表适配器
     */
    public static final class Adapter extends FragmentStateAdapter {

        @NonNull
        private static final String TAG = "Adapter";

        private static final int ITEM_ID_FOOTER = -1;

        @NonNull
        private final List<EventItem> mEventItems = new ArrayList<>();

        public Adapter(@NonNull final Fragment fragment) {
            super(fragment);
        }


        /**
         * Picks the row layout by position among the event items, leaving the footer out. With one
         * item, it uses the single layout. With three items, position 0 gets first, position 1 the
         * plain layout and position 2 last.
         */
        @LayoutRes
        private int layoutOf(int position) {
            if (mEventItems.size() == 1) {
                // 只有1个版块
                return R.layout.quote_monitor_sector_fragment_event_item_single;
            }
            if (position == 0) {
                // 第一个版块
                return R.layout.quote_monitor_sector_fragment_event_item_first;
            }
            if (position == mEventItems.size() - 1) {
                // 最后一个版块
                return R.layout.quote_monitor_sector_fragment_event_item_last;
            }
            return R.layout.quote_monitor_sector_fragment_event_item;
        }

        /**
         * Treats the footer id and each current item id as present, which matches the ids
         * getItemId hands out.
         */
        @Override
        public boolean containsItem(long itemId) {
            return ITEM_ID_FOOTER == itemId ||
                    mEventItems.stream().anyMatch(item -> item.getId() == itemId);
        }

        /**
         * The last position is always the footer. Other positions index the reversed item list.
         */
        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == getItemCount() - 1) {
                // footer
                return SimpleFragment.newInstance(R.layout.quote_monitor_fragment_footer_item);
            }
            return EventItemFragment.newInstance(mEventItems.get(position), layoutOf(position));
        }

        @Override
        public int getItemCount() {
            return mEventItems.size() + 1;
        }

        @Override
        public long getItemId(int position) {
            if (position == getItemCount() - 1) {
                return ITEM_ID_FOOTER;
            }
            return mEventItems.get(position).getId();
        }

        /**
         * Fills the existing list and then reverses it, so the last item received is shown first.
         * Any exception is logged as a warning and not rethrown.
         */
        @SuppressLint("NotifyDataSetChanged")
        public void setEventItems(@NonNull List<EventItem> eventItems) {
            try {
                mEventItems.clear();
                mEventItems.addAll(eventItems);
                Collections.reverse(mEventItems);
                Monitors.logger().d(TAG, "notify eventItems: " + mEventItems);
                notifyDataSetChanged();
            } catch (final Exception e) {
                Monitors.logger().w(TAG, e);
            }
        }

        /**
         * Gives the first displayed position whose event equals the given one, or -1 when no item
         * matches.
         */
        public int indexOf(@Nullable final Event event) {
            return mEventItems.stream()
                    .map(EventItem::getEvent)
                    .collect(Collectors.toList())
                    .indexOf(event);
        }

    }
}
