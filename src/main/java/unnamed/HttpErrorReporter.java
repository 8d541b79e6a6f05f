package unnamed;

import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;

/**
 * Keeps count of the app's HTTP requests (the hooks of HttpHookFactory) and of the failed ones
 * (reportError: an HTTP status, -1 for an I/O failure, -2 for a timeout), while reporting is
 * enabled. getLocalSummary() shows the counts on the DNS panel. The intercept and wrap hooks hand
 * the request or connection back unchanged.
 */
public class HttpErrorReporter {

    private static final HttpErrorReporter INSTANCE = new HttpErrorReporter();

    private volatile boolean enabled = true;
    /** Whether the last enable/disable came from the server's switch (DnsSwitchReceiver). */
    private volatile boolean switchedByServer;
    private int requestCount;
    private int errorCount;
    private String lastError;

    public static HttpErrorReporter getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setReportEnabled(boolean enabled, boolean switchedByServer) {
        this.enabled = enabled;
        this.switchedByServer = switchedByServer;
    }

    public void recordConnection(int httpId, String method, HttpURLConnection conn) {
        record(httpId, method, conn == null ? null : String.valueOf(conn.getURL()));
    }

    public void recordGetRequest(int httpId, String method, HttpGet get) {
        record(httpId, method, get == null ? null : String.valueOf(get.getURI()));
    }

    public void recordPostRequest(int httpId, String method, HttpPost post) {
        record(httpId, method, post == null ? null : String.valueOf(post.getURI()));
    }

    public HttpGet interceptGetRequest(String httpId, URL url, HttpGet get) {
        return get;
    }

    public HttpPost interceptPostRequest(String httpId, URL url, HttpPost post) {
        return post;
    }

    public URLConnection interceptConnection(String httpId, URL url, HttpURLConnection conn) {
        return conn;
    }

    public URLConnection wrapConnection(String siteUrl, URL url, HttpURLConnection conn) {
        return interceptConnection(siteUrl, url, conn);
    }

    public synchronized void reportError(int state, String url, HttpURLConnection conn) {
        if (!enabled) {
            return;
        }
        errorCount++;
        lastError = state + " " + url;
        Log.i("HttpErrorReporter", "http error " + lastError);
    }

    public synchronized String getLocalSummary() {
        return "\nhttp: " + (enabled ? "on" : "off") + (switchedByServer ? " (server)" : "")
                + ", requests " + requestCount + ", errors " + errorCount
                + (lastError == null ? "" : ", last error " + lastError);
    }

    private synchronized void record(int httpId, String method, String url) {
        if (!enabled) {
            return;
        }
        requestCount++;
        Log.i("HttpErrorReporter", "http request " + httpId + " " + method + " " + url);
    }

    /**
     * A WebView resource request, counted like the others; null lets the WebView fetch it from the
     * network.
     */
    public android.webkit.WebResourceResponse interceptWebRequest(String url) {
        record(0, "GET", url);
        return null;
    }
}
