// Stand-in for the Hummer SDK's IHttpAdapter (com.didi.hummer), written from the project's callers. The HTTP transport a host app supplies.
package com.didi.hummer.adapter.http;

import java.lang.reflect.Type;
import java.util.Map;

public interface IHttpAdapter {
    /** Lets the host rewrite a URL; null or empty keeps the original. */
    String onUrlIntercept(String url);

    <T> void request(String url, String method, int timeout, Map<String, Object> header,
            Map<String, Object> params, HttpCallback<T> callback, Type type);

    <T> void download(String path, String url, String method, int timeout, Map<String, Object> header,
            Map<String, Object> params, HttpCallback<T> callback, Type type);

    <T> void upload(String path, String url, String method, int timeout, Map<String, Object> header,
            Map<String, Object> params, HttpCallback<T> callback, Type type);

    /** Cancels this adapter's requests in flight. */
    void cancel();
}
