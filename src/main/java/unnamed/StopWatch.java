package unnamed;

import android.os.SystemClock;

import androidx.annotation.NonNull;

/**
 * Measures the time since start(); the startup code logs it after each initializer.
 */
public final class StopWatch {

    public final long startedAt;

    private StopWatch(long startedAt) {
        this.startedAt = startedAt;
    }

    @NonNull
    public static StopWatch start() {
        return new StopWatch(SystemClock.elapsedRealtime());
    }

    /**
     * Elapsed time, e.g. "12ms".
     */
    @NonNull
    public String elapsed() {
        return (SystemClock.elapsedRealtime() - startedAt) + "ms";
    }

    @NonNull
    public String getElapsed() {
        return elapsed();
    }
}
