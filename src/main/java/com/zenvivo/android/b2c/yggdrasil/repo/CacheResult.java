/*
 * Holds either a delivered HTTP result together with its validity window, or the exception a
 * request failed with. isSuccess tells which kind it is, and each getter throws
 * NullPointerException when asked for the other kind. isValid is what CacheRequest checks to
 * decide whether to refetch.
 */
package com.zenvivo.android.b2c.yggdrasil.repo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

final class CacheResult {
    @Nullable
    private final HttpRequest.Result mResult;
    @Nullable
    private final Exception mException;
    @Nullable
    private TimeBucket mValidity;

    public CacheResult(@NonNull HttpRequest.Result result, @NonNull TimeBucket validity) {
        this.mResult = Objects.requireNonNull(result);
        this.mException = null;
        this.mValidity = Objects.requireNonNull(validity);
    }

    /**
     * A failure gets no validity window and never counts as valid, so CacheRequest refetches on
     * every awaitResult while it holds one.
     */
    public CacheResult(@NonNull Exception exception) {
        this.mResult = null;
        this.mException = exception;
    }


    @NonNull
    public Exception getException() {
        final Exception exception = mException;
        return Objects.requireNonNull(exception);
    }

    @NonNull
    public HttpRequest.Result getResult() {
        final HttpRequest.Result result = mResult;
        return Objects.requireNonNull(result);
    }

    @Nullable
    public TimeBucket getValidity() {
        return mValidity;
    }

    /**
     * True only means a result was delivered. CacheStore also checks the result's own isSuccess
     * before saving it.
     */
    public boolean isSuccess() {
        return mResult != null;
    }

    public boolean isValid() {
        if (isSuccess()) {
            return Objects.requireNonNull(mValidity).containsTimeMills(System.currentTimeMillis());
        }
        return false;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("Response{");
        if (isSuccess()) {
            builder.append("result=").append(mResult);
            builder.append(", validity=").append(mValidity);
        } else {
            builder.append("exception=").append(mException);
        }
        return builder.append('}').toString();
    }
}
