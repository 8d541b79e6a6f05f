package com.zenvivo.android.b2c.json;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Conversions between JSON arrays and lists of strings.
 */
public final class JSONs {

    /**
     * Each element as its string form (optString), so a non-string element is kept as text.
     */
    @NonNull
    public static List<String> stringListFrom(@NonNull JSONArray array) {
        final List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    @NonNull
    public static JSONArray jsonArrayFrom(@NonNull List<String> list) {
        final JSONArray array = new JSONArray();
        for (String s : list) {
            array.put(s);
        }
        return array;
    }

    private JSONs() {
    }
}
