/*
 * Keeps server addresses as string resources and lets a saved string replace any of them.
 * getString records each resource entry name it is asked for in knownIds and returns the saved
 * replacement from the PREFS file, or the resource value when none is saved. getUrlList turns the
 * recorded names into UrlEntry rows for editing. saveUrl and removeUrl collect changes in one
 * pending editor, and only commit writes them. The update time, the home page config and the test
 * flag live in a separate PREFS_UPDATE file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Server addresses kept as string resources. An address can be replaced by a saved one (the
 * developer URL screen lists every address asked for so far and saves replacements); the
 * downloaded home page config is kept with its update time.
 */
public final class ConfigManager2 {

    private static final String PREFS = "config_manager_urls";
    private static final String PREFS_UPDATE = "config_manager_update";
    private static final String KEY_UPDATE_TIME = "last_update_time";
    private static final String KEY_HOME_CONFIG = "home_page_config";
    private static final String KEY_TEST_TABCONFIG = "test_tabconfig_enabled";

    private static ConfigManager2 instance;

    /** Addresses asked for so far, by resource entry name. */
    private final Map<String, Integer> knownIds = new LinkedHashMap<>();
    /**
     * One editor shared by saveUrl and removeUrl until commit applies it; null when nothing is
     * pending.
     */
    private SharedPreferences.Editor pending;

    private ConfigManager2() {
    }

    /**
     * Lazily created; the method is synchronized so two first callers still get one instance.
     */
    public static synchronized ConfigManager2 getInstance() {
        if (instance == null) {
            instance = new ConfigManager2();
        }
        return instance;
    }

    public static class UrlEntry {
        public String key;
        public String name;
        public String releaseUrl;
        public String defaultUrl;
        public String testUrl = "";
        public boolean checked;

        /**
         * Null or empty text matches every entry; both sides are lowercased with Locale.ROOT, so
         * "HOST" finds the key "api_host". It searches defaultUrl, which is the saved address when
         * there is one, and never releaseUrl or testUrl.
         */
        public boolean matches(String text) {
            if (TextUtils.isEmpty(text)) {
                return true;
            }
            String lower = text.toLowerCase(Locale.ROOT);
            return contains(key, lower) || contains(name, lower) || contains(defaultUrl, lower);
        }

        private static boolean contains(String value, String lower) {
            return value != null && value.toLowerCase(Locale.ROOT).contains(lower);
        }
    }

    private static Context context() {
        return AppContext.get();
    }

    private SharedPreferences urls() {
        return context().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved replacement of the address, else the resource's own value. */
    public String getString(int resId) {
        Resources resources = context().getResources();
        // The entry name keys both knownIds and the saved replacements, so names from getUrlList
        // work directly with saveUrl and removeUrl.
        String key = resources.getResourceEntryName(resId);
        // getUrlList locks the same map, so recording a name cannot disturb a listing in progress;
        // a repeated name keeps its first insertion place.
        synchronized (knownIds) {
            knownIds.put(key, resId);
        }
        String saved = urls().getString(key, null);
        // Only a missing value falls back: a saved empty string is returned as the address.
        return saved != null ? saved : resources.getString(resId);
    }

    public String getConfigString(int resId) {
        return getString(resId);
    }

    public String getUrl(int resId) {
        return getString(resId);
    }

    public String getUrlByResId(int resId) {
        return getString(resId);
    }

    public List<UrlEntry> getUrlList() {
        Resources resources = context().getResources();
        List<UrlEntry> list = new ArrayList<>();
        synchronized (knownIds) {
            // Rows come out in the order the addresses were first asked for.
            for (Map.Entry<String, Integer> known : knownIds.entrySet()) {
                UrlEntry entry = new UrlEntry();
                entry.key = known.getKey();
                entry.name = known.getKey();
                entry.releaseUrl = resources.getString(known.getValue());
                String saved = urls().getString(entry.key, null);
                // checked marks a saved replacement, and defaultUrl holds exactly what getString
                // would return for this key.
                entry.checked = saved != null;
                entry.defaultUrl = saved != null ? saved : entry.releaseUrl;
                list.add(entry);
            }
        }
        return list;
    }

    private SharedPreferences.Editor editor() {
        if (pending == null) {
            pending = urls().edit();
        }
        return pending;
    }

    public void saveUrl(String key, String url) {
        editor().putString(key, url);
    }

    public void removeUrl(String key) {
        editor().remove(key);
    }

    /**
     * apply writes in the background; until commit runs, getString still sees the old values.
     */
    public void commit() {
        if (pending != null) {
            pending.apply();
            pending = null;
        }
    }

    public boolean isTestEnabled() {
        return context().getSharedPreferences(PREFS_UPDATE, Context.MODE_PRIVATE).getBoolean(KEY_TEST_TABCONFIG, false);
    }

    public String getLastUpdateTime() {
        // Empty string when no update has been saved.
        return context().getSharedPreferences(PREFS_UPDATE, Context.MODE_PRIVATE).getString(KEY_UPDATE_TIME, "");
    }

    public void saveUpdate(String updateTime, String homePageConfigJson) {
        context().getSharedPreferences(PREFS_UPDATE, Context.MODE_PRIVATE).edit()
                .putString(KEY_UPDATE_TIME, updateTime)
                .putString(KEY_HOME_CONFIG, homePageConfigJson)
                .apply();
    }
}
