/*
 * Parses theme JSON into a dark map and a light map, each from a key to a color string. It then
 * answers color lookups for the current mode. of logs a syntax error and returns null instead of
 * throwing. getColor picks the map by the mode flag and returns null when that map is absent or
 * lacks the key.
 */
package com.zenvivo.android.b2c.falcon.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.zenvivo.android.b2c.falcon.util.FalconLog;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ThemeConfig {
    private static final String TAG = "ThemeConfig";

    public static final String FALCON_THEME_FILE_NAME = "theme.json";

    @SerializedName("dark")
    private Map<String, String> dark;

    @SerializedName("light")
    private Map<String, String> light;

    @Nullable
    public static ThemeConfig of(@NonNull String configStr) {
        ThemeConfig themeConfig = null;
        try {
            // Only JsonSyntaxException is caught; in that case the log line gets the raw text and
            // null is returned.
            themeConfig = new Gson().fromJson(configStr, ThemeConfig.class);
        } catch (JsonSyntaxException e) {
            FalconLog.FALCON_CONFIG().e(TAG, "falconConfig parse exception,configStr={},e={}", configStr, e);
        }
        return themeConfig;
    }

    @Nullable
    public String getColor(boolean isDarkMode, @NotNull String key) {
        // Example: getColor(true, "primary") reads dark.get("primary"), and gives null if the JSON
        // had no "dark" object.
        if (isDarkMode) {
            return dark == null ? null : dark.get(key);
        } else {
            return light == null ? null : light.get(key);
        }
    }

    public Map<String, String> getDark() {
        return dark;
    }

    public Map<String, String> getLight() {
        return light;
    }
}
