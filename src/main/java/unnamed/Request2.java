package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * A route request: the uri to open, the context it is opened from, and the fields that handlers
 * and interceptors attach to it on the way.
 */
public class Request2 {
    @NonNull
    private final Context context;
    @NonNull
    private final Uri uri;
    @NonNull
    private final HashMap<String, Object> fields = new HashMap<>();

    public Request2(@NonNull Context context, @NonNull Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public Uri getUri() {
        return uri;
    }

    public Request2 putExtra(@NonNull String key, Object value) {
        fields.put(key, value);
        return this;
    }

    /** The field if it is present and of type {@code type}, else null. */
    @Nullable
    public <T> T getField(@NonNull Class<T> type, @NonNull String key) {
        Object value = fields.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public int getIntField(@NonNull String key, int defaultValue) {
        Integer value = getField(Integer.class, key);
        return value != null ? value : defaultValue;
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
