package com.zenvivo.android.b2c.yggdrasil.repo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Span of wall-clock time in epoch milliseconds, inclusive at both ends. A cached result is valid
 * while the current time lies inside its bucket.
 */
final class TimeBucket {

    private final long mStartMills;
    private final long mEndMills;

    TimeBucket(long startMills, long endMills) {
        this.mStartMills = startMills;
        this.mEndMills = endMills;
    }

    /**
     * From now until durationMills later.
     */
    @NonNull
    public static TimeBucket afterNow(long durationMills) {
        final long now = System.currentTimeMillis();
        return new TimeBucket(now, now + durationMills);
    }

    public boolean containsTimeMills(long timeMills) {
        return mStartMills <= timeMills && timeMills <= mEndMills;
    }

    public long getStartMills() {
        return mStartMills;
    }

    public long getEndMills() {
        return mEndMills;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final TimeBucket bucket = (TimeBucket) o;
        return mStartMills == bucket.mStartMills && mEndMills == bucket.mEndMills;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(mStartMills) * 31 + Long.hashCode(mEndMills);
    }

    @NonNull
    @Override
    public String toString() {
        return "TimeBucket{" + mStartMills + ".." + mEndMills + '}';
    }
}
