/*
 * Singleton that keeps the server clock. It starts from the system default-zone clock, then
 * follows the clock of each RuntimeContext that RuntimeOwner publishes. Updates happen on the main
 * thread. The volatile field lets reads from any thread see the latest clock, and a LiveOptional
 * mirrors it for observers.
 */
package com.alrivia.business.runtime;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import unnamed.LiveDataUtils;
import unnamed.LiveOptional;

public final class ClockOwner {
    @NonNull
    private static final String TAG = "ClockOwner";

    @NonNull
    private static final ClockOwner INSTANCE = new ClockOwner();

    @NonNull
    private final LiveOptional<Clock> mLiveOptServerClock;

    /**
     * Volatile because it is written on the main thread but read from any thread by the getters.
     */
    @NonNull
    private volatile Clock mSeverClock;

    @AnyThread
    private ClockOwner() {
        mLiveOptServerClock = LiveOptional.create();
        mSeverClock = Clock.systemDefaultZone();
        // The first LiveOptional update and the observer registration are moved to the main
        // thread.
        LiveDataUtils.runOnMain(() -> {
            mLiveOptServerClock.update(mSeverClock);
            RuntimeOwner.getInstance().getLiveRuntimeContext()
                    .observeForever(context -> setServerClock(context == null ? mSeverClock : context.getServerClock()));
        });
    }

    @NonNull
    public static ClockOwner getInstance() {
        return INSTANCE;
    }

    @MainThread
    private void setServerClock(@NonNull Clock severClock) {
        Runtimes.logger().i(TAG, "Server clock mutate to " + severClock);
        mSeverClock = severClock;
        mLiveOptServerClock.update(severClock);
    }

    @NonNull
    public Clock getServerClock() {
        return mSeverClock;
    }

    public long getServerTimeMillis() {
        // Example: if the server clock is a fixed clock at the epoch, this returns 0.
        return getServerClock().instant().toEpochMilli();
    }

    @NonNull
    public ZoneId getZone() {
        return mSeverClock.getZone();
    }

    @NonNull
    public LocalDateTime now() {
        return LocalDateTime.now(mSeverClock);
    }

    @NonNull
    public ZonedDateTime zonedNow() {
        return ZonedDateTime.now(mSeverClock);
    }
}
