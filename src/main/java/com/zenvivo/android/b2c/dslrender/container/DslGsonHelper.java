/*
 * Turns a DSL JSON string into an AppDSL object. Every field typed List<Event> goes through a
 * custom deserializer that parses JSON arrays normally and maps any other shape, such as an object
 * or a string, to null instead of failing the whole parse.
 */
package com.zenvivo.android.b2c.dslrender.container;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.dslrender.model.AppDSL;
import com.zenvivo.android.b2c.dslrender.model.Event;

import java.lang.reflect.Type;
import java.util.List;

public class DslGsonHelper {
    /**
     * Throws so the class cannot be instantiated, even through reflection, since its entry point
     * is static.
     */
    private DslGsonHelper() {
        throw new IllegalStateException("DslGsonHelper util class");
    }

    public static AppDSL parseDsl(String json) {
        // The anonymous TypeToken subclass captures the generic type List<Event>, which is the
        // exact type the adapter is registered for.
        Type listEventType = new TypeToken<List<Event>>() {
        }.getType();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(listEventType, new CustomEventTypeAdapter());
        return gsonBuilder.create().fromJson(json, AppDSL.class);
    }

    @SuppressWarnings("WeakerAccess")
    public static class CustomEventTypeAdapter implements JsonDeserializer<List<Event>> {
        @Nullable
        @Override
        public List<Event> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (json.isJsonArray()) {
                // A new Gson without the adapter parses the array, so this call does not route
                // back into deserialize.
                Gson gson = new Gson();
                return gson.fromJson(json, typeOfT);
            } else {
                return null;
            }
        }
    }

}
