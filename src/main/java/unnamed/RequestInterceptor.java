package unnamed;

import androidx.annotation.NonNull;

/**
 * Looks at a route request before its handler runs: calls {@code observer.onNext()} to let it go
 * on, or {@code observer.onProgress(code)} to end it with that code.
 */
public interface RequestInterceptor {
    void intercept(@NonNull Request2 request, @NonNull ProgressObserver observer);
}
