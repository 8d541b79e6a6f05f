/*
 * Wraps Gson for parsing and serialising. Most helpers use one shared Gson and turn empty input or
 * parse failures into null with a log entry. parseJsonInternal instead throws on missing input,
 * may build a Gson from the caller's builder, and can queue the raw JSON for a background file
 * write depending on a filter.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtil2 {
    public static final Gson gson = new Gson();

    /**
     * Null and the empty string are both rejected with a warning; whitespace-only text passes.
     */
    public static boolean checkNotEmpty(String input) {
        if (input == null || "".equals(input)) {
            LogUtil.warn("GsonUtil", "GsonUtil_checkParam():input is null");
            return false;
        }
        return true;
    }

    /**
     * 通过classOfT 解析json成对象
     */
    public static <T> T parseWithBuilder(GsonHelper build, String json,
                                         Class<T> classOfT) {
        return parseJsonInternal(build, json, classOfT, 1);
    }

    //解析json成对象
    public static <T> T parseJsonInternal(GsonHelper build, String json, Object type, int flag) {
        // Missing builder or JSON throws instead of returning null. Without a builder the shared
        // Gson is used; otherwise a new Gson is built on each call.
        if (build == null) {
            throw new NullPointerException("build is null");
        }
        if (json == null || "".equals(json)) {
            throw new NullPointerException("json is empty");
        }
        T t = null;
        Gson g = null;
        if (build.builder == null) {
            g = gson;
        } else {
            g = build.builder.create();
        }
        try {
            // Flag 1 treats type as a Class and flag 0 as a Type. Any other flag skips parsing, so
            // the save step still runs and null is returned.
            if (1 == flag) {
                t = g.fromJson(json, (Class<T>) type);
            } else if (0 == flag) {
                t = g.fromJson(json, (Type) type);
            }
        } catch (Exception e) {
            //解析异常时直接返回，不保存json
            return t;
        } catch (Throwable e) {
            // A Throwable that is not an Exception still saves the JSON under the same filter
            // rule, then is rethrown. Ordinary exceptions return null without saving.
            if (build.filter != null) {
                boolean b = build.filter.matches(t);
                if (b) {
                    saveJsonToFile(build.path, json);
                }
            } else {
                saveJsonToFile(build.path, json);
            }
            throw e;
        }
        // After a parse, the JSON is saved when no filter is set or the filter accepts the result;
        // an empty path makes saving do nothing.
        if (build.filter != null) {
            boolean b = build.filter.matches(t);
            if (b) {
                saveJsonToFile(build.path, json);
            }
        } else {
            saveJsonToFile(build.path, json);
        }
        return t;
    }

    /**
     * JsonElement 转换成对象
     */
    @Nullable
    public static <T> T fromJsonElement(JsonElement json, Type classOfT) {
        if (json == null || classOfT == null) {
            return null;
        }
        T t;
        try {
            t = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            LogUtil.error("GsonUtil", "fromJson: " + e);
            return null;
        }
        return t;
    }

    /**
     * json字符串转成对应的对象
     */
    @Nullable
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            if (checkNotEmpty(json)) {
                return gson.fromJson(json, classOfT);
            }
        } catch (Exception e) {
            LogUtil.error("GsonUtil", "fromJson: " + e);
            return null;
        }
        return null;
    }

    public static <T> T fromJsonOfType(String json, Type type) {
        try {
            if (checkNotEmpty(json)) {
                return gson.fromJson(json, type);
            }
        } catch (Exception e) {
            LogUtil.error("GsonUtil", "fromJson: " + e);
            return null;
        }
        return null;
    }

    public static <T> List<T> fromJsonToList(String json, Class<T> clzz) {
        try {
            if (checkNotEmpty(json)) {
                // Each raw element is converted on its own, and elements that convert to null,
                // such as JSON null, are dropped. Any Exception or Error, including non-array
                // input, gives null.
                final Type typeOfT = new TypeToken<List<JsonElement>>() {
                }.getType();
                List<JsonElement> jsonelements = gson.fromJson(json, typeOfT);
                List<T> ts = new ArrayList<>();
                for (JsonElement jsonElement : jsonelements) {
                    T t = gson.fromJson(jsonElement, clzz);
                    if (t != null) {
                        ts.add(t);
                    }
                }
                return ts;
            }
        } catch (Exception e) {
            LogUtil.error("GsonUtil", "fromJsonToList: " + e);
        } catch (Error error) {
            LogUtil.error("GsonUtil", "fromJsonToList Error:" + error);
        }
        return null;
    }

    /**
     * 将对象转成jsonObject
     */
    public static JsonObject toJsonObject(Object obj) {
        if (obj == null) {
            return null;
        }
        JsonObject resultJsonObj = null;
        try {
            // Round-trips through text. Non-object values, or a failed serialisation that yields
            // "unknow", make the parse throw, which is logged and gives null.
            String jstr = toJson(obj);
            resultJsonObj = new JsonParser().parse(jstr).getAsJsonObject();
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return resultJsonObj;
    }

    public static void saveJsonToFile(final String path, final String jsonResponse) {
        if (path == null || "".equals(path)) {
            return;
        }
        // The write runs on the scheduled executor, so this returns before the file is written and
        // write failures do not reach the caller.
        ExecutorUtils.getScheduledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                FileUtils4.write(new File(path), jsonResponse);

            }
        });
    }

    public static String toJson(Object obj) {
        try {
            return gson.toJson(obj);
        } catch (Exception e) {
            // Returns "unknow" instead of throwing; toJsonOfType below has no catch, so its
            // failures propagate.
            return "unknow";
        }
    }

    public static String toJsonOfType(Object obj, Type type) {
        return gson.toJson(obj, type);
    }
}
