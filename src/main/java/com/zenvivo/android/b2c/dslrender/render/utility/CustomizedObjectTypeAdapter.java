/*
 * Gson type adapter for untyped JSON values. read consumes exactly one complete value per call and
 * recurses into arrays and objects, so nested containers come back as ArrayList and LinkedTreeMap
 * trees. Every number goes through toNumber as literal text. write hands non-null values to a
 * default Gson instance and serializes them by their runtime class.
 */
package com.zenvivo.android.b2c.dslrender.render.utility;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads untyped JSON (Map, List, Object) like Gson does, except that a whole number becomes a
 * Long instead of a Double, so 3 stays 3 and not 3.0; other numbers become Double.
 */
public class CustomizedObjectTypeAdapter extends TypeAdapter<Object> {

    /**
     * A default Gson instance with no custom adapters, used by write to serialize whatever
     * concrete type it is given.
     */
    private static final Gson PLAIN = new Gson();

    @Override
    public Object read(JsonReader in) throws IOException {
        // peek does not consume anything; each branch then consumes one full value, so a recursive
        // call leaves the reader at the next sibling or at the closing token.
        switch (in.peek()) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                // LinkedTreeMap keeps keys in insertion order; a duplicate key replaces the
                // earlier value.
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // nextString gives the number's literal text, so toNumber can tell integral from
                // fractional input; for example "3" stays a Long.
                return toNumber(in.nextString());
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Reached only when read starts on END_ARRAY, END_OBJECT, NAME or END_DOCUMENT.
                throw new IllegalStateException("unexpected token " + in.peek());
        }
    }

    /**
     * Examples: "42" gives Long 42, "-5" gives Long -5, "4.0" and "1e3" give Double.
     * "9223372036854775808" overflows parseLong and falls through to Double 9.223372036854776E18.
     */
    static Number toNumber(String text) {
        if (text.indexOf('.') < 0 && text.indexOf('e') < 0 && text.indexOf('E') < 0) {
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException ignored) {
                // Too long for a Long: read as a Double below.
            }
        }
        return Double.parseDouble(text);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // getClass rather than Object.class makes Gson choose the adapter for the concrete type.
        PLAIN.toJson(value, value.getClass(), out);
    }
}
