/*
 * Builds the first line of an HTTP/1.1 request from the method, a space, the target and "
 * HTTP/1.1". The target is the full URL for plain HTTP sent through an HTTP proxy, and the path
 * plus query in every other case.
 */
package unnamed;

import com.squareup.okhttp.HttpUrl;

import java.net.Proxy;

/**
 * HTTP请求行
 */
public final class HttpRequestLine {

    /**
     * 构建HTTP请求的请求行
     */
    public static String buildRequestLine(HttpRequest3 request, Proxy.Type proxyType) {
        StringBuilder builder = new StringBuilder();
        builder.append(request.getMethod());
        builder.append(' ');
        if (shouldUseAbsoluteForm(request, proxyType)) { // 通过http代理
            builder.append(request.getUrl());  //  http://[user:pwd@]host:port/[path]
        } else { // 直连
            builder.append(getPathWithQuery(request.getUrl())); // [/path]
        }
        builder.append(" HTTP/1.1");
        return builder.toString();
    }

    /**
     * 通过HTTP代理
     */
    public static boolean shouldUseAbsoluteForm(HttpRequest3 request, Proxy.Type proxyType) {
        // Any HTTPS request, and any proxy type other than HTTP, gets the path form.
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    /**
     * 构建带查询参数的url
     */
    public static String getPathWithQuery(HttpUrl url) {
        String encodedPath = url.m();
        String encodedQuery = url.o();
        // The '?' is added only when url.o() is non-null, so the parts "/a" and "x=1" give
        // "/a?x=1", while a null second part gives just "/a".
        return encodedQuery != null ? (encodedPath + "?" + encodedQuery) : encodedPath;
    }
}
