/*
 * Helpers that read single fields or subtitle arrays with org.json, and that map objects to and
 * from JSON with one shared Gson. Failures become defaults (0, "", an empty array or null) instead
 * of exceptions. The object and array checks are delegated to GsonUtil.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * Returns 0 both for a stored 0 and for malformed JSON, a missing key or a non-integer value;
     * a failure is only printed as a stack trace.
     */
    public static int parseInt(String jsonString, String key) {
        int value = 0;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            value = jsonObject.getInt(key);
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }


    public static String parseString(byte[] jsonString, String key) {
        String value = "";
        try {
            // The bytes are decoded with the platform default charset, and any failure leaves the
            // empty string.
            JSONObject jsonObject = new JSONObject(new String(jsonString));
            value = jsonObject.getString(key);
        } catch (JSONException | NumberFormatException e) {
        }
        return value;
    }

    /**
     * One bad element, such as a missing field or a non-number time, turns the whole result into
     * an empty array rather than a partial one.
     */
    public static Timestamp[] parseSubtitleArray(String json) {
        try {
            JSONArray array = new JSONArray(json);
            Timestamp[] res = new Timestamp[array.length()];
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // Times are seconds, turned into int milliseconds by truncation; for example,
                // startTime 1.2345 gives 1234.
                Timestamp timestamp = new Timestamp(
                        (int) (obj.getDouble("startTime") * 1000),
                        (int) (obj.getDouble("endTime") * 1000),
                        obj.getString("txt")
                );
                res[i] = timestamp;
            }
            return res;
        } catch (JSONException e) {
            return new Timestamp[]{};
        }
    }

    /**
     * Gson instances are thread-safe, so this single instance serves every call.
     */
    private static final Gson GSON = new Gson();

    /**
     * Null for a null value.
     */
    public static String toJson(Object value) {
        return value == null ? null : GSON.toJson(value);
    }

    /**
     * Null for null or malformed JSON, or JSON that does not fit the type.
     */
    public static <T> T fromJson(String json, Type type) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** True when the text parses as a JSON object (GsonUtil's check). */
    public static boolean isJsonObject(String json) {
        return com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil.isJsonObject(json);
    }

    /** True when the text parses as a JSON array (GsonUtil's check). */
    public static boolean isJsonArray(String json) {
        return com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil.isJsonArray(json);
    }
}
