/*
 * Holds process-wide permission settings as static state: a PermissionContext that must be set
 * through setContext before getContext is called, a replaceable logger that starts as the Android
 * logger, and a shortcut to per-user PermissionStore instances.
 */
package com.alrivia.business.product.permission;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.Logger18;

public abstract class Permissions {

    private Permissions() {
        // Throwing here stops any instance from being made, even through reflection or a nested
        // subclass.
        throw new UnsupportedOperationException("No instance of " + getClass());
    }

    private static @Nullable PermissionContext sContext = null;

    /** 日志打印 */
    private static @NonNull Logger18 sLogger = Logger18.ofAndroid();

    public static @NonNull PermissionContext getContext() {
        final PermissionContext context = sContext;
        // Fails fast instead of returning null; callers can check isContextInitialized first.
        if (context == null) {
            throw new IllegalStateException("Not initialize yet.");
        }
        return context;
    }

    public static boolean isContextInitialized() {
        return sContext != null;
    }

    public static void setContext(final @NonNull PermissionContext context) {
        sContext = context;
    }

    public static @NonNull Logger18 logger() {
        return sLogger;
    }

    public static void setLogger(final @NonNull Logger18 logger) {
        sLogger = logger;
    }

    public static @NonNull PermissionStore storeOf(final @NonNull String userId) {
        return PermissionStore.of(userId);
    }

}
