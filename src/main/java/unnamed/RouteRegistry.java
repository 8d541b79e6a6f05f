/*
 * Sends each request to the UriRouter kept for its origin, which is built from scheme and host.
 * register files each route under its origin and creates the router on that origin's first route.
 * handleRequest loads the registrars' tables before the base handler runs, and canHandle and
 * processRequest look the router up by the request's origin. Both register and originOf replace an
 * empty scheme or host with the default, so a route registered without a host matches requests
 * that have none.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Routes by scheme and host to a path router of each origin. The route tables registered as
 * RouteRegistrar services are loaded on the first request; a route or request without scheme or
 * host takes the defaults given here.
 */
public class RouteRegistry extends RequestHandler {

    @Nullable
    public final String defaultScheme;
    @Nullable
    public final String defaultHost;
    public final RouteMap<UriRouter> routers = new RouteMap<>();

    private final LazyInitializer loadTask = new LazyInitializer("RouteRegistry") {
        @Override
        public void onInit() {
            List<RouteRegistrar> registrars = ServiceRouter.getInstance(RouteRegistrar.class).getAllServices();
            for (RouteRegistrar registrar : registrars) {
                registrar.registerRoutes(RouteRegistry.this);
            }
        }
    };

    public RouteRegistry(@Nullable String defaultScheme, @Nullable String defaultHost) {
        this.defaultScheme = defaultScheme;
        this.defaultHost = defaultHost;
    }

    public void register(String scheme, String host, String path, Object handler, boolean exported,
                         RequestInterceptor... interceptors) {
        // With defaults "app" and "main", register("", null, "/a", ...) files "/a" under the
        // origin built from "app" and "main".
        if (TextUtils.isEmpty(scheme)) {
            scheme = defaultScheme;
        }
        if (TextUtils.isEmpty(host)) {
            host = defaultHost;
        }
        String origin = UriUtils.buildOrigin(scheme, host);
        // RouteMap lowercases its keys, so origins that differ only in letter case share one
        // router.
        UriRouter router = routers.get(origin);
        if (router == null) {
            router = new UriRouter();
            routers.put(origin, router);
        }
        router.registerHandler(path, handler, exported, interceptors);
    }

    @Override
    public void handleRequest(@NonNull Request2 request, @NonNull ProgressObserver observer) {
        // Loading comes first so that the registrars' routes are in routers before canHandle and
        // processRequest look them up.
        loadTask.init();
        super.handleRequest(request, observer);
    }

    @Override
    public boolean canHandle(@NonNull Request2 request) {
        return routers.get(originOf(request)) != null;
    }

    @Override
    public void processRequest(@NonNull Request2 request, @NonNull ProgressObserver observer) {
        routers.get(originOf(request)).handleRequest(request, observer);
    }

    private String originOf(@NonNull Request2 request) {
        String scheme = request.getUri().getScheme();
        String host = request.getUri().getHost();
        return UriUtils.buildOrigin(TextUtils.isEmpty(scheme) ? defaultScheme : scheme,
                TextUtils.isEmpty(host) ? defaultHost : host);
    }

    @Override
    public String toString() {
        return "RouteRegistry";
    }
}
