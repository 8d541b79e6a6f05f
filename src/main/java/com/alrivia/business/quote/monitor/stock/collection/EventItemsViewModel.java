/*
 * Turns the event list held by EventsViewModel into a live, ordered list of EventItem wrappers,
 * while leaving selection to EventsViewModel. The constructor chains the events LiveData through a
 * null-to-empty step, then into a sorted map keyed by event, then into an unmodifiable list of
 * that map's values. Each new map reuses the EventItem already held for an event in the previous
 * map, so per-item state survives list updates and only unseen events get a fresh item. Fragments
 * reach one shared instance through of(), which climbs to the nearest EventItemsFragment.
 */
package com.alrivia.business.quote.monitor.stock.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alrivia.business.quote.monitor.Monitors;
import com.alrivia.business.quote.monitor.stock.Event;
import com.alrivia.business.quote.monitor.stock.EventsViewModel;
import com.alrivia.idea.StockQuote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.SortedMap;
import java.util.TreeMap;

import unnamed.LiveDataUtils;

public final class EventItemsViewModel extends ViewModel {

    @NonNull
    private static final String TAG = "EventItemsViewModel";

    private static final boolean DEBUG = false;

    @NonNull
    @VisibleForTesting
    public static List<EventItem> asEventItems(@NonNull final SortedMap<Event, EventItem> eventMap) {
        if (eventMap.isEmpty()) {
            return Collections.emptyList();
        } else {
            return Collections.unmodifiableList(new ArrayList<>(eventMap.values()));
        }
    }

    @NonNull
    private SortedMap<Event, EventItem> asEventMap(@NonNull final List<Event> events) {

        final SortedMap<Event, EventItem> map = newTreeMap(events);
        final SortedMap<Event, EventItem> cachedMap = getEventMap();

        for (final Event event : events) {

            map.computeIfAbsent(event, (final Event key) -> {
                return Optional.ofNullable(cachedMap.get(key))
                        .orElseGet(() -> EventItem.of(key));
            });
        }

        return Collections.unmodifiableSortedMap(map);
    }

    @NonNull
    private static SortedMap<Event, EventItem> emptySortedMap() {
        return Collections.emptySortedMap();
    }

    @NonNull
    private SortedMap<Event, EventItem> getEventMap() {
        // Before the first asynchronous emission the value is null, and on the first pass, inside
        // the constructor, mLiveEventMap is not assigned yet; an empty map stands in for both.
        final SortedMap<Event, EventItem> eventMap = mLiveEventMap == null ? null : mLiveEventMap.getValue();
        if (eventMap == null) {
            return emptySortedMap();
        } else {
            return eventMap;
        }
    }

    private static void mutateLiveEventItemStockQuote(
            @NonNull final MediatorLiveData<EventItem> liveEventItem,
            @Nullable final StockQuote stockQuote
    ) {
        final EventItem eventItem = liveEventItem.getValue();

        final EventItem newEventItem;
        try {
            Objects.requireNonNull(stockQuote, "stockQuote");
            newEventItem = Objects.requireNonNull(eventItem).stockQuote(stockQuote);
        } catch (final Exception e) {
            //捕捉异常，防止程序崩溃
            Monitors.logger().w(TAG, e);
            return;
        }

        liveEventItem.setValue(newEventItem);
    }

    @NonNull
    @VisibleForTesting
    public static <K, V> TreeMap<K, V> newTreeMap(@NonNull final List<K> klist) {

        final List<K> keys = new ArrayList<>(klist);

        return new TreeMap<>((K k1, K k2) -> {

            final int index1 = keys.indexOf(k1);
            final int index2 = keys.indexOf(k2);

            int result;
            // A key outside the list falls back to natural ordering, which requires the keys to be
            // Comparable.
            if (index1 < 0 || index2 < 0) {
                // 不包含。
                //noinspection unchecked
                result = ((Comparable<K>) k1).compareTo(k2);
            } else {
                result = index1 - index2;
            }
            return result;
        });
    }

    @NonNull
    public static EventItemsViewModel of(@NonNull final Fragment fragment) {

        final ViewModelProvider.Factory factory;

        if (fragment instanceof EventItemsFragment) {
            factory = new ViewModelProvider.Factory() {

                @Override
                @NonNull
                public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {

                    final EventsViewModel eventsViewModel = EventsViewModel.of(fragment);
                    final EventItemsViewModel viewModel = new EventItemsViewModel(eventsViewModel);
                    return Objects.requireNonNull(modelClass.cast(viewModel));
                }
            };
        } else {

            factory = new ViewModelProvider.Factory() {

                @Override
                @NonNull
                public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {

                    final Fragment parentFragment = fragment.getParentFragment();

                    // The root was reached without meeting an EventItemsFragment, so there is no
                    // scope to share an instance from.
                    if (parentFragment == null) {

                        throw new IllegalStateException(
                                "Cannot find ViewModel witch type=" + modelClass + " int fragment: " + fragment
                        );
                    } else {

                        final EventItemsViewModel viewModel = EventItemsViewModel.of(parentFragment);
                        return Objects.requireNonNull(modelClass.cast(viewModel));
                    }
                }
            };
        }

        return new ViewModelProvider(fragment, factory).get(EventItemsViewModel.class);
    }

    @NonNull
    private List<Event> processEvents(@Nullable final List<Event> events) {
        // Later stages can then iterate without null checks.
        return Optional.ofNullable(events).orElse(Collections.emptyList());
    }

    @NonNull
    private final LiveData<List<EventItem>> mLiveEventItems;

    @NonNull
    private final EventsViewModel mEventsViewModel;

    @NonNull
    private final LiveData<SortedMap<Event, EventItem>> mLiveEventMap;

    private EventItemsViewModel(
            @NonNull final EventsViewModel eventsViewModel
    ) {
        final EventItemsViewModel this_ = this;

        mEventsViewModel = eventsViewModel;

        // The map stage both creates items and, through getEventMap, reads the previous map to
        // carry existing items over.
        mLiveEventMap =
                LiveDataUtils.distinctAsync(
                        LiveDataUtils.mapAsync(
                                LiveDataUtils.mapAsync(
                                        mEventsViewModel.getLiveEvents(),
                                        (final List<Event> events) -> this_.processEvents(events)
                                ),
                                (final List<Event> events) -> this_.asEventMap(events)
                        )
                );

        // The list is derived from the same map, so it holds the same item objects
        // getLiveEventItem emits.
        mLiveEventItems = LiveDataUtils.mapAsync(mLiveEventMap, EventItemsViewModel::asEventItems);
    }

    @NonNull
    public LiveData<EventItem> getLiveEventItem(@NonNull final Event event) {

        // Each call makes a new mapped LiveData that emits only while observed; an event missing
        // from the current map yields an EventItem.of(event) that is never stored, so it is
        // rebuilt on every emission.
        return Transformations.map(mLiveEventMap, (final SortedMap<Event, EventItem> input) ->
                Optional.ofNullable(input.get(event))
                        .orElseGet(() -> EventItem.of(event)));
    }

    @NonNull
    public LiveData<List<EventItem>> getLiveEventItems() {
        return mLiveEventItems;
    }

    @NonNull
    public LiveData<Event> getLiveSelectedEvent() {
        // Selection lives in EventsViewModel, so views built on the same EventsViewModel share it.
        return mEventsViewModel.getLiveSelectedEvent();
    }

    public void selectEvent(@NonNull final Event event) {
        mEventsViewModel.selectEvent(event);
    }

    public void selectNoneEvent() {
        mEventsViewModel.selectNoneEvent();
    }

}
