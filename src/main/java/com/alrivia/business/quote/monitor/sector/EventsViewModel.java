/*
 * Holds the sector event list, the selected event and a chosen date for a fragment tree.
 * Repository events pass through processEvents, which turns null into an empty list and logs
 * duplicate ids, then through LiveDataUtils.distinctAsync, and are published as an unmodifiable
 * list; a MediatorLiveData watches that list to keep the selection valid. The outer fragment
 * creates the instance with createFrom, and descendants reach the same instance with of, which
 * climbs the parent chain.
 */
package com.alrivia.business.quote.monitor.sector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alrivia.business.quote.monitor.Monitors;
import com.alrivia.business.quote.monitor.sector.repo.SectorEventRepository;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import unnamed.LiveDataUtils;

public final class EventsViewModel extends ViewModel {

    @NonNull
    private static final String TAG = "EventsViewModel";

    @NonNull
    private final MutableLiveData<LocalDate> mLiveDate = new MutableLiveData<>(LocalDate.now(ZoneId.of("US/Eastern")));

    @NonNull
    private final LiveData<List<Event>> mLiveEvents;

    @NonNull
    private final MediatorLiveData<Event> mLiveSelectedEvent;

    public EventsViewModel() {
        mLiveEvents = LiveDataUtils.mapAsync(
                LiveDataUtils.distinctAsync(
                        LiveDataUtils.mapAsync(
                                SectorEventRepository.of().getLiveEventData(),
                                this::processEvents)),
                Collections::unmodifiableList
        );

        mLiveSelectedEvent = new MediatorLiveData<>();
        // Keeps the selection when the new list still contains an equal event; otherwise selects
        // the last event, or null for an empty list. Example: with A selected, a new list [B, C]
        // selects C and a new list [] selects none. On the first list the selection is null and
        // not contained, so the last event gets selected.
        mLiveSelectedEvent.addSource(
                mLiveEvents,
                events -> {
                    if (!events.contains(mLiveSelectedEvent.getValue())) {
                        if (events.isEmpty()) {
                            selectNoneEvent();
                        } else {
                            selectEvent(events.get(events.size() - 1));
                        }
                    }
                });
    }

    /**
     * Only logs a warning on duplicate ids; the list itself is passed on unchanged.
     */
    private void checkIds(@NonNull List<Event> events) {
        final Set<Long> idSet = events.stream()
                .map(Event::getId)
                .collect(Collectors.toSet());

        if (idSet.size() < events.size()) {
            // Counts each id and keeps those seen more than once: ids [1, 2, 2, 3, 3, 3] give a
            // set of 3 against 6 events and report 2 and 3.
            final List<Long> duplicatedIds = events.stream()
                    .map(Event::getId)
                    .collect(Collectors.toMap(id -> id, id -> 1, Integer::sum))
                    .entrySet().stream()
                    .filter(e -> e.getValue() > 1)
                    .map(Map.Entry::getKey)
                    .collect(Collectors.toList());

            Monitors.logger().w(TAG, "Duplicated ids: " + duplicatedIds + " in events: " + events);
        }
    }

    @NonNull
    public static EventsViewModel createFrom(@NonNull Fragment owner) {
        // Uses the default factory, so this owner gets its own instance; of needs some ancestor to
        // have called this first.
        return new ViewModelProvider(owner).get(EventsViewModel.class);
    }

    // 从父 Fragment 中查找已创建的 ViewModel
    @NonNull
    public static EventsViewModel of(@NonNull final Fragment fragment) {
        // If this fragment's store already has an instance it is returned; otherwise the factory
        // asks the parent through of, recursing upward until a fragment with an instance is found,
        // and throws IllegalStateException at a fragment with no parent.
        return new ViewModelProvider(
                fragment,
                new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
                        final Fragment parentFragment = fragment.getParentFragment();
                        if (parentFragment == null) {
                            throw new IllegalStateException("Cannot find ViewModel witch type=" + modelClass + " int fragment: " + fragment);
                        } else {
                            return Objects.requireNonNull(modelClass.cast(of(parentFragment)));
                        }
                    }
                })
                .get(EventsViewModel.class);
    }

    @NonNull
    private List<Event> processEvents(@Nullable final List<Event> events) {
        final List<Event> eventList;

        if (events == null) {
            eventList = Collections.emptyList();
        } else {
            eventList = events;
        }

        checkIds(eventList);
        return eventList;
    }

    @NonNull
    public LiveData<LocalDate> getLiveDate() {
        return mLiveDate;
    }

    @NonNull
    public LiveData<List<Event>> getLiveEvents() {
        return mLiveEvents;
    }

    @NonNull
    public LiveData<Event> getLiveSelectedEvent() {
        return mLiveSelectedEvent;
    }

    @Nullable
    public Event getSelectedEvent() {
        return mLiveSelectedEvent.getValue();
    }

    public void selectEvent(@NonNull final Event event) {
        Monitors.logger().d(TAG, "select Event: " + event);
        mLiveSelectedEvent.setValue(event);
    }

    public void selectNoneEvent() {
        Monitors.logger().d(TAG, "select NoneEvent");
        mLiveSelectedEvent.setValue(null);
    }

    public void setDate(@NonNull final LocalDate date) {
        Monitors.logger().d(TAG, "setDate: " + date);
        mLiveDate.setValue(date);
    }
}
