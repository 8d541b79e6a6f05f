package unnamed;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.content.ContentBody;

/**
 * One request for HttpRequestExecutor: the url and its scheme, GET (0) or POST (1), the timeouts
 * in milliseconds, query or form params, headers, and the POST body (bodyType 0: the params as a
 * form, 1: body as text, 2: multiParts as multipart).
 */
public class HttpRequest2 {
    public String url;
    /** The url's scheme as written ("http", "https"); null when the url has none. */
    public String scheme;
    public int method = 0;
    public int connectTimeout = 15_000;
    public int readTimeout = 15_000;
    /** Names the shared https client the request goes through. */
    public String clientKey;
    public boolean gzip;
    public Map<String, String> params = new HashMap<>();
    public Map<String, String> headers = new HashMap<>();
    public int bodyType = 0;
    public String body;
    public Map<String, ContentBody> multiParts = new HashMap<>();

    public HttpRequest2(String url) {
        this.url = url;
        int colon = url == null ? -1 : url.indexOf("://");
        this.scheme = colon > 0 ? url.substring(0, colon) : null;
    }

    public URI toUri() {
        return URI.create(url);
    }
}
