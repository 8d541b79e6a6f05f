/*
 * Wraps one shared Gson instance with helpers that log failures under the "Monitor.Gson" tag and
 * return false or null instead of throwing.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class MonitorGson {
    public static final Gson gson = new Gson();

    /**
     * True only when the text parses to a JSON object, so arrays, primitives and unparsable text
     * all give false.
     */
    public static boolean isJsonString(String json) {
        try {
            JsonElement element = new JsonParser().parse(json);
            return (element == null || !element.isJsonObject()) ? false : true;
        } catch (Exception e) {
            LogWriter2.errorWithThrowable("Monitor.Gson", e, e.getMessage());
            return false;
        }
    }

    public static String toJson(Object obj) {
        try {
            return gson.toJson(obj);
        } catch (Exception e) {
            LogWriter2.errorWithThrowable("Monitor.Gson", e, e.getMessage());
            return null;
        }
    }

    /**
     * Returns null unless the text is a JSON object and Gson converts it without throwing.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            if (isJsonString(json)) {
                return gson.fromJson(json, clazz);
            }
        } catch (Exception e) {
            LogWriter2.errorWithThrowable("Monitor.Gson", e, e.getMessage());
        }
        return null;
    }
}
