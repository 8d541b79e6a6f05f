package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects key/value pairs into one JSON object (DeviceInfoCollector's device parameters). A null
 * string is stored as "", so every key appears in the output.
 */
public class JsonBuilder {

    private final JSONObject object = new JSONObject();

    public JsonBuilder putString(String key, String value) {
        return put(key, value == null ? "" : value);
    }

    public JsonBuilder putLong(String key, long value) {
        return put(key, value);
    }

    public JsonBuilder putInt(String key, int value) {
        return put(key, value);
    }

    public JsonBuilder putBoolean(String key, boolean value) {
        return put(key, value);
    }

    /**
     * NaN and infinite values, which JSON cannot hold, are stored as 0.
     */
    public JsonBuilder putDouble(String key, double value) {
        return put(key, Double.isNaN(value) || Double.isInfinite(value) ? 0d : value);
    }

    public String toJsonString() {
        return object.toString();
    }

    private JsonBuilder put(String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            DebugLog3.printException(e);
        }
        return this;
    }
}
