package com.evtanix.performancemonitor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.performancemonitor.utils.NetWorkManager;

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

    /**
     * The signed-in user as last taken by initUserInfo; the default providers answer with it.
     */
    @Nullable
    private volatile String mUid;
    @Nullable
    private volatile String mUname;

    void attach(@NonNull Context context) {
        mContext = context;
    }

    /**
     * Takes the current user from the host's providers once the user is known (the host calls it
     * after the main server has accepted the user).
     */
    public void initUserInfo() {
        mUid = provideUid();
        mUname = provideUname();
    }

    @Nullable
    public Context provideContext() {
        return mContext;
    }

    /**
     * The network the device is on when a record is made.
     */
    @NonNull
    public String provideNetworkType() {
        return NetWorkManager.getNetworkType(mContext);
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
        return mUid;
    }

    @Nullable
    @Override
    public String provideUname() {
        return mUname;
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
