package com.welvevik.train.utils.okhttp;

import java.util.Map;

/**
 * A request builder that takes query or form params.
 */
public interface RequestParamsAppendable {
    BaseOkHttpRequestBuilder<?> params(Map<String, String> params);

    BaseOkHttpRequestBuilder<?> addParams(String key, String val);
}
