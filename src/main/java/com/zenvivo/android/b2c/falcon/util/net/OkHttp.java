package com.zenvivo.android.b2c.falcon.util.net;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Blocking GET requests of the mini-app container (package configs, remote page configs). Must not
 * run on the main thread.
 */
public class OkHttp {

    private static final OkHttp INSTANCE = new OkHttp();

    private final OkHttpClient client = new OkHttpClient();

    public static OkHttp getInstance() {
        return INSTANCE;
    }

    /**
     * The open response; the caller reads and closes its body.
     */
    public Response syncGetResponse(String url, Map<String, String> headers) throws IOException {
        return client.newCall(buildGet(url, headers)).execute();
    }

    /**
     * The body text of a successful answer, null for any other status.
     */
    public String syncGetRequest(String url, Map<String, String> headers) throws IOException {
        return syncGetRequestWithClient(client, url, headers);
    }

    public String syncGetRequestWithClient(OkHttpClient okHttpClient, String url, Map<String, String> headers)
            throws IOException {
        try (Response response = okHttpClient.newCall(buildGet(url, headers)).execute()) {
            ResponseBody body = response.body();
            return response.isSuccessful() && body != null ? body.string() : null;
        }
    }

    private static Request buildGet(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url).get();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        return builder.build();
    }
}
