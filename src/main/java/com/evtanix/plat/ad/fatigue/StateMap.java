/*
 * Records the FatigueState of each advertisement id for a single day, identified by a yyyy-MM-dd
 * date string. States live in an LruCache of 1024 entries, and asMap returns a cached snapshot
 * that put invalidates. isValid and isInvalid compare the stored date with a given one. clearing
 * gives a map dated today in which TODAY entries are dropped and NEXT_DAY entries become ALWAYS.
 */
package com.evtanix.plat.ad.fatigue;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.collection.LruCache;

import com.evtanix.plat.ad.idea.Advertisement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class StateMap {

    @NonNull
    private final String mDate;
    @NonNull
    private final LruCache<String, FatigueState> mStateMap = new LruCache<>(1024);
    @Nullable
    private Map<String, FatigueState> mCache;

    public StateMap() {
        this(Fatigues.today(), Collections.<String, FatigueState>emptyMap());
    }

    public StateMap(@NonNull String date, @NonNull Map<String, FatigueState> map) {
        // The given map itself serves as the first snapshot, so asMap returns it unchanged until
        // the first put.
        mCache = map;

        for (Map.Entry<String, FatigueState> entry : map.entrySet()) {
            mStateMap.put(entry.getKey(), entry.getValue());
        }

        mDate = date;
    }

    @CheckResult
    @NonNull
    public StateMap clearing() {
        return new StateMap(this);
    }

    @NonNull
    private static Map<String, FatigueState> clearing(@NonNull Map<String, FatigueState> map) {
        // Works on a copy, leaving the source map unchanged.
        Map<String, FatigueState> states = new HashMap<>(map);

        // Keys are collected first and removed afterwards, since removing from a HashMap while
        // iterating its entry set would throw ConcurrentModificationException.
        Set<String> removing = new ArraySet<>();
        for (Map.Entry<String, FatigueState> entry : states.entrySet()) {
            if (entry.getValue() == FatigueState.TODAY) {
                removing.add(entry.getKey());
            }
        }
        states.keySet().removeAll(removing);

        // Replacing a value through its entry is allowed during iteration. For example, {a=TODAY,
        // b=NEXT_DAY, c=ALWAYS} becomes {b=ALWAYS, c=ALWAYS}, and NONE entries stay.
        for (Map.Entry<String, FatigueState> entry : states.entrySet()) {
            if (entry.getValue() == FatigueState.NEXT_DAY) {
                entry.setValue(FatigueState.ALWAYS);
            }
        }

        return states;
    }

    private StateMap(@NonNull StateMap stateMap) {
        // The new map is dated today, whatever the old map's date was.
        this(Fatigues.today(), clearing(stateMap.asMap()));
    }

    @NonNull
    public Map<String, FatigueState> asMap() {
        if (mCache == null) {
            mCache = mStateMap.snapshot();
        }
        return mCache;
    }

    @NonNull
    public String getDate() {
        return mDate;
    }

    public boolean isInvalid(@NonNull String date) {
        return !isValid(date);
    }

    public boolean isValid(@NonNull String date) {
        return mDate.equals(date);
    }

    public void put(@NonNull Advertisement advertisement, @NonNull FatigueState state) {
        mStateMap.put(advertisement.getId(), state);
        // Drops the snapshot so the next asMap call includes this change.
        mCache = null;
    }
}
