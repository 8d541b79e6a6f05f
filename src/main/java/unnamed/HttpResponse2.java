package unnamed;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * One HTTP response of a service call: the raw OkHttp response and its converted body.
 */
public final class HttpResponse2<T> {

    private final Response rawResponse;
    private final T body;

    public HttpResponse2(Response rawResponse, T body) {
        this.rawResponse = rawResponse;
        this.body = body;
    }

    public Response raw() {
        return rawResponse;
    }

    public Headers headers() {
        return rawResponse.headers();
    }

    /** The converted body, or null when the call did not succeed. */
    public T body() {
        return body;
    }
}
