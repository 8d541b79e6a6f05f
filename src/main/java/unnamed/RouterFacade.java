/*
 * Static front that forwards calls to three replaceable singletons. bind registers a handler class
 * in handlerRegistry, handleIntent returns the interceptor's result, and getNavigator exposes the
 * factory. Reassigning a field changes every later call.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

public class RouterFacade {

    @NonNull
    public static ComponentRegistry handlerRegistry = DefaultComponentRegistry.INSTANCE;
    @NonNull
    public static DefaultActivityResultHandler interceptor = DefaultActivityResultHandler.INSTANCE;
    @NonNull
    public static ViewModelFactory navigator = DefaultViewModelFactory.INSTANCE;

    public static ViewModelFactory getNavigator() {
        return navigator;
    }

    public static <T extends RequestHandler> void bind(T requestInterface, Class<? extends ItemConsumer<T>> requestFactory) {
        handlerRegistry.register(requestInterface, requestFactory);
    }

    public static int handleIntent(@NonNull Request2 intent, Intent resultBean) {
        return interceptor.handle(intent, resultBean);
    }
}
