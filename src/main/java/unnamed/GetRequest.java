package unnamed;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A GET request. GetRequestBuilder has already folded the params into the url; they are kept only
 * for reference.
 */
public class GetRequest extends BaseHttpRequest {

    public GetRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int retryCount) {
        super(url, tag, params, headers, retryCount);
    }

    @Override
    public RequestBody buildRequestBody() {
        return null;
    }

    @Override
    public Request buildRequest(RequestBody requestBody) {
        return builder.get().build();
    }
}
