package com.zenvivo.android.b2c.dslrender.render.utility;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Object[] counterpart of CustomizedObjectTypeAdapter: the elements are read the same way, so
 * whole numbers become Long.
 */
public class CustomizedObjectArrayTypeAdapter extends TypeAdapter<Object[]> {

    private final CustomizedObjectTypeAdapter elementAdapter = new CustomizedObjectTypeAdapter();

    @Override
    public Object[] read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        List<Object> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            list.add(elementAdapter.read(in));
        }
        in.endArray();
        return list.toArray();
    }

    @Override
    public void write(JsonWriter out, Object[] value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (Object element : value) {
            elementAdapter.write(out, element);
        }
        out.endArray();
    }
}
