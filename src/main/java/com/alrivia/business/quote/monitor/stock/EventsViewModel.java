/*
 * Holds the stock event screen state: a filter condition, the event list derived from it and the
 * selected event. Each condition builds a repository for its range and types, the list follows
 * that repository's events with null replaced by an empty list and duplicate ids logged, and
 * observers get an unmodifiable list. The selection follows the list, falling back to its last
 * element. Child fragments reach an ancestor's instance through of().
 */
package com.alrivia.business.quote.monitor.stock;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alrivia.business.quote.monitor.Monitors;
import com.alrivia.business.quote.monitor.stock.condition.Condition;
import com.alrivia.business.quote.monitor.stock.condition.Conditions;
import com.alrivia.business.quote.monitor.stock.repo.EventParam;
import com.alrivia.business.quote.monitor.stock.repo.StockEventRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import unnamed.LiveDataUtils;

/**
 * 异动事件流视图模型
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class EventsViewModel extends ViewModel {
    @NonNull
    private static final String TAG = "EventsViewModel";
    @NonNull
    private final MutableLiveData<Condition> mLiveCondition;
    @NonNull
    private final MediatorLiveData<Event> mLiveSelectedEvent;
    @NonNull
    private final LiveData<List<Event>> mLiveEvents;

    public EventsViewModel() {
        final Condition shareCondition = Conditions.getSharedCondition();
        Log.i(TAG, "initial condition: " + shareCondition);
        // The first condition comes from Conditions.getSharedCondition; setCondition passes later
        // values to Conditions.shareCondition.
        mLiveCondition = new MutableLiveData<>(shareCondition);
        // Stages run from inner to outer: condition to a new repository, switch to its
        // getLiveEventData, processEvents, distinctAsync, then wrapping in an unmodifiable list so
        // observers cannot alter it.
        mLiveEvents = LiveDataUtils.mapAsync(
                LiveDataUtils.distinctAsync(
                        LiveDataUtils.mapAsync(
                                LiveDataUtils.switchMapAsync(
                                        LiveDataUtils.mapAsync(mLiveCondition, this::newRepository),
                                        StockEventRepository::getLiveEventData
                                ),
                                this::processEvents
                        )
                ),
                Collections::unmodifiableList);

        mLiveSelectedEvent = new MediatorLiveData<>();
        // Keeps the selection while it is still in the list; otherwise an empty list clears it and
        // a non-empty list picks the last element. With events 3, 5, 7 a selection of 5 stays, and
        // once the list becomes 3, 7 the selection moves to 7.
        mLiveSelectedEvent.addSource(mLiveEvents, events -> {
            if (!events.contains(mLiveSelectedEvent.getValue())) {
                if (events.isEmpty()) {
                    selectNoneEvent();
                } else {
                    selectEvent(events.get(events.size() - 1));
                }
            }
        });
    }

    // Creates or returns the instance stored in this fragment's own ViewModelStore; a parent calls
    // this first so its children can find it with of().
    @NonNull
    public static EventsViewModel createFrom(@NonNull Fragment fragment) {
        return new ViewModelProvider(fragment)
                .get(EventsViewModel.class);
    }

    /**
     * 从上级Fragment创建
     *
     * @param fragment 当前Fragment
     * @return 上级Fragment所关联的ViewModel
     */
    @NonNull
    public static EventsViewModel of(@NonNull Fragment fragment) {
        // The factory runs only when this fragment's store holds no instance; it then climbs to
        // the parent through of(), and the returned instance is also stored here. Reaching a
        // fragment with no parent throws IllegalStateException.
        return new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                final Fragment parentFragment = fragment.getParentFragment();

                if (parentFragment == null) {
                    throw new IllegalStateException("Cannot find ViewModel witch type="
                            + modelClass + " int fragment: " + fragment);
                }

                return Objects.requireNonNull(
                        modelClass.cast(of(parentFragment)));
            }
        }).get(EventsViewModel.class);
    }

    private void checkIds(@NonNull List<Event> events) {
        final Set<Long> ids = events.stream()
                .map(Event::getId)
                .collect(Collectors.toSet());

        // A set smaller than the list means repeated ids: for ids 1, 2, 2, 3 the set holds 3 of 4,
        // each id is counted, and [2] is logged as a warning. Duplicates are only logged, not
        // removed.
        if (ids.size() < events.size()) { // found duplicated ids
            final List<Long> duplicatedIds = events.stream()
                    .map(Event::getId)
                    .collect(Collectors.toMap(Function.identity(), o -> 1, Integer::sum))
                    .entrySet()
                    .stream()
                    .filter(entry -> entry.getValue() > 1)
                    .map(Map.Entry::getKey)
                    .collect(Collectors.toList());

            Monitors.logger()
                    .w(TAG, "Duplicated ids: " + duplicatedIds + " in events: " + events);
        }
    }

    /**
     * 范围与事件类型变更时内部创建新仓库
     */
    @NonNull
    private StockEventRepository newRepository(@NonNull Condition condition) {
        final EventParam.Builder builder = EventParam.builder();
        builder.subRange(condition.getRange());
        builder.subDataIdList(new ArrayList<>(condition.getTypes()));
        return StockEventRepository.of(builder.build());
    }

    @NonNull
    private List<Event> processEvents(@Nullable List<Event> events) {
        // A null emission from the repository becomes an empty list, so later stages always
        // receive a list.
        if (events == null) {
            events = Collections.emptyList();
        }

        checkIds(events);

        return events;
    }

    // Throws NullPointerException if the live condition holds null.
    @NonNull
    public Condition getCondition() {
        return Objects.requireNonNull(
                getLiveCondition().getValue());
    }

    /**
     * Range与Types事件类型改变会触发流更新
     */
    @NonNull
    public LiveData<Condition> getLiveCondition() {
        return mLiveCondition;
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

    public void selectEvent(@NonNull Event selectedEvent) {
        mLiveSelectedEvent.setValue(selectedEvent);
    }

    public void selectNoneEvent() {
        mLiveSelectedEvent.setValue(null);
    }

    // Updating the live condition makes the pipeline build a new repository; setValue requires the
    // main thread.
    public void setCondition(@NonNull Condition condition) {
        Monitors.logger().i(TAG, "set Condition: " + condition);
        mLiveCondition.setValue(condition);
        Conditions.shareCondition(condition);
    }
}
