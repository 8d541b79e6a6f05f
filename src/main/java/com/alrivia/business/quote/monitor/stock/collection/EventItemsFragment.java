/*
 * Lists the monitored events as child fragments in a RecyclerView, in reverse of the order the
 * view model emits them, with a footer row at the end. onViewCreated attaches an Adapter, feeds it
 * every list emitted by EventItemsViewModel and scrolls to the selected event. The Adapter maps
 * positions to item ids and picks a row layout by position, so the first, last and only rows can
 * look different. A scroll listener reports an analytics event with the selected stock's name
 * whenever scrolling comes to rest.
 */
package com.alrivia.business.quote.monitor.stock.collection;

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
import com.alrivia.business.quote.monitor.stock.Event;
import com.alrivia.business.quote.monitor.stock.EventsViewModel;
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

    public EventItemsFragment() {
        super(R.layout.quote_monitor_stock_fragment_events);
    }


    @NonNull
    @Override
    public Context getContext() {
        return ContextOwner.of(this).getContext();
    }


    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState)
                .cloneInContext(requireContext());
    }


    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        final Adapter adapter = new Adapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        final EventItemsViewModel viewModel = EventItemsViewModel.of(this);
        viewModel.getLiveEventItems()
                .observe(getViewLifecycleOwner(), adapter::setEventItems);
        viewModel.getLiveSelectedEvent()
                .observe(
                        getViewLifecycleOwner(),
                        ObserverUtils.observeIf(
                                event -> isResumed(),
                                event -> recyclerView.scrollToPosition(adapter.indexOf(event))
                        )
                );
        recyclerView.addOnScrollListener(new CbasScrollListener());
    }

    public final class CbasScrollListener extends RecyclerView.OnScrollListener {

        private CbasScrollListener() {}

        @NonNull
        private String getCurrentStockName() {
            // Without an activity the name is not resolved and falls back to an empty string. The
            // same happens when nothing is selected.
            if (getActivity() == null) {
                return "";
            }
            // The name comes from EventsViewModel's selection, not from EventItemsViewModel, which
            // supplies the list.
            final EventsViewModel eventsViewModel = EventsViewModel.of(EventItemsFragment.this);
            return Optional.ofNullable(eventsViewModel.getSelectedEvent())
                    .map(Event::getStock)
                    .map(Stock::getName)
                    .map(text -> text.resolve(requireContext()))
                    .orElse("");
        }

        @Override
        public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only the change to idle reports, so a drag followed by a fling produces a single
            // report.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                EventReporterBuilder.obtain()
                        .eventId("lhsg_monitor_stock.pull")
                        .eventType(1)
                        .param("stock", getCurrentStockName())
                        .report();
            }
        }
    }


    public static final class Adapter extends FragmentStateAdapter {

        private static final @NonNull
        String TAG = "Adapter";
        /**
         * Footer item id. containsItem and getItemId both treat -1 as the footer, so it must
         * differ from every event id.
         */
        private static final int ITEM_ID_FOOTER = -1;

        @NonNull
        private final List<EventItem> mEventItems = new ArrayList<>();

        public Adapter(@NonNull final Fragment fragment) {
            super(fragment);
        }

        @LayoutRes
        private int layoutOf(final int position) {
            // With three items, position 0 gets the first layout, 1 the plain row and 2 the last
            // layout. A single item always gets the single layout.
            if (mEventItems.size() == 1) {
                return R.layout.quote_monitor_stock_fragment_event_item_single;
            }
            if (position == 0) {
                return R.layout.quote_monitor_stock_fragment_event_item_first;
            }
            if (position == mEventItems.size() - 1) {
                return R.layout.quote_monitor_stock_fragment_event_item_last;
            }
            return R.layout.quote_monitor_stock_fragment_event_item;
        }


        @Override
        public boolean containsItem(final long itemId) {
            // The footer id always counts as present. Any other id matches only while an item with
            // that event id is in the current list.
            return (ITEM_ID_FOOTER == itemId)
                    || mEventItems.stream()
                    .anyMatch(eventItem -> eventItem.getId() == itemId);
        }


        @NonNull
        @Override
        public Fragment createFragment(final int position) {
            // The footer is at the last position. With an empty list, position 0 is the footer, so
            // layoutOf is never reached with no items.
            if (position == (getItemCount() - 1)) {
                return SimpleFragment.newInstance(R.layout.quote_monitor_fragment_footer_item);
            }
            return EventItemFragment.newInstance(mEventItems.get(position), layoutOf(position));
        }


        @Override
        public int getItemCount() {
            // One extra slot is added for the footer, so the count is never below 1.
            return mEventItems.size() + 1;
        }


        @Override
        public long getItemId(final int position) {
            if (position == (getItemCount() - 1)) {
                return ITEM_ID_FOOTER;
            }
            return mEventItems.get(position).getId();
        }


        /**
         * Returns the position in the reversed list, or -1 when the event is absent. These
         * positions match the adapter's because the footer follows all items.
         */
        public int indexOf(@NonNull final Event event) {
            return mEventItems.stream()
                    .map(EventItem::getEvent)
                    .collect(Collectors.toList())
                    .indexOf(event);
        }


        @SuppressLint("NotifyDataSetChanged")
        public void setEventItems(@NonNull final List<EventItem> eventItems) {
            try {
                mEventItems.clear();
                mEventItems.addAll(eventItems);
                // For example, [A, B, C] is shown as C, B, A followed by the footer.
                Collections.reverse(mEventItems);
                Monitors.logger().d(TAG, "notify eventItems: " + mEventItems);
                // The whole set is refreshed because the list is rebuilt in place with no per-item
                // diff. Any exception during the rebuild is logged and not rethrown.
                notifyDataSetChanged();
            } catch (Exception e) {
                Monitors.logger().w(TAG, e);
            }
        }
    }
}
