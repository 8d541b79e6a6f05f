/*
 * Holds a non-negative delay in milliseconds as an immutable, parcelable value; two instances are
 * equal when their delays match.
 */
package com.evtanix.plat.ad.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.util.Objects;

public final class TimerCancelAction implements Parcelable {

    @NonNull
    public static TimerCancelAction of(@IntRange(from = 0) long durationMillis) {
        return new TimerCancelAction(durationMillis);
    }

    private TimerCancelAction(long durationMillis) {
        // Rejects negative delays, e.g. of(-5) throws with message "Negative duration: -5ms"; zero
        // is allowed.
        if (durationMillis < 0) throw new IllegalArgumentException("Negative duration: " + durationMillis + "ms");

        mDurationMillis = durationMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a single long; the Parcel constructor below reads exactly that one long back, so
        // both sides must change together.
        dest.writeLong(mDurationMillis);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final TimerCancelAction source = (TimerCancelAction) obj;
        return mDurationMillis == source.mDurationMillis;
    }

    @IntRange(from = 0)
    public long getDurationMillis() {
        return mDurationMillis;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the long into a one-element array, so the value differs from
        // Long.hashCode but stays consistent with equals.
        return Objects.hash(mDurationMillis);
    }

    @Override
    public String toString() {
        return "CancelAction(after " + mDurationMillis + "ms)";
    }

    private final long mDurationMillis;

    private TimerCancelAction(Parcel in) {
        mDurationMillis = in.readLong();
    }

    /**
     * CREATOR lets Parcel readers rebuild instances through the private Parcel constructor.
     */
    public static final Creator<TimerCancelAction> CREATOR = new Creator<TimerCancelAction>() {
        @Override
        public TimerCancelAction createFromParcel(Parcel in) {
            return new TimerCancelAction(in);
        }

        @Override
        public TimerCancelAction[] newArray(int size) {
            return new TimerCancelAction[size];
        }
    };
}
