package lib.net.http.client.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import lib.net.http.client.HttpRequestFactory;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Headers;
import okhttp3.Request;

/**
 * What every request builder holds: the url, the headers and the params in the order they were
 * added. build makes the request and returns the call on the factory's client, ready to enqueue.
 */
public abstract class HttpRequestBuilder<T extends HttpRequestBuilder<T>> {
    protected String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String value) {
        headers.put(key, value);
        return (T) this;
    }

    /** A null value is sent as an empty one. */
    @SuppressWarnings("unchecked")
    public T addParam(String key, String value) {
        params.put(key, value == null ? "" : value);
        return (T) this;
    }

    public T addParams(String key, String value) {
        return addParam(key, value);
    }

    /**
     * @param tag set on the request (may be null), so that calls can be found and cancelled by it
     */
    public Call build(Object tag) {
        Request.Builder builder = new Request.Builder().tag(tag).headers(Headers.of(headers));
        return HttpRequestFactory.getInstance().getClient().newCall(buildRequest(builder));
    }

    protected abstract Request buildRequest(Request.Builder builder);

    // ---- the chained form AbsHttpClient sends with: header, params, tag, timeouts, then callback ----

    protected Object tag;
    protected long connectTimeoutMillis;
    protected long writeTimeoutMillis;
    protected long readTimeoutMillis;

    public T header(String key, String value) {
        return addHeader(key, value);
    }

    /** Adds every entry of params; a null map adds none. */
    @SuppressWarnings("unchecked")
    public T params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                addParam(entry.getKey(), entry.getValue());
            }
        }
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    /** A timeout of 0 or less keeps the client's own. */
    @SuppressWarnings("unchecked")
    public T connectTimeout(long millis) {
        this.connectTimeoutMillis = millis;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T writeTimeout(long millis) {
        this.writeTimeoutMillis = millis;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T readTimeout(long millis) {
        this.readTimeoutMillis = millis;
        return (T) this;
    }

    /**
     * Builds the request and enqueues it; callback hears the response or the failure.
     */
    public Call callback(Callback callback) {
        OkHttpClient client = HttpRequestFactory.getInstance().getClient();
        if (connectTimeoutMillis > 0 || writeTimeoutMillis > 0 || readTimeoutMillis > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (connectTimeoutMillis > 0) {
                builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
            }
            if (writeTimeoutMillis > 0) {
                builder.writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS);
            }
            if (readTimeoutMillis > 0) {
                builder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);
            }
            client = builder.build();
        }
        Request.Builder requestBuilder = new Request.Builder().tag(tag).headers(Headers.of(headers));
        Call call = client.newCall(buildRequest(requestBuilder));
        call.enqueue(callback);
        return call;
    }
}
