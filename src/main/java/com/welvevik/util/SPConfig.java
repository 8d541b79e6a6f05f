/*
 * Reads and writes single values in named private preference files, all through one lookup, sp.
 * Each write uses apply(), so it is queued for disk without blocking, and a read that follows in
 * the same process already sees it. Lists and bitmaps are first turned into strings and then go
 * through the string setter and getter.
 */
package com.welvevik.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.welvevik.services.ApplicationProvider;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Values kept in named SharedPreferences files. The forms without a Context use the application.
 * Lists are stored as a JSON array of strings, bitmaps as Base64 PNG.
 */
public class SPConfig {

    private static SharedPreferences sp(Context context, String name) {
        // A null context falls back to the application, so callers without an Activity reach the
        // same named file.
        Context ctx = context != null ? context : ApplicationProvider.provide();
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp(String name) {
        return sp(null, name);
    }

    public static void saveBooleanSPValue(Context context, String name, String key, boolean value) {
        sp(context, name).edit().putBoolean(key, value).apply();
    }

    public static void saveBooleanSPValue(String name, String key, boolean value) {
        saveBooleanSPValue(null, name, key, value);
    }

    public static boolean getBooleanSPValue(String name, String key, boolean defValue) {
        return sp(name).getBoolean(key, defValue);
    }

    public static void saveIntSPValue(String name, String key, int value) {
        sp(name).edit().putInt(key, value).apply();
    }

    public static int getIntSPValue(String name, String key, int defValue) {
        return sp(name).getInt(key, defValue);
    }

    public static void saveLongSPValue(Context context, String name, String key, long value) {
        sp(context, name).edit().putLong(key, value).apply();
    }

    public static long getLongSPValue(Context context, String name, String key) {
        return sp(context, name).getLong(key, 0L);
    }

    public static long getLongSPValue(String name, String key) {
        return getLongSPValue(null, name, key);
    }

    public static void saveStringSPValue(Context context, String name, String key, String value) {
        sp(context, name).edit().putString(key, value).apply();
    }

    public static void saveStringSPValue(String name, String key, String value) {
        saveStringSPValue(null, name, key, value);
    }

    public static String getStringSPValue(String name, String key, String defValue) {
        return sp(name).getString(key, defValue);
    }

    public static String getStringSPValue(String name, String key) {
        return getStringSPValue(name, key, null);
    }

    public static void removeSPValue(String name, String key) {
        sp(name).edit().remove(key).apply();
    }

    /**
     * Clears every key of the named file in one apply(); the file itself is left in place.
     */
    public static void deleteSPFile(Context context, String name) {
        sp(context, name).edit().clear().apply();
    }

    /**
     * Each item is stored as its String.valueOf text, so a null item becomes the text "null" and
     * numbers come back as strings. A null list is saved as an empty array "[]" rather than
     * removing the key.
     */
    public static void saveStringListSPValue(String name, String key, List<?> list) {
        JSONArray array = new JSONArray();
        if (list != null) {
            for (Object item : list) {
                array.put(String.valueOf(item));
            }
        }
        saveStringSPValue(name, key, array.toString());
    }

    /**
     * Always returns a new list that is never null. It is empty when the key is missing or its
     * text is not a JSON array, because the parse error is only logged.
     */
    public static List<String> getListStringSPValue(String name, String key) {
        List<String> list = new ArrayList<>();
        String json = getStringSPValue(name, key);
        if (json == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // optString turns entries that are not strings into their text instead of failing.
                list.add(array.optString(i));
            }
        } catch (org.json.JSONException e) {
            Log.e("SPConfig", "getListStringSPValue " + name + "/" + key, e);
        }
        return list;
    }

    /**
     * A null bitmap removes the key, so a later getBitmapSPValue returns null instead of an older
     * image.
     */
    public static void saveBitmapSPValue(Context context, String name, String key, Bitmap bitmap) {
        if (bitmap == null) {
            sp(context, name).edit().remove(key).apply();
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect. The Base64.DEFAULT text
        // below is read back with the same flag in getBitmapSPValue.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        saveStringSPValue(context, name, key, Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
    }

    public static Bitmap getBitmapSPValue(Context context, String name, String key) {
        String value = sp(context, name).getString(key, null);
        if (value == null) {
            return null;
        }
        // Base64.decode throws IllegalArgumentException on text that is not Base64.
        byte[] bytes = Base64.decode(value, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
