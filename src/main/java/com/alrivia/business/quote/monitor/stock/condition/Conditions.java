/*
 * Reads and writes the shared condition settings kept in LhSettingStore, reached through
 * ServiceLocator5. Reading turns store entries into EventType values and a stored tab index into a
 * Range; writing saves the range as that index and the enabled types as the ids of the known types
 * that are not enabled. Each call fetches the store again, and no state is kept here.
 */
package com.alrivia.business.quote.monitor.stock.condition;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.alrivia.business.quote.monitor.stock.EventType;
import com.alrivia.idea.Text;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import unnamed.LhSettingStore;
import unnamed.QueryDataGroup;
import unnamed.ServiceLocator5;

/**
 * 用于处理事件类型的相关操作。
 */
public abstract class Conditions {

    /**
     * Only static methods are meant to be used; the throwing constructor blocks instances.
     */
    private Conditions() {
        throw new UnsupportedOperationException(
                "No instance of " + getClass()
        );
    }

    @NonNull
    private static EventType parseEventType(@NonNull final QueryDataGroup queryDataGroup) {
        // The subtitle supplies the English text and the title the Chinese text; the id comes from
        // getId.
        final ArrayMap<Locale, String> args = new ArrayMap<>();
        args.put(Locale.ENGLISH, queryDataGroup.getSubtitle());
        args.put(Locale.CHINESE, queryDataGroup.getTitle());

        final Text name = Text.ofLocales(args);

        return EventType.of(queryDataGroup.getId(), name);
    }

    @NonNull
    public static List<EventType> getAllEventTypes() {

        return ServiceLocator5.getService(LhSettingStore.class)
                .getLhSettingList()
                .stream()
                .map(Conditions::parseEventType)
                .collect(Collectors.toList());
    }

    /**
     * 获取共享的条件。
     *
     * @return 条件。
     */
    @NonNull
    public static Condition getSharedCondition() {

        final Condition.Builder builder = Condition.builder();

        builder.range(getSharedRange());
        builder.types(getSharedEnabledEventTypes());
        // Today is taken in the US/Eastern zone, not the device zone Condition.Builder would use
        // for an unset date.
        builder.date(LocalDate.now(ZoneId.of("US/Eastern")));

        return builder.build();
    }

    @NonNull
    public static Set<EventType> getSharedEnabledEventTypes() {

        return ServiceLocator5.getService(LhSettingStore.class)
                .getOpenModelList()
                .stream()
                .map(Conditions::parseEventType)
                .collect(Collectors.toSet());
    }

    /**
     * 获取共享的范围。
     *
     * @return 范围。
     */
    @NonNull
    public static Range getSharedRange() {
        final int index = ServiceLocator5.getService(LhSettingStore.class)
                .getDxjlTabIndex();

        // Only index 1 means watchlist; 0 or any other stored value gives ALL.
        final boolean watchlistOnly = index == 1;

        return watchlistOnly ? Range.WATCHLIST : Range.ALL;
    }

    /**
     * 共享条件中的信息。
     *
     * @param condition 需要共享的条件信息。
     */
    public static void shareCondition(@NonNull final Condition condition) {
        // The date isn't stored; getSharedCondition rebuilds it from today.
        shareRange(condition.getRange());
        shareEnabledEventTypes(condition.getTypes());
    }

    /**
     * 共享启用的事件类型。
     *
     * @param types 启用的事件类型的集合。
     */
    public static void shareEnabledEventTypes(@NonNull final Set<EventType> types) {
        // Saves the complement: with known ids 1, 2 and 3 and enabled types holding only id 2, the
        // saved list is [1, 3]. An enabled type not among the known types has no effect on what is
        // saved.
        final List<EventType> allEventTypes = new ArrayList<>(getAllEventTypes());
        allEventTypes.removeAll(types);
        final List<Integer> disabledEventTypes = allEventTypes.stream().map(EventType::getId).collect(Collectors.toList());
        ServiceLocator5.getService(LhSettingStore.class).saveCloseItemData(disabledEventTypes);
    }

    /**
     * 共享范围。
     *
     * @param range 范围。
     */
    public static void shareRange(@NonNull final Range range) {
        final LhSettingStore lhSettingStorage = ServiceLocator5.getService(LhSettingStore.class);

        // Mirrors getSharedRange, with WATCHLIST written as 1 and ALL as 0, so a saved range reads
        // back unchanged.
        switch (range) {
            case WATCHLIST:
                lhSettingStorage.saveDxjlTabIndex(1);
                break;
            case ALL:
            default:
                lhSettingStorage.saveDxjlTabIndex(0);
                break;
        }
    }

}
