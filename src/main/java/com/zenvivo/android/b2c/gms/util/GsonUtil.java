/*
 * Wraps one shared Gson instance with underscore field naming, LONG_OR_DOUBLE number handling for
 * untyped values and no HTML escaping. Parse failures are logged and yield null. Serialization
 * failures are logged and yield an empty string.
 */
package com.zenvivo.android.b2c.gms.util;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.zenvivo.android.b2c.gms.log.HXGMSLog;

import java.lang.reflect.Type;

public class GsonUtil {

    private static final String TAG = "GsonUtil";
    private static Gson sIns = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            /*
           若有 long 类型的值且很大，默认会被转换为double（Long.MAX_VALUE会被转为9.223372036854775E18）
           会导致数值精度的变化，这里动态支持long值、double值
             */
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping()
            .create();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return sIns.fromJson(json, classOfT);
        } catch (Exception e) {
            // Any exception, including malformed JSON, ends in a null result that callers must
            // handle.
            HXGMSLog.get().e(TAG, "fromJson, json={}, e={}", json, e);
        }
        return null;
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return sIns.fromJson(json, typeOfT);
        } catch (Exception e) {
            HXGMSLog.get().e(TAG, "fromJson, json={}, e={}", json, e);
        }
        return null;
    }

    public static String toJson(Object object) {
        try {
            return sIns.toJson(object);
        } catch (Exception e) {
            HXGMSLog.get().e(TAG, "toJson, object={}, e=${}", object, e);
        }
        // An empty string marks failure, distinct from Gson's "null" output for a null object.
        return "";
    }
}
