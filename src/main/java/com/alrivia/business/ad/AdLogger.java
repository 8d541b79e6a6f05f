/*
 * Wraps another Logger18 and forwards every call to it, serving as the ad module's logger. Debug
 * and info calls keep the caller's tag. Every error, warning and wtf overload, including the
 * throwable-only ones, replaces the caller's tag with the fixed "Advertisement" tag, so ad
 * problems are grouped under one tag.
 */
package com.alrivia.business.ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.Logger18;

final class AdLogger extends Logger18 {

    @NonNull
    private static final String TAG = "Advertisement";

    @NonNull
    private final Logger18 mLogger;

    /**
     * Private constructor, so instances are made only through of().
     */
    private AdLogger(@NonNull Logger18 logger) {
        mLogger = logger;
    }

    @NonNull
    public static Logger18 of(@NonNull Logger18 logger) {
        return new AdLogger(logger);
    }

    @Override
    public void d(@NonNull String tag, @NonNull String msg) {
        mLogger.d(tag, msg);
    }

    @Override
    public void e(@NonNull String tag, @NonNull String msg) {
        // The caller's tag is dropped here. Only the message reaches the wrapped logger, under
        // TAG.
        mLogger.e(TAG, msg);
    }

    @Override
    public void i(@NonNull String tag, @NonNull String msg) {
        mLogger.i(tag, msg);
    }

    @Override
    public void w(@NonNull String tag, @NonNull String msg) {
        mLogger.w(TAG, msg);
    }

    @Override
    public void wtf(@NonNull String tag, @NonNull String msg) {
        mLogger.wtf(TAG, msg);
    }

    @Override
    public void d(@NonNull String tag, @NonNull String msg, @Nullable Throwable e) {
        mLogger.d(tag, msg, e);
    }

    @Override
    public void e(@NonNull String tag, @NonNull String msg, @Nullable Throwable e) {
        mLogger.e(TAG, msg, e);
    }

    @Override
    public void i(@NonNull String tag, @NonNull String msg, @Nullable Throwable e) {
        mLogger.i(tag, msg, e);
    }

    @Override
    public void w(@NonNull String tag, @NonNull String msg, @Nullable Throwable e) {
        mLogger.w(TAG, msg, e);
    }

    @Override
    public void wtf(@NonNull String tag, @NonNull String msg, @Nullable Throwable e) {
        mLogger.wtf(TAG, msg, e);
    }

    @Override
    public void w(@NonNull String tag, @Nullable Throwable e) {
        mLogger.w(TAG, e);
    }

    @Override
    public void wtf(@NonNull String tag, @Nullable Throwable e) {
        mLogger.wtf(TAG, e);
    }

}
