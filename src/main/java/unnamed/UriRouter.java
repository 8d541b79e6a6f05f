/*
 * Dispatches a request by its URI path to a handler registered under that path, optionally after
 * stripping a path prefix. It falls through to nextHandler when nothing matches or when the
 * matched handler calls onNext. With no next handler, the caller's listener gets onNext.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>
 * 路由器，按 path 将请求分发给已注册的 UriHandler，未命中时交给下一个处理器
 */
public class UriRouter extends RequestHandler {

    @Nullable
    public String pathPrefix;

    @NonNull
    public final RouteMap<RequestHandler> handlers = new RouteMap<>();

    @Nullable
    public RequestHandler nextHandler = null;

    public static void proceedToNext(UriRouter uriRouter, Request2 request, ProgressObserver listener) {
        uriRouter.passToNext(request, listener);
    }

    @Override
    public void processRequest(@NonNull final Request2 request, @NonNull final ProgressObserver listener) {
        final RequestHandler uriHandler = findHandler(request);
        if (uriHandler != null) {
            // The wrapping observer makes the matched handler's onNext continue down the chain
            // through nextHandler, while onComplete goes straight to the caller.
            uriHandler.handleRequest(request, new ProgressObserver() {
                @Override
                public void onNext() {
                    proceedToNext(UriRouter.this, request, listener);
                }

                @Override
                public void onComplete(int resultCode) {
                    listener.onComplete(resultCode);
                }
            });
        } else {
            passToNext(request, listener);
        }
    }

    @Override
    public boolean canHandle(@NonNull Request2 request) {
        // Returns true whenever a next handler is set, even if no path matches.
        return nextHandler != null || findHandler(request) != null;
    }

    public final RequestHandler findHandler(@NonNull Request2 request) {
        String path = request.getUri().getPath();
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        path = UriUtils.addLeadingSlash(path);
        if (TextUtils.isEmpty(pathPrefix)) {
            return handlers.get(path);
        }
        // With a prefix the path must start with it and the remainder is the lookup key: prefix
        // "/app" and path "/app/main" look up "/main". A path without the prefix finds nothing.
        if (path.startsWith(pathPrefix)) {
            path = path.substring(pathPrefix.length());
            return handlers.get(path);
        }
        return null;
    }

    public final void passToNext(@NonNull Request2 request, @NonNull ProgressObserver listener) {
        if (nextHandler != null) {
            nextHandler.handleRequest(request, listener);
        } else {
            listener.onNext();
        }
    }

    /**
     * 配置 Path 路径映射关系
     *
     * @param path          path路径，如形如 /main 或 /guide
     * @param target        映射目标
     * @param shouldConvert 创建处理器时使用的标志
     * @param mappers       创建处理器时附带的监听
     */
    public void registerHandler(String path, Object target, boolean shouldConvert, RequestInterceptor... mappers) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        path = UriUtils.addLeadingSlash(path);
        RequestHandler nd = RouteHandlerFactory.create(target, shouldConvert, mappers);
        // An empty path is ignored; a duplicate path replaces the earlier handler and logs an
        // error.
        RequestHandler previous = handlers.put(path, nd);
        if (previous != null) {
            RouterLogger.error("[%s] 重复注册path='%s'的UriHandler: %s, %s", this, path, previous, nd);
        }
    }

    public UriRouter setNextHandler(@NonNull RequestHandler nextHandler) {
        this.nextHandler = nextHandler;
        return this;
    }

}
