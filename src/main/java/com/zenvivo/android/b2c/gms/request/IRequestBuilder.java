/*
 * Fluent contract for assembling a request's header extras, callback, session and timeout, then
 * sending it with execute, which returns a dispose handle.
 */
package com.zenvivo.android.b2c.gms.request;

import com.zenvivo.android.b2c.gms.callback.RequestCallback;

/**
 * 请求构建
 */
public interface IRequestBuilder {

    IRequestBuilder appendHeadExt(String key, String value);

    IDispose execute();

    IRequestBuilder requestCallback(RequestCallback callback);

    IRequestBuilder sessionIdentify(String identify);

    IRequestBuilder ttl(int ttl);
}
