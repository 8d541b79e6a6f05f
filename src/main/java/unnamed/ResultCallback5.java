/*
 * Callback that receives either a result or an exception, both marked for the main thread. It has
 * a shared no-op instance, so callers never need to check for null.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback5<T> {
    @MainThread
    void onException(@NonNull Exception exc);

    @MainThread
    void onResult(@NonNull T t);

    @NonNull
    static <T> ResultCallback5<T> orEmpty(@Nullable ResultCallback5<T> resultCallback) {
        // Replaces null with the shared no-op, so callers can invoke either method directly.
        return resultCallback == null ? empty() : resultCallback;
    }

    @NonNull
    static <T> ResultCallback5<T> empty() {
        // The unchecked cast works for any T because the no-op ignores its argument.
        return (ResultCallback5<T>) emptyCallback;
    }

    @NonNull
    public static final ResultCallback5<?> emptyCallback = new ResultCallback5<Object>() {
        @Override
        @MainThread
        public void onResult(@NonNull Object result) {
        }

        @Override
        @MainThread
        public void onException(@NonNull Exception e) {
        }
    };
}
