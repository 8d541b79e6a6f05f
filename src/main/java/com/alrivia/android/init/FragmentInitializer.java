/*
 * Registers one shared logging callback with FragmentCallbackUtils at startup, with no
 * dependencies. The callback passes each error and warning to a default Logger18, keeping tag,
 * message and throwable as they are.
 */
package com.alrivia.android.init;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AppStartup;
import unnamed.FragmentCallbackUtils;
import unnamed.LogCallback;
import unnamed.Logger18;

public final class FragmentInitializer implements Initializer<Object> {
    @Override // androidx.startup.Initializer
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @Override // androidx.startup.Initializer
    @NonNull
    public Object create(@NonNull Context context) {
        // Registers the static INSTANCE, so the single logger created with it serves every
        // callback.
        FragmentCallbackUtils.register(FragmentLogger.INSTANCE);
        AppStartup.markInitialized(this);
        return this;
    }

    /**
     * Forwards every callback unchanged to the default logger.
     */
    public static class FragmentLogger extends LogCallback {
        @NonNull
        public static final FragmentLogger INSTANCE = new FragmentLogger();
        @NonNull
        public final Logger18 logger = Logger18.ofDefault();

        @Override // unnamed.LogCallback
        public void error(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
            this.logger.error(tag, message, throwable);
        }

        @Override // unnamed.LogCallback
        public void warn(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
            this.logger.warn(tag, message, throwable);
        }

        @Override // unnamed.LogCallback
        public void warn(@NonNull String tag, @Nullable Throwable throwable) {
            // This two-argument overload calls logger.warning, which is a different method from
            // the one the three-argument warn uses.
            this.logger.warning(tag, throwable);
        }
    }
}
