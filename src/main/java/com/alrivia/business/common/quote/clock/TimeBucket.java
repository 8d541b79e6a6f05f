/*
 * Immutable time-of-day range backed by android.util.Range, with both ends inclusive. Static
 * factories build it from two times or from one time and a duration. Changes go through start,
 * end, extend and intersect, which return new buckets; start and end return this bucket when the
 * value is unchanged. atDate turns it into a dated bucket, and it parcels itself by writing the
 * start and then the end.
 */
package com.alrivia.business.common.quote.clock;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

/**
 * 普通时间范围.
 * <p>
 * 描述一天内的一个时间段.
 */
public final class TimeBucket implements Parcelable {
    @NonNull
    public static TimeBucket after(@NonNull LocalTime start, @NonNull Duration duration) {
        // LocalTime arithmetic wraps at midnight, so after(23:00, 2h) gives an end of 01:00,
        // earlier than the start, and Range.create rejects it with IllegalArgumentException.
        return between(start, start.plus(duration));
    }

    @NonNull
    public static TimeBucket afterNow(@NonNull Duration duration) {
        return after(LocalTime.now(), duration);
    }

    @NonNull
    public static TimeBucket before(@NonNull LocalTime end, @NonNull Duration duration) {
        // The same wrap works in reverse: before(00:30, 1h) gives a start of 23:30, after the end,
        // and fails.
        return between(end.minus(duration), end);
    }

    @NonNull
    public static TimeBucket beforeNow(@NonNull Duration duration) {
        return before(LocalTime.now(), duration);
    }

    @NonNull
    public static TimeBucket between(@NonNull LocalTime start, @NonNull LocalTime end) {
        return new TimeBucket(start, end);
    }

    @NonNull
    public static final Parcelable.Creator<TimeBucket> CREATOR = new Parcelable.Creator<TimeBucket>() {
        @Override
        @NonNull
        public TimeBucket createFromParcel(@NonNull Parcel source) {
            return new TimeBucket(source);
        }

        @Override
        @NonNull
        public TimeBucket[] newArray(int size) {
            return new TimeBucket[size];
        }
    };

    @NonNull
    private final Range<LocalTime> mRange;

    private TimeBucket(@NonNull LocalTime start, @NonNull LocalTime end) {
        // Range.create requires start <= end; equal times give a zero-length bucket.
        mRange = Range.create(start, end);
    }

    private TimeBucket(@NonNull Parcel source) {
        // Reads the start and then the end, the order in which writeToParcel writes them.
        mRange = Range.create((LocalTime) source.readSerializable(), (LocalTime) source.readSerializable());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public com.alrivia.time.TimeBucket atDate(@NonNull LocalDate date) {
        return com.alrivia.time.TimeBucket.of(getStart().atDate(date), getEnd().atDate(date));
    }

    @NonNull
    public LocalTime clamp(@NonNull LocalTime time) {
        // Times outside the bucket snap to the nearest end, so 08:15 in 09:00-11:00 gives 09:00.
        return mRange.clamp(time);
    }

    public boolean contains(@NonNull LocalTime time) {
        // Both ends count as inside: 09:00-11:00 contains both 09:00 and 11:00.
        return mRange.contains(time);
    }

    /**
     * 将结束时间改为所提供的时间.
     *
     * @param end 新的结束时间
     * @return 新的时间
     */
    @NonNull
    public TimeBucket end(@NonNull LocalTime end) {
        // A new end earlier than the start makes between throw.
        if (getEnd().equals(end)) {
            return this;
        } else {
            return between(getStart(), end);
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            TimeBucket that = (TimeBucket) obj;
            return mRange.equals(that.mRange);
        }
    }

    /**
     * 扩展时间.
     * <p>
     * 返回包含当前时间和所提供时间的范围.
     * 新的范围的起点是当前时间和所提供时间的较小时间, 结束点是较大时间.
     *
     * @param other 另一个时间
     * @return 新的时间
     */
    @NonNull
    public TimeBucket extend(@NonNull TimeBucket other) {
        // The result also covers any gap: 09:00-10:00 extended by 13:00-14:00 gives 09:00-14:00.
        Range<LocalTime> range = mRange.extend(other.mRange);
        return between(range.getLower(), range.getUpper());
    }

    /**
     * 获取时间间隔.
     *
     * @return 时间间隔
     */
    @NonNull
    public Duration getDuration() {
        // Measured in whole milliseconds and never negative, since start <= end; 09:30-11:00 gives
        // 5,400,000 ms, which is 1 h 30 min.
        return Duration.ofMillis(getStart().until(getEnd(), ChronoUnit.MILLIS));
    }

    /**
     * 获取时间范围结束时间.
     *
     * @return 结束时间
     */
    @NonNull
    public LocalTime getEnd() {
        return mRange.getUpper();
    }

    /**
     * 获取时间范围开始时间.
     *
     * @return 开始时间
     */
    @NonNull
    public LocalTime getStart() {
        return mRange.getLower();
    }

    @Override
    public int hashCode() {
        return Objects.hash(mRange);
    }

    /**
     * 取有交集的时间范围.
     * <p>
     * 返回有重叠部分的时间范围.
     * 新的开始时间是当前范围和所提供范围中较大的开始时间, 新的结束时间是当前范围和所提供范围中较小的结束时间.
     *
     * @param other 另一个时间范围
     * @return 有交集的时间范围
     */
    @NonNull
    public TimeBucket intersect(@NonNull TimeBucket other) {
        // Range.intersect throws IllegalArgumentException for disjoint ranges; 09:00-11:00 with
        // 10:00-12:00 gives 10:00-11:00.
        Range<LocalTime> range = mRange.intersect(other.mRange);
        return between(range.getLower(), range.getUpper());
    }

    /**
     * 将开始时间改为所提供的时间.
     *
     * @param start 新的开始时间
     * @return 新的时间
     */
    @NonNull
    public TimeBucket start(@NonNull LocalTime start) {
        // A new start later than the end makes between throw.
        if (getStart().equals(start)) {
            return this;
        } else {
            return between(start, getEnd());
        }
    }

    @Override
    public String toString() {
        return String.format("[%s - %s]", getStart(), getEnd());
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeSerializable(getStart());
        dest.writeSerializable(getEnd());
    }
}
