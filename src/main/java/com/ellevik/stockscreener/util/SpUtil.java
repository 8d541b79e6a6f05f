/*
 * Lazily creates one SharedPreferences wrapper per SpType and hands it out by type. Each file is
 * named after the lowercased constant and opened with that constant's mode. getStore triggers init
 * on first use with the application context. init is synchronized and publishes the finished map
 * through a volatile field, so readers see either null or a complete map.
 */
package com.ellevik.stockscreener.util;

import unnamed.AppContext;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class SpUtil {

    /**
     * Keyed by SpType; it stays null until init succeeds and is never replaced afterwards.
     */
    public static volatile Map<SpType, SpStore> instances;

    public static SpStore getStore(SpType component) {
        // This check is unsynchronized. If two threads race, init's own null check keeps the map
        // from being built twice.
        if (instances == null) {
            try {
                init(AppContext.getApp());
            } catch (NullPointerException e) {
                // 获取 Application 失败时忽略
                return null;
            }
        }

        // A null type falls back to the DEFAULT store.
        if (component == null) {
            return instances.get(SpType.DEFAULT);
        }

        return instances.get(component);
    }

    /**
     * 初始化化全部模块的 SP 实例
     */
    public static synchronized void init(Context context) {
        if (instances != null) return;

        Map<SpType, SpStore> created = new HashMap<>();

        for (SpType component : SpType.values()) {
            // Example: SEARCH_STOCK opens the preference file "search_stock".
            SpStore sp = new SpStore(context, component.name().toLowerCase(), component.getMode());
            created.put(component, sp);
        }
        // Assigned only after every entry is created, so no reader sees a partly filled map.
        instances = created;
    }

    /**
     * Shared Preference 操作类
     */
    public static class SpStore {

        public SharedPreferences preferences;

        public SpStore(Context context, String spName, int mode) {
            preferences = context.getSharedPreferences(spName, mode);
        }

        public SpStore(Context context, String spName) {
            this(context, spName, Context.MODE_PRIVATE);
        }

        public int getInt(String key, int defValue) {
            return preferences.getInt(key, defValue);
        }

        public boolean getBoolean(String key, boolean defValue) {
            return preferences.getBoolean(key, defValue);
        }

        @Nullable
        public String getString(String key, @Nullable String defValue) {
            return preferences.getString(key, defValue);
        }

        @Nullable
        public String getString(String key) {
            // Returns an empty string rather than null when the key is absent.
            return preferences.getString(key, "");
        }

        public void putInt(String key, int value) {
            // apply() updates memory at once and writes to disk asynchronously, with no result
            // reported.
            preferences.edit().putInt(key, value).apply();
        }

        public void putBoolean(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }

        public void putString(String key, @Nullable String value) {
            preferences.edit().putString(key, value).apply();
        }

        public void remove(String key) {
            preferences.edit().remove(key).apply();
        }

        public void clear() {
            preferences.edit().clear().apply();
        }
    }

    /**
     * 各模块的 Sp 文件
     */
    public enum SpType {

        DEFAULT,
        QUOTES,
        USER,
        LOCALE,
        SEARCH_STOCK,
        APP,
        HEADER,
        RUNTIME_PERMISSION,
        HARDWARE_INFO,
        CHANNEL_AUTH;
        public int mode;

        /**
         * Every constant uses this constructor, so all stores open with MODE_PRIVATE.
         */
        SpType() {
            this(Context.MODE_PRIVATE);
        }

        SpType(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return this.mode;
        }
    }
}
