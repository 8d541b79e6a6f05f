/*
 * Gson factory that wraps whatever adapter Gson would otherwise pick for a type. On read, a value
 * whose declared raw type is a List comes back as an unmodifiable view, and a JSON null becomes an
 * empty list. Writing is passed through unchanged.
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
import java.util.List;

public class UnmodifiableListAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings({"unchecked","rawtypes"})
    @Override public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        // getDelegateAdapter skips this factory, so the wrapper does not end up wrapping itself.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, typeToken);
        return new TypeAdapter<T>() {
            @Override public T read(JsonReader in) throws IOException {
                T result = delegate.read(in);
                // The check uses the declared type, so non-list values pass through unchanged.
                if (List.class.isAssignableFrom(typeToken.getRawType())) {
                    if (result == null) {
                        return (T) Collections.emptyList();
                    }
                    result = (T) Collections.unmodifiableList((List)result);
                }
                return result;
            }

            @Override public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }
        };
    }
}
