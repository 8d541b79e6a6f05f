/*
 * Holds the process-wide monitor state in static fields. init stores the application context, or
 * the given context when that is null, together with the host's settings. It attaches the context
 * to the settings before getPMContext can hand them out. Until init runs, getMContext answers null
 * and getPMContext throws; a second init replaces both. The error listener is kept apart from
 * these and may be set, replaced or cleared at any time.
 */
package com.evtanix.performancemonitor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.performancemonitor.interfaces.PerformanceErrorListener;

/**
 * Entry of the performance monitor: the host hands in its context and its settings once, and the
 * monitor's parts read them from here.
 */
public final class PerformanceMonitor {

    @Nullable
    private static Context sContext;
    @Nullable
    private static PerformanceMonitorContext sPMContext;
    @Nullable
    private static volatile PerformanceErrorListener sErrorListener;

    private PerformanceMonitor() {
    }

    public static void init(@NonNull Context context, @NonNull PerformanceMonitorContext pmContext) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        pmContext.attach(sContext);
        sPMContext = pmContext;
    }

    /**
     * Throws IllegalStateException until init has run.
     */
    @NonNull
    public static PerformanceMonitorContext getPMContext() {
        // Reads the field once so that the null check and the return see the same object.
        PerformanceMonitorContext pmContext = sPMContext;
        if (pmContext == null) {
            throw new IllegalStateException("PerformanceMonitor.init has not run");
        }
        return pmContext;
    }

    @Nullable
    public static Context getMContext() {
        return sContext;
    }

    public static void setPerformanceErrorListener(@Nullable PerformanceErrorListener listener) {
        sErrorListener = listener;
    }

    @Nullable
    public static PerformanceErrorListener getPerformanceErrorListener() {
        return sErrorListener;
    }
}
