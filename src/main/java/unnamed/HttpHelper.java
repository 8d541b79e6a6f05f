package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Opens one HTTP request and hands back its open stream and connection; the caller reads the
 * stream and then closes both. The request hook, when given, may replace the connection and
 * records it.
 */
public class HttpHelper {
    private static final int TIMEOUT_MS = 15000;
    private static final AtomicInteger REQUEST_IDS = new AtomicInteger();

    public static class Response {
        public InputStream contentStream;
        public HttpURLConnection connection;
        public int responseCode;
    }

    /**
     * A GET of url, or with isGet false a POST of params as a form body. Null when the
     * connection cannot be opened; contentStream is null when the server answers an error code.
     */
    public static Response request(String url, Map<String, String> params, boolean isGet, HttpRequestHook hook) {
        HttpURLConnection connection = null;
        try {
            URL target = new URL(url);
            connection = (HttpURLConnection) target.openConnection();
            if (hook != null) {
                URLConnection intercepted = hook.interceptConnection(url, target, connection);
                if (intercepted instanceof HttpURLConnection) {
                    connection = (HttpURLConnection) intercepted;
                }
            }
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(isGet ? "GET" : "POST");
            if (!isGet && params != null) {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (body.length() > 0) {
                        body.append('&');
                    }
                    body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
                }
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes("UTF-8"));
                }
            }
            if (hook != null) {
                hook.recordConnection(REQUEST_IDS.incrementAndGet(), url, connection);
            }
            Response response = new Response();
            response.connection = connection;
            response.responseCode = connection.getResponseCode();
            if (response.responseCode < HttpURLConnection.HTTP_BAD_REQUEST) {
                response.contentStream = connection.getInputStream();
            }
            return response;
        } catch (IOException | ClassCastException e) {
            DebugLog.printStackTrace(e);
            if (connection != null) {
                connection.disconnect();
            }
            return null;
        }
    }
}
