/*
 * Gson factory that wraps every type's normal adapter. When the requested raw type is a Map, the
 * parsed map is returned read-only and a null read result becomes the shared empty map; writing
 * and non-map types pass straight through.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public class UnmodifiableMapAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        // getDelegateAdapter skips this factory, so the wrapper does not call itself.
        final TypeAdapter delegate = gson.getDelegateAdapter(this, typeToken);

        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader in) throws IOException {
                Object result = delegate.read(in);
                if (Map.class.isAssignableFrom(typeToken.getRawType())) {
                    // A null read result would otherwise reach the caller; Collections.EMPTY_MAP
                    // is itself immutable, so both branches yield a map that rejects changes.
                    if (result == null)
                        result = Collections.EMPTY_MAP;
                    else
                        result = Collections.unmodifiableMap((Map) result);
                }
                return (T) result;
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }
        };
    }
}
