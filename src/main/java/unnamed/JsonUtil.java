/*
 * A single static Gson is shared by every call here. Any Exception that Gson throws is logged
 * through LogUtil2 and replaced by a default, so callers check the result instead of catching.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON through one shared Gson. Parsing gives null for empty or malformed input; serializing gives
 * "" when it fails.
 */
public final class JsonUtil {

    @NonNull
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    @NonNull
    public static Gson getGson() {
        return GSON;
    }

    @NonNull
    public static String toJson(@Nullable Object object) {
        try {
            return GSON.toJson(object);
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
            return "";
        }
    }

    @Nullable
    public static <T> T fromJson(@Nullable String json, @NonNull Class<T> type) {
        // Casting to Type routes this overload through the one below, so both share the empty
        // check and the catch.
        return fromJson(json, (Type) type);
    }

    @Nullable
    public static <T> T fromJson(@Nullable String json, @NonNull Type type) {
        // Null or empty text returns here, before Gson is called.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
            return null;
        }
    }
}
