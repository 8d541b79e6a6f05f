/*
 * Sends GET or form POST requests through HttpRequestFactory and turns each OkHttp result into a
 * typed value for a listener. report picks the request type and attaches the shared callback,
 * whose branches both funnel into receive. receive logs the outcome and hands parseResponse's
 * result to the current listener. Subclasses supply parseResponse and may override the content
 * type and timeouts, which report reads on every call.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import lib.net.http.client.HttpRequestFactory;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class AbsHttpClient<DATA> implements EventReporter {
    public EventReporter.Callback2<DATA> listener;

    public Callback callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A null exception still yields a message, and the code -1 marks a failure without an
            // HTTP status.
            String msg = e != null ? e.getMessage() : "request failed";
            receive(false, msg, -1);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Only a successful status with a body is read; string() consumes the body and passes
            // it on as text.
            if (response.isSuccessful() && response.body() != null) {
                final String bodyStr = response.body().string();
                receive(true, bodyStr, response.code());
            } else {
                if (response.body() != null) {
                    // The unread body is closed to free its resources, and the status message is
                    // passed instead.
                    response.body().close();
                }
                receive(false, response.message(), response.code());
            }
        }
    };

    // method: 1 = GET, 2 = POST with form parameters
    @Override
    public void report(String url, int method, Map<String, String> data) {
        switch (method) {
            case 2:
                HttpRequestFactory.post()
                        .header("Content-Type", contentType())
                        .params(data)
                        .url(url)
                        .tag(null)
                        .connectTimeout(this.connectTimeout())
                        .writeTimeout(this.writeTimeout())
                        .readTimeout(this.readTimeout())
                        .callback(callback);
                break;
            case 1:
                HttpRequestFactory.get().url(url)
                        .tag(null)
                        .connectTimeout(this.connectTimeout())
                        .writeTimeout(this.writeTimeout())
                        .readTimeout(this.readTimeout())
                        .callback(callback);
                break;
            default:
                // Any method other than 1 or 2 throws before a request is built.
                throw new IllegalArgumentException("method type is illegal -> " + method);
        }
    }

    public void receive(boolean success, String body, int code) {
        DebugLog3.infoFormatted("AbsHttpClient_receive(): success = {}, code = {} ", success, code);
        if (!success) {
            DebugLog3.warn("AbsHttpClient_receive(): error message -> " + body);
        }
        // Read once so the null check and the call use the same listener even if the field changes
        // meanwhile.
        final EventReporter.Callback2<DATA> currentListener = this.listener;
        if (currentListener != null)
            currentListener.onResult(this.parseResponse(body));
    }

    /**
     * On failure this gets the error text, so implementations must cope with input that is not a
     * response body.
     */
    public abstract DATA parseResponse(String body);

    public long connectTimeout() {
        return 1000;
    }

    public String contentType() {
        return "application/x-www-form-urlencoded";
    }

    public long writeTimeout() {
        return 1000;
    }

    public long readTimeout() {
        return 1000;
    }
}
