/*
 * Callback through which the interceptor and security code report a numeric error code with a
 * message.
 */
package com.zenvivo.android.b2c.falcon.version.logger;

/**
 * WebViewRequestInterceptor 错误提示
 */
public interface ErrorExportListener {
    void notifyError(int code, String message);
}
