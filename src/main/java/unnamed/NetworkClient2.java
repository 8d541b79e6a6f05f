/*
 * Creates a network client with a route registry, a regex annotation handler and a view intent
 * handler added at priorities 200, 100 and -100, and DefaultClientCallback as its callback.
 * Builder then adds its interceptors, network handlers and optional callback on top of that setup.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class NetworkClient2 extends BaseNetworkClient {

    public final RegexAnnotationHandler headerInterceptor;
    public final RouteRegistry routeTable;

    public NetworkClient2(@NonNull Context context, @Nullable String client, @Nullable String host) {
        super(context);
        routeTable = new RouteRegistry(client, host);
        headerInterceptor = new RegexAnnotationHandler();

        addHandler(routeTable, 200);
        addHandler(headerInterceptor, 100);
        addHandler(new ViewIntentHandler(), -100);
        setCallback(DefaultClientCallback.INSTANCE);
    }

    public static class Builder {
        public final Context context;
        public String appId;
        public String appSecret;
        public ItemCallback2 callback;
        public List<RequestInterceptor> interceptors = new ArrayList<>();
        public List<RequestHandler> networkInterceptors = new ArrayList<>();

        public Builder(@NonNull Context context) {
            this.context = context;
        }


        public NetworkClient2 build() {
            // appId and appSecret are passed as the constructor's client and host, which go to
            // RouteRegistry.
            NetworkClient2 client = new NetworkClient2(context, appId, appSecret);
            for (RequestInterceptor interceptor : interceptors) {
                client.addInterceptors(interceptor);
            }
            for (RequestHandler interceptor : networkInterceptors) {
                // Every network interceptor gets priority 300, a value separate from those of the
                // three built-in handlers.
                client.addHandler(interceptor, 300);
            }
            // A null callback keeps the DefaultClientCallback set by the constructor.
            if (callback != null) {
                client.setCallback(callback);
            }
            return client;
        }
    }

}
