package unnamed;

import androidx.annotation.Nullable;

/**
 * Told the result of an asynchronous request: the value on success, or the error and a message on
 * failure (either may be null).
 */
public interface RequestCallback<T> {
    void onSuccess(@Nullable T data);

    void onFailure(@Nullable Throwable error, @Nullable String msg);
}
