/*
 * Static helpers for the fatigue package. They turn a string-keyed map into two joined strings and
 * back, format dates as yyyy-MM-dd day keys, and give access to the shared logger. entriesPairFrom
 * and entryListFrom work as counterparts: keys and values keep matching positions, so the i-th key
 * pairs with the i-th value when the strings are split again. The class cannot be instantiated.
 */
package com.evtanix.plat.ad.fatigue;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.arch.core.util.Function;
import androidx.core.util.Pair;

import com.evtanix.plat.ad.Ads;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import unnamed.Logger18;

/**
 * Fatigues related utilities
 */
abstract class Fatigues {
    @NonNull
    private static final String TAG = "Fatigues";

    /**
     * Together with the abstract modifier, throwing here ensures no instance can exist.
     */
    private Fatigues() {
        throw new UnsupportedOperationException("Cannot instance Fatigues.");
    }

    @NonNull
    public static <V> Pair<String, String> entriesPairFrom(
            @NonNull Map<String, V> map,
            @NonNull String separator,
            @NonNull Function<V, String> stringifier) {
        List<String> key = new ArrayList<>();
        List<String> value = new ArrayList<>();
        // Keys and values are added in the same iteration, so position i in both strings belongs
        // to the same entry.
        for (Map.Entry<String, V> entry : map.entrySet()) {
            key.add(entry.getKey());
            value.add(stringifier.apply(entry.getValue()));
        }
        return Pair.create(Ads.join(separator, key), Ads.join(separator, value));
    }

    @NonNull
    public static <V> List<Pair<String, V>> entryListFrom(
            @NonNull Pair<String, String> pair,
            @NonNull String separator,
            @NonNull Function<String, V> destringifier) {
        String key = Objects.requireNonNull(pair.first);
        String value = Objects.requireNonNull(pair.second);
        // An empty key or value string, such as one from an empty map, gives an empty list rather
        // than a single pair of empty strings.
        if (key.isEmpty() || value.isEmpty()) {
            return Collections.emptyList();
        }

        // String.split treats the separator as a regular expression and drops trailing empty
        // pieces. For example, ("a,b", "1,2") with "," gives [(a,1),(b,2)].
        List<String> keys = Arrays.asList(key.split(separator));
        List<String> values = Arrays.asList(value.split(separator));

        int size = keys.size();
        // A count mismatch, such as ("a,b", "1") giving 2 keys and 1 value, throws instead of
        // pairing only part of the entries.
        if (size != values.size()) {
            throw new IllegalStateException("Error keyList:" + key + " or valueList:" + values);
        }

        List<Pair<String, V>> list = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            list.add(Pair.create(keys.get(i), destringifier.apply(values.get(i))));
        }

        return list;
    }

    /**
     * Formats the date as yyyy-MM-dd.
     *
     * @return formatted date
     */
    @NonNull
    @VisibleForTesting
    public static String formatDate(Date date) {
        // SimpleDateFormat is not safe for concurrent use by several threads, so each thread
        // lazily creates and keeps its own instance.
        Format format = FORMAT_THREAD_LOCAL.get();
        if (format == null) {
            // The pattern and locale are fixed, but the time zone is the device default, so the
            // day boundary follows local time.
            format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            FORMAT_THREAD_LOCAL.set(format);
        }
        return format.format(date);
    }

    @NonNull
    private static final ThreadLocal<Format> FORMAT_THREAD_LOCAL = new ThreadLocal<>();

    /**
     * Returns the shared logger.
     *
     * @return logger
     */
    @NonNull
    public static Logger18 logger() {
        return Ads.logger();
    }

    /**
     * Build date format today
     *
     * @return today
     */
    @NonNull
    public static String today() {
        // Gives the current local date string, which a new StateMap uses as its date.
        return formatDate(new Date());
    }
}
