package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * Turns a route target into its handler: a RequestHandler as it is, an activity class name or an
 * activity class into a handler that starts it. A route that is not exported answers 403 to
 * requests from other apps.
 */
public final class RouteHandlerFactory {

    private RouteHandlerFactory() {
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static RequestHandler create(Object target, final boolean exported, RequestInterceptor... interceptors) {
        RequestHandler handler;
        if (target instanceof RequestHandler) {
            handler = (RequestHandler) target;
        } else if (target instanceof String) {
            handler = new ActivityHandler((String) target);
        } else if (target instanceof Class && Activity.class.isAssignableFrom((Class<?>) target)) {
            handler = new ActivityRoute((Class<? extends Activity>) target);
        } else {
            RouterLogger.error("不支持的路由目标: %s", target);
            return null;
        }
        if (!exported) {
            handler.addInterceptors(new RequestInterceptor() {
                @Override
                public void intercept(Request2 request, ProgressObserver result) {
                    if (RouterFromUtils.shouldSkipFromCheck(request, false)) {
                        result.onNext();
                    } else {
                        result.onComplete(RouterRequestCodes.CODE_FORBIDDEN);
                    }
                }
            });
        }
        if (interceptors != null) {
            handler.addInterceptors(interceptors);
        }
        return handler;
    }
}
