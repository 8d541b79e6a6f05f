/*
 * Turns the event list held by a shared EventsViewModel into EventItem values kept in the events'
 * own order, and feeds those items to the list screen and to per-event views. Each new event list
 * is mapped to a sorted map. Events that were already present keep their previous EventItem, and
 * only new events get a fresh one. The map then passes through distinctLiveData and is flattened
 * into a list. getLiveEventItem builds a live item for one event and updates it from the
 * repository's sector quote and stock quotes. Selection is not stored here; it is read from and
 * written to EventsViewModel.
 */
package com.alrivia.business.quote.monitor.sector.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alrivia.business.quote.monitor.Monitors;
import com.alrivia.business.quote.monitor.sector.Event;
import com.alrivia.business.quote.monitor.sector.EventsViewModel;
import com.alrivia.bussiness.quote.reponsitory.quote.StockQuoteRepository;
import com.alrivia.idea.StockQuote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.SortedMap;
import java.util.TreeMap;

import unnamed.LiveDataUtils;

final class EventItemsViewModel extends ViewModel {

    @NonNull
    private static final String TAG = "EventItemsViewModel";
    private static final boolean DEBUG = false;

    /**
     * Values come out in the map's comparator order, which for maps from newTreeMap is the order
     * of the event list. An empty map gives the shared empty list.
     */
    @VisibleForTesting
    @NonNull
    public static List<EventItem> asEventItems(@NonNull SortedMap<Event, EventItem> eventMap) {
        if (eventMap.isEmpty()) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(new ArrayList<>(eventMap.values()));
    }

    /**
     * A null quote or a live item with no value yet is logged as a warning and leaves the value
     * unchanged. Otherwise the item returned by sectorQuote replaces the value.
     */
    private static void mutateLiveEventItemSectorQuote(
            @NonNull MutableLiveData<EventItem> liveEventItem,
            @Nullable final StockQuote sectorQuote) {
        final EventItem value = liveEventItem.getValue();
        final EventItem mutated;
        try {
            Objects.requireNonNull(sectorQuote, "sectorQuote");
            mutated = Objects.requireNonNull(value).sectorQuote(sectorQuote);
        } catch (final Exception e) {
            Monitors.logger().w(TAG, e);
            return;
        }
        liveEventItem.setValue(mutated);
    }

    /**
     * Same steps as the sector variant, but the new item comes from stockQuote.
     */
    private static void mutateLiveEventItemStockQuote(
            @NonNull MutableLiveData<EventItem> liveEventItem,
            @Nullable final StockQuote stockQuote) {
        final EventItem value = liveEventItem.getValue();
        final EventItem mutated;
        try {
            Objects.requireNonNull(stockQuote, "stockQuote");
            mutated = Objects.requireNonNull(value).stockQuote(stockQuote);
        } catch (final Exception e) {
            Monitors.logger().w(TAG, e);
            return;
        }
        liveEventItem.setValue(mutated);
    }

    /**
     * Orders keys by their index in a copy of the given list. For keys [B, A], compare(B, A) = 0 -
     * 1 = -1, so B sorts first. Duplicate keys share the index of their first occurrence, so they
     * compare equal and the map keeps one entry.
     */
    @VisibleForTesting
    @NonNull
    public static <K, V> TreeMap<K, V> newTreeMap(@NonNull List<K> keys) {
        final List<K> list = new ArrayList<>(keys);
        return new TreeMap<K, V>((left, right) -> {
            final int index1 = list.indexOf(left);
            final int index2 = list.indexOf(right);
            // When either key is absent from the list, the keys fall back to natural ordering,
            // which needs them to be Comparable.
            return index1 >= 0 && index2 >= 0 ? index1 - index2 : ((Comparable) left).compareTo(right);
        });
    }

    /**
     * An EventItemsFragment gets its own instance, built on its EventsViewModel. Any other
     * fragment is given the instance of its nearest ancestor that resolves, through recursive
     * calls up the parent chain. A chain with no parent throws IllegalStateException.
     */
    @NonNull
    public static EventItemsViewModel of(@NonNull final Fragment fragment) {
        return ((fragment instanceof EventItemsFragment) ?
                new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        return Objects.requireNonNull(modelClass.cast(new EventItemsViewModel(
                                EventsViewModel.of(fragment)
                        )));
                    }
                }) :
                new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        Fragment parent = fragment.getParentFragment();
                        if (parent == null) {
                            throw new IllegalStateException(
                                    "Cannot find ViewModel witch type=" + modelClass + " int fragment: " + fragment);
                        }
                        return Objects.requireNonNull(modelClass.cast(
                                EventItemsViewModel.of(parent)
                        ));
                    }
                })
        ).get(EventItemsViewModel.class);
    }

    @NonNull
    private static SortedMap<Event, EventItem> emptySortedMap() {
        return Collections.emptySortedMap();
    }


    @NonNull
    private final EventsViewModel mEventsViewModel;
    @NonNull
    private final StockQuoteRepository mRepository;

    @NonNull
    private final LiveData<SortedMap<Event, EventItem>> mLiveEventMap;
    @NonNull
    private final LiveData<List<EventItem>> mLiveEventItems;

    /**
     * Builds the map in the new list's order. It reuses the item already held for each event still
     * present, so quote data carried on that item survives a refresh of the list. The result is
     * unmodifiable.
     */
    @NonNull
    private SortedMap<Event, EventItem> asEventMap(@NonNull final List<Event> events) {
        TreeMap<Event, EventItem> treeMap = newTreeMap(events);
        var previousMap = getEventMap();
        for (var event : events) {
            treeMap.computeIfAbsent(event, e -> {
                EventItem previous = previousMap.get(e);
                return Optional.ofNullable(previous).orElseGet(() -> EventItem.of(e));
            });
        }
        return Collections.unmodifiableSortedMap(treeMap);
    }

    /**
     * A null list becomes empty, which gives an empty map and an empty item list.
     */
    @NonNull
    private List<Event> processEvents(@Nullable final List<Event> events) {
        return Optional.ofNullable(events).orElse(Collections.emptyList());
    }

    @NonNull
    private SortedMap<Event, EventItem> getEventMap() {
        // The first pass runs inside the constructor (the map computes a source's present value at
        // once), before mLiveEventMap is assigned: that pass starts from the empty map.
        final SortedMap<Event, EventItem> value = mLiveEventMap == null ? null : mLiveEventMap.getValue();
        // With no current map, every event in the first list gets a new EventItem.
        return value == null ? emptySortedMap() : value;
    }

    /**
     * Rebuilt each time the event map changes. The new live item starts from the map's item for
     * the event, or a fresh one if the event is absent. It then takes one quote source for the
     * sector and one for each of the event's stocks, each of which replaces the value on arrival.
     */
    @NonNull
    public LiveData<EventItem> getLiveEventItem(@NonNull final Event event) {
        return LiveDataUtils.switchMap(mLiveEventMap, eventMap -> {
            // The copy lets computeIfAbsent add a missing event without touching the unmodifiable
            // shared map.
            final TreeMap<Event, EventItem> treeMap = new TreeMap<>(eventMap);
            final MediatorLiveData<EventItem> liveEventItem = new MediatorLiveData<>();
            EventItem eventItem = treeMap.computeIfAbsent(event, EventItem::of);
            liveEventItem.setValue(eventItem);
            liveEventItem.addSource(
                    mRepository.getLiveQuote(event.getSector(), null),
                    sectorQuote -> mutateLiveEventItemSectorQuote(liveEventItem, sectorQuote));
            for (var stock : event.getStocks()) {
                liveEventItem.addSource(
                        mRepository.getLiveQuote(stock, null),
                        stockQuote -> mutateLiveEventItemStockQuote(liveEventItem, stockQuote));
            }
            return liveEventItem;
        });
    }

    @NonNull
    public LiveData<List<EventItem>> getLiveEventItems() {
        return mLiveEventItems;
    }

    @NonNull
    public LiveData<Event> getLiveSelectedEvent() {
        return mEventsViewModel.getLiveSelectedEvent();
    }

    public void selectEvent(@NonNull Event event) {
        mEventsViewModel.selectEvent(event);
    }

    public void selectNoneEvent() {
        mEventsViewModel.selectNoneEvent();
    }


    /**
     * The chain runs from the EventsViewModel's events, to a null-safe list, to the ordered map,
     * through distinctLiveData, and finally to the list of items. Each map step calls back into
     * this instance, which is why getEventMap must cope with the first pass that runs here.
     */
    private EventItemsViewModel(@NonNull final EventsViewModel eventsViewModel) {
        mEventsViewModel = eventsViewModel;
        mRepository = StockQuoteRepository.getAllTradingRepository(2600);

        // region init liveEventItems
        LiveData<List<Event>> liveProcessedEvents =
                LiveDataUtils.map(mEventsViewModel.getLiveEvents(), this::processEvents);
        LiveData<SortedMap<Event, EventItem>> liveEventMap =
                LiveDataUtils.map(liveProcessedEvents, this::asEventMap);
        // Both getLiveEventItem and the item list hang off this one LiveData, so they see the same
        // map.
        mLiveEventMap = LiveDataUtils.distinctLiveData(liveEventMap);
        mLiveEventItems = LiveDataUtils.map(mLiveEventMap, EventItemsViewModel::asEventItems);
        // endregion
    }

}
