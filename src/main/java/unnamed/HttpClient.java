/*
 * Sends GET requests over HttpURLConnection. openConnection builds and opens one connection, and
 * the hook may replace it and records it; requestWithTimeout reads that connection's whole body
 * into an HttpResponse2 and then closes everything. request and fetch both forward to
 * requestWithTimeout with the 20-second default timeout. A shared shutdown flag, set by shutdown
 * and cleared by init, makes openConnection return an empty result, which requestWithTimeout turns
 * into null.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Plain GET requests over HttpURLConnection. Each connection goes through the given
 * HttpRequestHook and carries HttpConfig's user agent unless the headers set their own.
 * Failures are logged and give null (request) or an empty result (openConnection).
 */
public final class HttpClient {

    private static final String TAG = "HttpClient";
    private static final int DEFAULT_TIMEOUT_MILLIS = 20 * 1000;

    /**
     * Numbers connections for the hook and is shared by all threads; it is incremented once per
     * opened connection, so the first id is 1.
     */
    private static final AtomicInteger sNextRequestId = new AtomicInteger();
    /**
     * Volatile so that a shutdown on one thread is seen by requests that start on other threads.
     */
    private static volatile boolean sShutdown;

    private HttpClient() {
    }

    /** An open connection and its response stream; the caller closes both. */
    public static final class HttpConnectionResult {
        public HttpURLConnection connection;
        public InputStream stream;
    }

    /** The status code, the whole body and the charset named by its Content-Type (else null). */
    public static final class HttpResponse2 {
        public int code;
        public byte[] contentBytes;
        public String charset;
    }

    public static void init() {
        sShutdown = false;
    }

    /** Requests made after this fail until init is called again. */
    public static void shutdown() {
        sShutdown = true;
    }

    public static HttpConnectionResult openConnection(String url, Map<String, String> headers,
            boolean followRedirects, int timeoutMillis, HttpRequestHook hook) {
        HttpConnectionResult result = new HttpConnectionResult();
        // Both connection and stream stay null here, so callers must check connection before using
        // the result.
        if (sShutdown) {
            Logger.warn(TAG, "openConnection after shutdown: " + url);
            return result;
        }
        try {
            URL target = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            int requestId = sNextRequestId.incrementAndGet();
            if (hook != null) {
                // The hook gets the id as text here but as an int in recordConnection. A
                // replacement that is not an HttpURLConnection is ignored, and the original
                // connection is kept.
                URLConnection intercepted = hook.interceptConnection(String.valueOf(requestId), target, connection);
                if (intercepted instanceof HttpURLConnection) {
                    connection = (HttpURLConnection) intercepted;
                }
            }
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setInstanceFollowRedirects(followRedirects);
            String userAgent = HttpConfig.getUserAgent();
            if (userAgent != null) {
                // Set before the caller's headers, so a "User-Agent" entry in headers overwrites
                // this value.
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (hook != null) {
                hook.recordConnection(requestId, url, connection);
            }
            // Assigned before getResponseCode, so if that call throws, the result carries a
            // connection with a null stream.
            result.connection = connection;
            // Statuses of 400 and above read the error stream, which can be null. For example, a
            // 404 gives its error body, while a 302 with followRedirects false is read from the
            // input stream.
            result.stream = connection.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST
                    ? connection.getInputStream() : connection.getErrorStream();
        } catch (IOException | RuntimeException e) {
            Logger.printStackTrace(e);
        }
        return result;
    }

    public static HttpResponse2 request(String url, Map<String, String> headers, boolean followRedirects,
            HttpRequestHook hook) {
        return requestWithTimeout(url, headers, followRedirects, DEFAULT_TIMEOUT_MILLIS, hook);
    }

    public static HttpResponse2 fetch(String url, Map<String, String> headers, boolean followRedirects,
            HttpRequestHook hook) {
        return request(url, headers, followRedirects, hook);
    }

    private static String charsetOf(String contentType) {
        if (contentType == null) {
            return null;
        }
        for (String part : contentType.split(";")) {
            String param = part.trim();
            // Matches the 8-character "charset=" prefix case-insensitively; for example, the
            // parameter Charset="UTF-8" gives UTF-8 once the quotes are stripped.
            if (param.regionMatches(true, 0, "charset=", 0, 8)) {
                return param.substring(8).replace("\"", "").trim();
            }
        }
        return null;
    }

    public static HttpResponse2 requestWithTimeout(String url, Map<String, String> headers,
            boolean followRedirects, int timeoutMillis, HttpRequestHook hook) {
        HttpConnectionResult opened = openConnection(url, headers, followRedirects, timeoutMillis, hook);
        if (opened.connection == null) {
            // Opening failed or the client is shut down; there is nothing to close.
            return null;
        }
        try {
            HttpResponse2 response = new HttpResponse2();
            response.code = opened.connection.getResponseCode();
            response.charset = charsetOf(opened.connection.getContentType());
            // A null stream leaves contentBytes null, which differs from an empty body, where
            // contentBytes is a zero-length array.
            if (opened.stream != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = opened.stream.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                response.contentBytes = out.toByteArray();
            }
            return response;
        } catch (IOException e) {
            Logger.printStackTrace(e);
            return null;
        } finally {
            try {
                if (opened.stream != null) {
                    opened.stream.close();
                }
            } catch (IOException ignored) {
                // the body is already read or lost
            }
            // Runs on success and on failure, so a returned response holds only copied bytes and
            // never a live stream.
            opened.connection.disconnect();
        }
    }
}
