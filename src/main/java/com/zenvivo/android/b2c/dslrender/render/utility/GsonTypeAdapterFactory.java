/*
 * Wraps the adapter Gson would otherwise use for each type it is asked for, so that a failed read
 * gives null instead of ending the whole parse. create looks up the next adapter in the chain and
 * returns an anonymous adapter that forwards reading and writing to it. If the forwarded read
 * throws, the wrapper skips the next pending JSON value with consumeAll and returns null. The
 * enclosing adapter can then go on with the following field or element. Writing passes straight
 * through.
 */
package com.zenvivo.android.b2c.dslrender.render.utility;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonTypeAdapterFactory implements TypeAdapterFactory {
    public GsonTypeAdapterFactory() {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapper gets the adapter that would apply
        // without it rather than wrapping itself again.
        final TypeAdapter adapter = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            // Skips the remaining value so that a failed read does not leave the reader mid-value
            private void consumeAll(JsonReader in) throws IOException {
                // At a closing bracket or at the end of the document hasNext is false, so nothing
                // is consumed.
                if(in.hasNext()) {
                    JsonToken token = in.peek();
                    if(token == JsonToken.STRING) {
                        in.nextString();
                    } else if(token == JsonToken.BEGIN_ARRAY) {
                        in.beginArray();
                        while(in.hasNext()) {
                            this.consumeAll(in);
                        }
                        in.endArray();
                    } else if(token == JsonToken.BEGIN_OBJECT) {
                        in.beginObject();
                        while(in.hasNext()) {
                            this.consumeAll(in);
                        }
                        in.endObject();
                    } else if(token == JsonToken.END_ARRAY) {
                        in.endArray();
                    } else if(token == JsonToken.END_OBJECT) {
                        in.endObject();
                    } else if(token == JsonToken.NUMBER) {
                        // Numbers are read as text, so skipping cannot fail on a value too large
                        // for a numeric type.
                        in.nextString();
                    } else if(token == JsonToken.BOOLEAN) {
                        in.nextBoolean();
                    } else if(token == JsonToken.NAME) {
                        in.nextName();
                        this.consumeAll(in);
                    } else if(token == JsonToken.NULL) {
                        in.nextNull();
                    }

                }
            }

            @Override
            public T read(JsonReader in) throws IOException {
                try {
                    return (T)adapter.read(in);
                } catch (Throwable e) {
                    // Skipping starts wherever the delegate stopped; if it threw before consuming
                    // anything, for example on an unexpected array [1,2], the whole array is
                    // skipped.
                    this.consumeAll(in);
                    return null;
                }
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out, value);
            }
        };
    }
}
