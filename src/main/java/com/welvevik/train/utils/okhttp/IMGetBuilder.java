/*
 * Builds a GET call: build() first appends every param to the url's query, then hands url, tag,
 * params, headers and id to a BaseOkHttpRequest whose body is null.
 */
package com.welvevik.train.utils.okhttp;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.BaseOkHttpRequest;

/**
 * A GET request; its params go into the url's query.
 */
public class IMGetBuilder extends BaseOkHttpRequestBuilder<IMGetBuilder> implements RequestParamsAppendable {

    @Override
    public IMGetBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public IMGetBuilder addParams(String key, String val) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    @Override
    public IMRequestCall build() {
        if (params != null && url != null) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
            url = builder.build().toString();
        }
        return new IMRequestCall(new BaseOkHttpRequest(url, tag, params, headers, id) {
            @Override
            protected RequestBody buildRequestBody() {
                return null;
            }

            @Override
            protected Request buildRequest(RequestBody requestBody) {
                // builder here is a member inherited from BaseOkHttpRequest; the Uri builder above
                // went out of scope with its if block.
                return builder.get().build();
            }
        });
    }
}
