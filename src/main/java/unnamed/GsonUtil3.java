/*
 * Wraps one shared Gson for parsing and serialising. The parse methods return null for null or
 * empty input and for any exception Gson throws, and toJson returns its initial blank value when
 * serialising fails.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson处理工具类
 */
public class GsonUtil3{
    /**
     * One instance reused by every method here.
     */
    public static final Gson gson = new Gson();

    /**
     * 判断传递的字符串是否合法
     *
     * @param json json字符串
     * @return true 合法 false不合法
     */
    public static boolean checkParam(String json) {

        // Only null and "" are rejected; whitespace-only or malformed text reaches Gson and is
        // caught by the caller's catch block.
        if (null == json || "".equals(json)) {

            Log.w("GsonUtil", "GsonUtil_checkParam():input is null");
            return false;
        }
        return true;
    }

    /**
     * 将json转换成bean对象
     */
    @Nullable
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            if(checkParam(json)){
                return gson.fromJson(json, cls);
            }

        } catch (Exception e) {
            Log.e("GsonUtil", "fromJson: " + e);
        }
        return null;
    }

    /**
     * 将json转换成bean对象
     */
    public static <T> T fromJsonType(String json, Type cls) {
        // Takes a Type rather than a Class, so generic targets such as a parameterised List can be
        // parsed.
        try {
            if(checkParam(json)){
                return gson.fromJson(json, cls);
            }

        } catch (Exception e) {
            Log.e("GsonUtil", "fromJson: " + e);
        }
        return null;
    }


    /**
     * 将对象转换成json格式
     */
    public static String toJson(Object object) {
        String gsonString = "";
        try {
            gsonString = gson.toJson(object);
        } catch (Exception e) {
            Log.e("GsonUtil", "exception = " + e);
        }
        return gsonString;
    }

}
