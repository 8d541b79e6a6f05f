/*
 * Immutable time window between two LocalDateTime values, held in an android.util.Range, with
 * membership tests, value equality and parcelling. It travels through a Parcel as two Serializable
 * values that are read back in the order they were written.
 */
package com.alrivia.time;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Objects;

public final class TimeBucket implements Parcelable {
    @NonNull
    public final Range<LocalDateTime> range;

    @NonNull
    public static TimeBucket fromNow(@NonNull Duration duration) {
        // Uses the device's current local date-time with no zone. A negative duration puts end
        // before start, which Range.create rejects.
        final LocalDateTime now = LocalDateTime.now();
        return of(now, now.plus(duration));
    }

    @NonNull
    public static TimeBucket of(@NonNull LocalDateTime start, @NonNull LocalDateTime end) {
        return new TimeBucket(start, end);
    }

    public TimeBucket(@NonNull LocalDateTime start, @NonNull LocalDateTime end) {
        // Range.create throws IllegalArgumentException if start is after end and
        // NullPointerException on null. Equal ends give a one-instant bucket.
        range = Range.create(start, end);
    }

    public boolean contains(@NonNull LocalDateTime point) {
        // Inclusive at both ends: for [10:00, 11:00], both 10:00 and 11:00 are contained.
        return range.contains(point);
    }

    @NonNull
    public LocalDateTime getEnd() {
        return range.getUpper();
    }

    @NonNull
    public LocalDateTime getStart() {
        return range.getLower();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TimeBucket bucket = (TimeBucket) o;
        return range.equals(bucket.range);
    }

    @Override
    public int hashCode() {
        return Objects.hash(range);
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("[%s, %s]", getStart(), getEnd());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Start must be written before end, because the Parcel constructor reads the first value
        // as the lower bound.
        parcel.writeSerializable(getStart());
        parcel.writeSerializable(getEnd());
    }

    @NonNull
    public static final Creator<TimeBucket> CREATOR = new Creator<TimeBucket>() {
        @NonNull
        @Override
        public TimeBucket createFromParcel(@NonNull Parcel source) {
            return new TimeBucket(source);
        }

        @NonNull
        @Override
        public TimeBucket[] newArray(int size) {
            return new TimeBucket[size];
        }
    };

    public TimeBucket(@NonNull Parcel parcel) {
        range = Range.create((LocalDateTime) parcel.readSerializable(), (LocalDateTime) parcel.readSerializable());
    }
}
