/*
 * Holds two Gson instances built once when the class loads: one writes null fields and one omits
 * them. Both parse methods use the null-writing instance, which makes no difference to reading
 * because serializeNulls only affects output. toJson3 serializes with nulls included, and
 * toJsonWithNulls picks the instance from its flag.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * gson工具类
 */

public final class GsonUtil4 {

    // 序列包含null的内容
    public static final Gson gsonSerializeNulls = buildGson(true);

    // 序列不包含null的内容
    public static final Gson gson = buildGson(false);

    public static Gson buildGson(boolean serializeNulls) {
        GsonBuilder builder = new GsonBuilder();
        if (serializeNulls) {
            builder.serializeNulls();
        }

        return builder.create();
    }

    public static <T> T fromJsonClass(String json, Class<T> clazz) throws JsonSyntaxException{
        return gsonSerializeNulls.fromJson(json, clazz);
    }

    public static <T> T fromJsonType(String json, Type type) throws JsonSyntaxException{
        return gsonSerializeNulls.fromJson(json, type);
    }

    public static String toJson3(Object object) {
        return toJsonWithNulls(object, true);
    }

    public static String toJsonWithNulls(Object object, boolean serializeNulls) {
        if (serializeNulls) {
            return gsonSerializeNulls.toJson(object);
        }else {
            return gson.toJson(object);
        }
    }
}
