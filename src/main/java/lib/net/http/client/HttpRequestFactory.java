package lib.net.http.client;

import lib.net.http.client.builder.FormRequestBuilder;
import lib.net.http.client.builder.PostRequestBuilder;
import okhttp3.OkHttpClient;

/**
 * Hands out the screener's request builders and the one OkHttp client that every request built
 * here is sent through. get() builds a GET whose params go into the url query; post() builds a
 * POST whose params are sent as a form (multipart once a file is added).
 */
public final class HttpRequestFactory {

    private static final HttpRequestFactory INSTANCE = new HttpRequestFactory();

    private final OkHttpClient client = new OkHttpClient();

    private HttpRequestFactory() {
    }

    public static HttpRequestFactory getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public static FormRequestBuilder get() {
        return new FormRequestBuilder();
    }

    public static PostRequestBuilder post() {
        return new PostRequestBuilder();
    }
}
