/*
 * Declares a callback that receives either a result or an exception, plus one shared no-op
 * instance that can stand in for a missing callback.
 */
package com.zenvivo.android.b2c.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Callback<T> {

    void onResult(@NonNull T res);

    void onException(@NonNull Exception e);

    @NonNull
    static <T> Callback<T> empty() {
        // One EMPTY object serves every T, because its methods ignore their argument.
        return (Callback<T>) EMPTY;
    }

    @NonNull
    static <T> Callback<T> nullAsEmpty(@Nullable Callback<T> cb) {
        return cb == null ? empty() : cb;
    }

    @NonNull
    Callback<Object> EMPTY = new Callback<Object>() {
        @Override
        public void onResult(@NonNull Object res) {
        }

        @Override
        public void onException(@NonNull Exception e) {
        }
    };
}
