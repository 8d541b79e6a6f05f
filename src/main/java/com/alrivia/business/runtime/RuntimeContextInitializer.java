/*
 * Startup component that builds the RuntimeContext. It reads the clock from
 * PrimaryServerInitializer and wraps it in a LiveFuture for the initializer store. It declares
 * PrimaryServerInitializer, whose static clock it reads, as its only dependency.
 */
package com.alrivia.business.runtime;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alrivia.lib_http.PrimaryServerInitializer;
import com.alrivia.lifecycle.LiveFuture;

import java.time.Clock;
import java.util.Collections;
import java.util.List;

import unnamed.Initializer2;

public final class RuntimeContextInitializer implements Initializer2<RuntimeContext> {
    public static final String TAG = "RuntimeContextInitializer";

    @NonNull
    private RuntimeContext newRuntimeContext() {
        Runtimes.logger().d(TAG, "newRuntimeContext");
        Clock clock = PrimaryServerInitializer.getServerClock();
        return RuntimeContext.builder()
                .serverClock(clock)
                .build();
    }

    @Override
    @NonNull
    public LiveFuture<RuntimeContext> createAsync(@NonNull Context context) {
        // Wraps the supplier that builds the context into the future the store expects.
        return LiveFuture.of(this::newRuntimeContext);
    }

    @Override
    @NonNull
    public List<Class<? extends Initializer2<?>>> dependencies() {
        return Collections.singletonList(PrimaryServerInitializer.class);
    }
}
