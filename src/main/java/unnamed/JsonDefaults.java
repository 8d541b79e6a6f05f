package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.TypeUtils;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The JSON settings and helpers that the serializer classes of this package share, taken from
 * fastjson's JSON and TypeUtils: the type key that the symbol table holds from the start, the
 * locale and time zone of formatted dates, and the value conversions.
 */
public final class JsonDefaults {

    /** The key that names an object's type ("@type"). */
    public static final String DEFAULT_STRING = JSON.DEFAULT_TYPE_KEY;

    public static final Locale LOCALE = JSON.defaultLocale;

    public static final TimeZone TIME_ZONE = JSON.defaultTimeZone;

    private JsonDefaults() {
    }

    /** The value as JSON structures (JSONObject, JSONArray, or the plain value). */
    public static Object toJson(Object value) {
        return JSON.toJSON(value);
    }

    public static String castToString(Object value) {
        return TypeUtils.castToString(value);
    }

    /** Parses a JSON text that a property holds, so it is written as a value, not as a string. */
    public static Object unquote(String text) {
        return JSON.parse(text);
    }
}
