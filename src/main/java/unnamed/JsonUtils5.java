/*
 * Reads JSON strings so that a missing key or a JSON null yields the default instead of the text
 * "null"; getString uses an empty default.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class JsonUtils5 {
    public static String getString(@NonNull JSONObject object, String key) {
        return getStringOrDefault(object, key, "");
    }

    public static String getStringOrDefault(@NonNull JSONObject json, String key, String defaultValue) {
        return json.isNull(key) ? defaultValue : json.optString(key, defaultValue);
    }
}
