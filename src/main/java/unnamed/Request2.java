package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.router.core.RouteType;

import java.util.HashMap;

/**
 * A route request: the uri to open, the context it is opened from, and the fields that handlers
 * and interceptors attach to it on the way.
 */
public class Request2 {
    public static final String FLAGS = "com.evtanix.router.activity.flags";
    public static final String SKIP_INTERCEPTORS = "com.evtanix.router.core.skip_interceptors";

    @NonNull
    private final Context context;
    @NonNull
    private Uri uri;
    @NonNull
    private final HashMap<String, Object> fields = new HashMap<>();
    @Nullable
    private RouteType routeType;
    @Nullable
    private Class<?> targetClass;

    public Request2(@NonNull Context context, @NonNull Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public Request2(@NonNull Context context, @NonNull String target) {
        this(context, Uri.parse(target));
    }

    public Request2 setTarget(@NonNull String target) {
        uri = Uri.parse(target);
        return this;
    }

    /** Intent flags for the activity this request starts. */
    public Request2 setFlags(int flags) {
        return putExtra(FLAGS, flags);
    }

    public void setRouteType(@Nullable RouteType routeType) {
        this.routeType = routeType;
    }

    public void setTargetClass(@Nullable Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    /** True when the field {@link #SKIP_INTERCEPTORS} is set to true. */
    public boolean isInterceptorSkipped() {
        return getBooleanField(SKIP_INTERCEPTORS, false);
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

    /** The field if it is present and of type {@code type}, else {@code defaultValue}. */
    public <T> T getField(@NonNull Class<T> type, @NonNull String key, T defaultValue) {
        T value = getField(type, key);
        return value != null ? value : defaultValue;
    }

    public boolean hasExtra(@NonNull String key) {
        return fields.containsKey(key);
    }

    public boolean getBooleanField(@NonNull String key, boolean defaultValue) {
        Boolean value = getField(Boolean.class, key);
        return value != null ? value : defaultValue;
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
