/*
 * Holds the settings every request builder shares; each setter stores one value and returns the
 * builder as its own subclass type T, so calls chain without casts, and the subclass's build()
 * turns the collected values into an IMRequestCall.
 */
package com.welvevik.train.utils.okhttp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects what every request has (url, tag, headers, params, id); build() makes the call.
 */
public abstract class BaseOkHttpRequestBuilder<T extends BaseOkHttpRequestBuilder<T>> {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;
    protected int id;

    /**
     * The unchecked cast holds because each subclass passes itself as T, as IMGetBuilder does with
     * BaseOkHttpRequestBuilder<IMGetBuilder>.
     */
    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T headers(Map<String, String> headers) {
        this.headers = headers;
        return (T) this;
    }

    /**
     * Creates an insertion-ordered map on first use; a key added again replaces its value, and
     * after headers(map) the entry goes into the caller's map.
     */
    @SuppressWarnings("unchecked")
    public T addHeader(String key, String val) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return (T) this;
    }

    public abstract IMRequestCall build();
}
