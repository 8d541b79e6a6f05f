/*
 * IOException for HTTP failures that also carries a status code, with UNKNOWN (-1) used when no
 * code is given; every constructor chains down to the three-argument one.
 */
package com.evtanix.plat.ad.repo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * 抛出用于描述 Http 请求过程中各阶段的异常，其中包含 Http 响应码。
 */
@SuppressWarnings("WeakerAccess")
public final class HttpException extends IOException {

    public static final int UNKNOWN = -1;
    private static final long serialVersionUID = 1L;

    public HttpException(@NonNull String message) {
        this(message, UNKNOWN);
    }

    public HttpException(@NonNull String message, int statusCode) {
        this(message, statusCode, null);
    }

    public HttpException(@NonNull String message, int statusCode, @Nullable Throwable cause) {
        super(message, cause);
        mStatusCode = statusCode;
    }

    public HttpException(int statusCode) {
        // Derives the message from the code, e.g. 503 gives "Http request failed with status code:
        // 503".
        this("Http request failed with status code: " + statusCode, statusCode);
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    private final int mStatusCode;
}
