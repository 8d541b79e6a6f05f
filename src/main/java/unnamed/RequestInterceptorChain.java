package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs its interceptors in the order they were added. Each one passes the request on with onNext;
 * after the last, {@code observer.onNext()} is called. A code from any of them ends the chain.
 */
public class RequestInterceptorChain {

    private final List<RequestInterceptor> interceptors = new ArrayList<>();

    public void addInterceptor(@NonNull RequestInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public void proceed(@NonNull Request2 request, @NonNull ProgressObserver observer) {
        next(new ArrayList<>(interceptors).iterator(), request, observer);
    }

    private void next(@NonNull final Iterator<RequestInterceptor> iterator, @NonNull final Request2 request,
                      @NonNull final ProgressObserver observer) {
        if (!iterator.hasNext()) {
            observer.onNext();
            return;
        }
        RequestInterceptor interceptor = iterator.next();
        RouterLogger.debug("%s: intercept request %s", interceptor, request);
        interceptor.intercept(request, new ProgressObserver() {
            @Override
            public void onNext() {
                next(iterator, request, observer);
            }

            @Override
            public void onComplete(int resultCode) {
                observer.onComplete(resultCode);
            }
        });
    }
}
