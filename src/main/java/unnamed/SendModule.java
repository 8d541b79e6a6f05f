/*
 * Intercepts a request's "send" call so that each HTTP response is recorded in the owning
 * NetBeanCollector before the caller's callback sees it; every other method name falls through to
 * RequestModule.
 */
package unnamed;

import com.didi.hummer.adapter.http.HttpResponse;
import com.didi.hummer.core.engine.napi.NAPIValue;
import com.didi.hummer.module.Request;

public class SendModule extends RequestModule {
    public NetBeanCollector owner;

    public SendModule(NetBeanCollector owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Request request, String key, Object[] args) {
        switch (key) {
            case "send":
                // A missing or null first argument means there is no caller callback, but the
                // response is still recorded.
                EventCallback callback = args.length > 0 && args[0] != null ? (EventCallback) args[0] : null;
                request.send(new SendCallback(request.url, callback));
                return null;
            default:
                return super.invoke(request, key, args);
        }
    }

    public class SendCallback extends NAPIValue implements EventCallback {
        public String url;
        public EventCallback callback;

        public SendCallback(String url, EventCallback callback) {
            super(0L, 0L);
            this.url = url;
            this.callback = callback;
        }

        @Override
        public Object call(Object... args) {
            HttpResponse response = args.length > 0 && args[0] != null ? (HttpResponse) args[0] : null;
            // Only a non-null HttpResponse first argument is recorded, under the URL captured when
            // send was called. All arguments then pass unchanged to the wrapped callback.
            if (response != null) {
                owner.addBean(url, response.data, response.error);
            }
            return callback != null ? callback.call(args) : null;
        }

        @Override
        public void release() {
            if (callback != null) {
                callback.release();
            }
        }
    }
}
