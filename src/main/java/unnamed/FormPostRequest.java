/*
 * Sends the base request's params as a form-encoded POST body and attaches it to the base class's
 * request builder.
 */
package unnamed;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST whose params are sent as an url-encoded form body.
 */
public class FormPostRequest extends BaseHttpRequest {

    public FormPostRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int retryCount) {
        super(url, tag, params, headers, retryCount);
    }

    @Override
    public RequestBody buildRequestBody() {
        FormBody.Builder form = new FormBody.Builder();
        // Null params give an empty form; fields go out in the map's iteration order.
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
        }
        return form.build();
    }

    @Override
    public Request buildRequest(RequestBody requestBody) {
        // post sets both the method and the body on the inherited builder.
        return builder.post(requestBody).build();
    }
}
