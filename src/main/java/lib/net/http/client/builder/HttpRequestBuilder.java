package lib.net.http.client.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import lib.net.http.client.HttpRequestFactory;
import okhttp3.Call;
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
}
