/*
 * Describes a text marquee banner slot: the base-class key and validity settings plus a capacity
 * and a period in milliseconds. Values enter through the nested Builder, whose setters reject
 * negatives, and the constructor copies them into final fields. The object travels as a Parcelable
 * written as base fields, then the capacity as an int, then the period as a long.
 */
package com.evtanix.plat.ad.space;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Range;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.time.Period;
import java.util.Objects;

/**
 * A schema for text marquee banner ads.
 */
public final class TextChainSpace extends AbsSpace implements Parcelable {

    /**
     * Inclusive bounds in milliseconds, from 1000 to 60000, that is one second to one minute.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final @NonNull Range<Long> PERIOD_RANGE = Range.create(1000L, 60000L);

    /**
     * Inclusive bounds of one to eight for the capacity.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final @NonNull Range<Integer> CAPACITY_RANGE = Range.create(1, 8);

    public static final @NonNull Creator<TextChainSpace> CREATOR = new Creator<TextChainSpace>() {

        @Override
        public TextChainSpace createFromParcel(Parcel source) {
            return new TextChainSpace(source);
        }

        @Override
        public TextChainSpace[] newArray(int size) {
            return new TextChainSpace[size];
        }

    };

    private final @IntRange(from = 0L) int mCapacity;
    private final @IntRange(from = 0L) long mPeriodMills;

    public TextChainSpace(@NonNull Builder builder) {
        super(builder);

        this.mCapacity = builder.mCapacity;
        this.mPeriodMills = builder.mPeriodMills;
    }

    public static @NonNull Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || TextChainSpace.class != o.getClass()) {
            return false;
        }

        final TextChainSpace that = (TextChainSpace) o;
        // Checks the same four values that hashCode hashes; validity is compared as primitive
        // milliseconds, so no null handling is needed.
        return this.getKey().equals(that.getKey()) && this.getValidityDurationMillis() == that.getValidityDurationMillis() && this.mCapacity == that.mCapacity && this.mPeriodMills == that.mPeriodMills;
    }

    public @IntRange(from = 0L) int getCapacity() {
        return mCapacity;
    }

    public @IntRange(from = 0L) long getPeriodMills() {
        return mPeriodMills;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getKey(), getValidityDurationMillis(), mCapacity, mPeriodMills);
    }

    @Override
    public String toString() {
        return "PagerSpace{" + "key='" + getKey() + "', capacity=" + mCapacity + ", periodMills=" + mPeriodMills + '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Must mirror the Parcel constructor: base fields, then readInt for the capacity, then
        // readLong for the period; swapping the two writes would misread both values.
        super.writeToParcel(dest, flags);
        dest.writeInt(mCapacity);
        dest.writeLong(mPeriodMills);
    }

    public TextChainSpace(@NonNull Parcel source) {
        super(source);
        this.mCapacity = source.readInt();
        this.mPeriodMills = source.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Builder extends AbsBuilder {

        /**
         * Both fields start at zero, so build() without capacity() or periodMills() yields a space
         * with capacity 0 and period 0.
         */
        private @IntRange(from = 0L) int mCapacity;
        private          long            mPeriodMills;

        /**
         * Validates before assigning, so a rejected call keeps the previous value: capacity(-1)
         * throws with the message "Negative capacity: -1", while capacity(0) is accepted.
         */
        public @NonNull Builder capacity(@IntRange(from = 0L) int capacity) {
            if (capacity < 0)
                throw new IllegalArgumentException("Negative capacity: " + capacity);
            this.mCapacity = capacity;
            return this;
        }

        /**
         * Same rule for the period: periodMills(-5) throws with "Negative period: -5ms" and leaves
         * the field unchanged.
         */
        public @NonNull Builder periodMills(@IntRange(from = 0L) long periodMills) {
            if (periodMills < 0)
                throw new IllegalArgumentException("Negative period: " + periodMills + "ms");
            this.mPeriodMills = periodMills;
            return this;
        }

        /**
         * These overrides only narrow the return type to this Builder, so a chain such as
         * key(...).capacity(2) still reaches the subclass setters.
         */
        @Override
        public @NonNull Builder validityDurationMillis(long validityDurationMillis) {
            super.validityDurationMillis(validityDurationMillis);
            return this;
        }

        @Override
        public @NonNull Builder key(@NonNull String key) {
            super.key(key);
            return this;
        }

        @Override
        public @NonNull Builder coolingPeriod(@NonNull Period period) {
            super.coolingPeriod(period);
            return this;
        }

        public @NonNull TextChainSpace build() {
            return new TextChainSpace(this);
        }

    }

}
