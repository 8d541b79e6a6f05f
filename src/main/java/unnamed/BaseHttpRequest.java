package unnamed;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One HTTP request of the builders: its url, tag and headers go into builder when it is made;
 * subclasses add the method and body. build() hands it to an OkHttpCall, which asks for a new
 * okhttp Request (generateRequest) on every call it builds.
 */
public abstract class BaseHttpRequest {

    public String url;
    public Object tag;
    public Map<String, String> params;
    public Map<String, String> headers;
    public int retryCount;

    public Request.Builder builder = new Request.Builder();

    public BaseHttpRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int retryCount) {
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
        this.retryCount = retryCount;
        builder.url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
    }

    public abstract RequestBody buildRequestBody();

    public abstract Request buildRequest(RequestBody requestBody);

    public Request generateRequest() {
        return buildRequest(buildRequestBody());
    }

    public OkHttpCall build() {
        return new OkHttpCall(this);
    }
}
