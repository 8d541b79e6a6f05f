package unnamed;

import androidx.annotation.NonNull;

/**
 * The root interceptor of the app router (WmRouterInitializer adds it to the hexin://mobile
 * root): every request started on the router passes it before any handler. It logs the request
 * and passes it on.
 */
public class RouterInterceptor implements RequestInterceptor {

    @Override
    public void intercept(@NonNull Request2 request, @NonNull ProgressObserver result) {
        RouterLogger.debug("RouterInterceptor: %s", request);
        result.onNext();
    }
}
