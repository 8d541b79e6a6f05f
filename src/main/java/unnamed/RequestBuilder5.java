/*
 * Collects URL, headers and body for a request and turns them into an OkHttpCall through the
 * subclass's build2. Setters return this cast to T, so a chain keeps the subclass type.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class RequestBuilder5<T extends RequestBuilder5> {
    public String url;
    public int retryCount;
    public Map<String, String> headers;
    public Map<String, String> params;
    public Object body;

    public T addHeader(String key, String value) {
        // The header map is created on first use as a LinkedHashMap, which keeps insertion order.
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, value);
        return (T) this;
    }

    /**
     * Keeps the given map itself, so later addHeader calls write into it.
     */
    public T setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return (T) this;
    }

    public T setBody(Object body) {
        this.body = body;
        return (T) this;
    }

    public T setUrl(String url) {
        this.url = url;
        return (T) this;
    }

    public abstract OkHttpCall build2(RequestContext context);
}
