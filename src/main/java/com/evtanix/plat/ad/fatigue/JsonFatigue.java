/*
 * Gson form of a Fatigue, holding its per-date show and action count maps under the JSON names
 * dateShowMap and dateActionMap. Saving goes from a Fatigue through of to toJson, and loading goes
 * from JSON through from to asFatigue. Either map may be absent from the JSON, in which case an
 * empty map takes its place when a Fatigue is built.
 */
package com.evtanix.plat.ad.fatigue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.gson.annotations.SerializedName;
import com.evtanix.plat.ad.Ads;

import java.util.Map;

/**
 * Json object
 */
class JsonFatigue {
    @SerializedName("dateShowMap")
    @Nullable
    private ArrayMap<String, Integer> mDateShowMap;

    @SerializedName("dateActionMap")
    @Nullable
    private ArrayMap<String, Integer> mDateActionMap;

    @NonNull
    public static JsonFatigue from(@NonNull String jsonFatigue) {
        // Gson fills the fields directly by their SerializedName, without calling the setters.
        return Ads.gson().fromJson(jsonFatigue, JsonFatigue.class);
    }

    @NonNull
    public static String jsonStringFrom(@NonNull Fatigue fatigue) {
        return Ads.gson().toJson(of(fatigue));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <K, V> ArrayMap<K, V> newArrayMap(@NonNull Map<K, V> source) {
        // An ArrayMap argument is returned as is, not copied, so the caller and this object share
        // it. Any other map is copied into a new ArrayMap.
        if (source instanceof ArrayMap) {
            return (ArrayMap<K, V>) source;
        }
        ArrayMap<K, V> map = new ArrayMap<>();
        map.putAll(source);
        return map;
    }

    @NonNull
    public static JsonFatigue of(@NonNull Fatigue fatigue) {
        JsonFatigue jsonFatigue = new JsonFatigue();
        jsonFatigue.setDateShowMap(fatigue.getDateShowMap());
        jsonFatigue.setDateActionMap(fatigue.getDateActionMap());
        return jsonFatigue;
    }

    @NonNull
    public Fatigue asFatigue() {
        // Missing maps become new empty maps, so the Fatigue never receives null. Maps that are
        // present are passed on without copying.
        final ArrayMap<String, Integer> showMap = mDateShowMap != null ? mDateShowMap : new ArrayMap<String, Integer>();
        final ArrayMap<String, Integer> actionMap = mDateActionMap != null ? mDateActionMap : new ArrayMap<String, Integer>();
        return new Fatigue(showMap, actionMap);
    }

    @Nullable
    public Map<String, Integer> getDateActionMap() {
        return mDateActionMap;
    }

    @Nullable
    public Map<String, Integer> getDateShowMap() {
        return mDateShowMap;
    }

    public void setDateActionMap(@Nullable Map<String, Integer> dateActionMap) {
        mDateActionMap = dateActionMap == null ? null : newArrayMap(dateActionMap);
    }

    public void setDateShowMap(@Nullable Map<String, Integer> dateShowMap) {
        mDateShowMap = dateShowMap == null ? null : newArrayMap(dateShowMap);
    }
}
