package com.evtanix.performancemonitor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The host's monitor settings. Each provider answers null, or the default the monitor names, unless
 * the host overrides it; only the upload address must be given.
 */
public abstract class PerformanceMonitorContext implements IMonitorContext {

    /**
     * Main-thread block threshold in milliseconds when the host gives none.
     */
    public static final int DEFAULT_BLOCK_THRESHOLD = 500;

    @Nullable
    private Context mContext;

    void attach(@NonNull Context context) {
        mContext = context;
    }

    @Nullable
    public Context provideContext() {
        return mContext;
    }

    public int provideBlockThreshold() {
        return DEFAULT_BLOCK_THRESHOLD;
    }

    /**
     * Crash files that may be uploaded per day; 0 leaves the monitor's own default.
     */
    public int provideExceptionSendLimit() {
        return 0;
    }

    @Override
    public boolean isNewAnalysisService() {
        return false;
    }

    @Nullable
    @Override
    public String provideAppBuildType() {
        return null;
    }

    @Nullable
    @Override
    public String provideAppId() {
        return null;
    }

    @Nullable
    @Override
    public String provideAppName() {
        return null;
    }

    @Nullable
    @Override
    public String provideCBASInfo() {
        return null;
    }

    @Nullable
    @Override
    public String provideCurrentPageId() {
        return null;
    }

    @Nullable
    @Override
    public String provideUid() {
        return null;
    }

    @Nullable
    @Override
    public String provideUname() {
        return null;
    }

    @Nullable
    @Override
    public String providePackageName() {
        return mContext == null ? null : mContext.getPackageName();
    }

    @Nullable
    @Override
    public String provideSvnVersion() {
        return null;
    }

    @Nullable
    @Override
    public String provideVersionName() {
        return null;
    }
}
