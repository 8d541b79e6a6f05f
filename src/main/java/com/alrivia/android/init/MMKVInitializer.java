/*
 * Initializes MMKV after LogInitializer has run and records the outcome in InitializerRegistry:
 * the returned string on success or the exception on failure.
 */
package com.alrivia.android.init;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.alrivia.startup.BaseInitializer;
import com.alrivia.util.Optional;
import com.landevex.mmkv.Mmkv;

import java.util.Collections;
import java.util.List;

import unnamed.InitializerRegistry;

public final class MMKVInitializer extends BaseInitializer<String> {

    @NonNull
    @Override
    public String doInitialize(@NonNull Context context) throws Exception {
        // Exceptions from initializeMmkv are not caught here, so they propagate out of
        // doInitialize.
        return Mmkv.initializeMmkv(context);
    }

    @Override
    public void onResult(@NonNull String lib) {
        // super runs before the result is recorded, here and in onException.
        super.onResult(lib);
        // lib is the value returned by Mmkv.initializeMmkv.
        InitializerRegistry.recordResult(this, Optional.of(lib));
    }

    @Override
    public void onException(@NonNull Exception e) {
        super.onException(e);
        InitializerRegistry.recordResult(this, Optional.fromThrowable(e));
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.singletonList(LogInitializer.class);
    }
}
