/*
 * Collects form fields in the order they are added and turns them into a FormPostRequest call.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Builds a form POST (HttpClientProvider.post()): the params become the form fields.
 */
public class FormPostRequestBuilder extends RequestBuilder5<FormPostRequestBuilder> {

    public FormPostRequestBuilder addParam(String key, String val) {
        // Created on first use as a LinkedHashMap so fields keep their order; a repeated key
        // replaces its earlier value.
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    public OkHttpCall buildRequest() {
        // The builder's body field is passed in the tag position.
        return new FormPostRequest(url, body, params, headers, retryCount).build();
    }

    @Override
    public OkHttpCall build2(RequestContext context) {
        return buildRequest();
    }
}
