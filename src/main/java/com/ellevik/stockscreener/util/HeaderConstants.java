package com.ellevik.stockscreener.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Columns of the quote lists, keyed by the data type id that the quote server sends, each mapped
 * to its position in R.array.header_name. 10 (price), 199112 (change %), 3541450 and 13 are
 * always shown; the columns of HEADER_MAP are the ones the user can switch on and off (the same
 * ids, in the same order, as ColumnsModel's column list).
 */
public final class HeaderConstants {

    /** Every column, fixed ones first. */
    public static final Map<Integer, Integer> DATA_TYPE_MAP;

    /** The switchable columns. */
    public static final Map<Integer, Integer> HEADER_MAP;

    /** The columns that are always shown (price, change %, and the two value columns). */
    public static final HashSet<Integer> FIXED_COLUMN_IDS;

    /** Switchable columns shown before the user picks any: all of them. */
    public static final HashSet<Integer> DEFAULT_SELECTED_HEADERS;

    static {
        LinkedHashMap<Integer, Integer> all = new LinkedHashMap<>();
        all.put(10, 0);
        all.put(199112, 1);
        all.put(3541450, 2);
        all.put(13, 3);
        LinkedHashMap<Integer, Integer> switchable = new LinkedHashMap<>();
        switchable.put(8, 4);
        switchable.put(9, 5);
        switchable.put(7, 6);
        switchable.put(2034120, 7);
        switchable.put(3606985, 8);
        switchable.put(592920, 9);
        switchable.put(212, 10);
        FIXED_COLUMN_IDS = new HashSet<>(all.keySet());
        all.putAll(switchable);
        DATA_TYPE_MAP = Collections.unmodifiableMap(all);
        HEADER_MAP = Collections.unmodifiableMap(switchable);
        DEFAULT_SELECTED_HEADERS = new HashSet<>(switchable.keySet());
    }

    private HeaderConstants() {
    }
}
