/*
 * Keeps one Gson instance, built once when the class loads, and wraps common parse and serialize
 * calls so that failures come back as null or false instead of exceptions. Raw and parameterized
 * Map and List types go to one shared CustomizedObjectTypeAdapter, and Object[] goes to
 * CustomizedObjectArrayTypeAdapter. GsonTypeAdapterFactory wraps the types it is asked for, so a
 * single bad value becomes null. gson() hands out the same instance.
 */
package com.zenvivo.android.b2c.dslrender.render.utility;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.dslrender.Logger;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * json处理  全部基于gson，请谨慎修改adapter
 */
public class GsonUtil {
    private static CustomizedObjectTypeAdapter adapter = new CustomizedObjectTypeAdapter();
    private static CustomizedObjectArrayTypeAdapter arrayAdapter = new CustomizedObjectArrayTypeAdapter();
    /**
     * Registrations match exact types, so raw and parameterized forms are listed separately. Gson
     * consults builder-registered adapters newest first, so the factory added last sees each
     * request first and wraps these adapters through its delegate lookup.
     */
    private static Gson sGson = new GsonBuilder().registerTypeAdapter(Map.class, adapter)
            .registerTypeAdapter(List.class, adapter)
            .registerTypeAdapter(new TypeToken<Map<String, Object>>() {}.getType(), adapter)
            .registerTypeAdapter(new TypeToken<List<Object>>() {}.getType(), adapter)
            .registerTypeAdapter(new TypeToken<Object[]>() {}.getType(), arrayAdapter)
            .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
            .create();

    /*
    　　调用fromJson(String json, Type typeOfT)
    　　typeOfT 像以下这样写
    　　Type type = new TypeToken<要转换的泛型类>(){}.getType();
    */
    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            // Null comes back both on an exception and when Gson itself yields null, as for a null
            // or empty string, so callers cannot tell these apart.
            return sGson.fromJson(json, typeOfT);
        } catch (Exception e) {
            return null;
        }
    }

    public static Gson gson() {
        return sGson;
    }

    public static boolean isJsonArray(String json) {
        try {
            JsonElement jsonObject = new JsonParser().parse(json);
            return jsonObject.isJsonArray();
        } catch(Exception e) {
            return false;
        }
    }

    public static boolean isJsonObject(String json) {
        try {
            JsonElement jsonObject = (new JsonParser()).parse(json);
            return jsonObject.isJsonObject();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isJsonPrimitive(String json) {
        try {
            // Only strings, numbers and booleans count; a top-level null parses to JsonNull and
            // gives false.
            JsonElement jsonObject = new JsonParser().parse(json);
            return jsonObject.isJsonPrimitive();
        } catch(Exception e) {
            return false;
        }
    }

    public static boolean isValidJsonString(String json) {
        boolean isValid;
        try {
            // Empty input and the text null both give null here and so count as invalid.
            isValid = sGson.fromJson(json, Object.class) != null;
        } catch(Exception e) {
            isValid = false;
        }

        return isValid;
    }

    @Nullable
    public static Map<String, Object> jsonToMap(@NonNull String json) {
        Type type;
        try {
            // The parameterized type matches the Map<String, Object> registration above.
            type = new TypeToken<Map<String, Object>>() {
            }.getType();
            return sGson.fromJson(json, type);
        } catch (Exception e) {
            Logger.INSTANCE.e("GsonUtil", "jsonToMap error,json=" + json + ",stack=" + Log.getStackTraceString(e));
            return null;
        }
    }

    public static String toJson(Object object) {
        try {
            // A null object serializes to the text null, not to a null result.
            return sGson.toJson(object);
        } catch (Exception e) {
            return null;
        }
    }
}
