/*
 * Converts between objects and JSON with one shared Gson instance; null input or malformed JSON
 * gives null instead of throwing.
 */
package com.zenvivo.android.b2c.falcon.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * JSON of the mini-app package configs; malformed or null JSON gives null.
 */
public class FalconGsonUtils {

    private static final Gson GSON = new Gson();

    public static String obj2String(Object obj) {
        return obj == null ? null : GSON.toJson(obj);
    }

    public static <T> T string2Obj(String json, Class<T> clazz) {
        // The cast to Type selects the other overload; without it, this call would pick itself and
        // recurse.
        return string2Obj(json, (Type) clazz);
    }

    public static <T> T string2Obj(String json, Type type) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
