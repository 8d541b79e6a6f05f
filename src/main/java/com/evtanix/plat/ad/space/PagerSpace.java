/*
 * Holds the configuration of a paged ad space: the key and validity duration from AbsSpace, plus a
 * page capacity and a period in milliseconds. Instances are made either through Builder, which
 * rejects negative values and chains setters down to build, or from a Parcel via CREATOR. Equality
 * and hashing use the key, validity duration, capacity and period, so two spaces built from the
 * same values compare equal.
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

public final class PagerSpace extends AbsSpace implements Parcelable {

    /**
     * Inclusive bounds for the period, one second to one minute, visible only inside the library;
     * Builder.periodMills itself only rejects negatives.
     */
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final Range<Long> PERIOD_RANGE = Range.create(1000L, 60_000L);

    /**
     * Inclusive capacity bounds of one to eight, library-scoped like PERIOD_RANGE;
     * Builder.capacity only rejects negatives.
     */
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final Range<Integer> CAPACITY_RANGE = Range.create(1, 8);

    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in the order
     * writeToParcel wrote them.
     */
    public static final Creator<PagerSpace> CREATOR = new Creator<>() {

        public PagerSpace[] newArray(int size) {
            return new PagerSpace[size];
        }

        public PagerSpace createFromParcel(Parcel source) {
            return new PagerSpace(source);
        }

    };

    @IntRange(from = 0)
    private final int mCapacity;
    @IntRange(from = 0)
    private final long mPeriodMills;

    /**
     * Copies the builder's values; capacity and period stay 0 when their setters were never
     * called.
     */
    public PagerSpace(@NonNull Builder builder) {
        super(builder);
        this.mCapacity = builder.mCapacity;
        this.mPeriodMills = builder.mPeriodMills;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        var other = (PagerSpace) obj;
        // Uses the same four fields that hashCode hashes, so equal objects always produce equal
        // hash codes.
        return getValidityDurationMillis() == other.getValidityDurationMillis()
                && getKey().equals(other.getKey())
                && this.mCapacity == other.mCapacity
                && this.mPeriodMills == other.mPeriodMills;
    }

    @IntRange(from = 0)
    public int getCapacity() {
        return this.mCapacity;
    }

    @IntRange(from = 0)
    public long getPeriodMills() {
        return this.mPeriodMills;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getKey(), getValidityDurationMillis(), this.mCapacity, this.mPeriodMills);
    }

    @Override
    public String toString() {
        return "PagerSpace{" +
                "key='" + getKey() + '\'' +
                ", capacity=" + this.mCapacity +
                ", periodMills=" + this.mPeriodMills +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The superclass fields go first, then capacity as an int and period as a long; the Parcel
        // constructor reads them back in this exact order, so a change on one side has to be
        // mirrored on the other.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mCapacity);
        dest.writeLong(this.mPeriodMills);
    }

    public PagerSpace(@NonNull Parcel source) {
        super(source);
        this.mCapacity = source.readInt();
        this.mPeriodMills = source.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Setters inherited from AbsBuilder are overridden only to return Builder, so
     * builder().key(k).capacity(3).build() chains without casts.
     */
    public static final class Builder extends AbsBuilder {

        @IntRange(from = 0)
        private int mCapacity;
        private long mPeriodMills;

        @NonNull
        @Override
        public Builder coolingPeriod(@NonNull Period coolingPeriod) {
            super.coolingPeriod(coolingPeriod);
            return this;
        }

        @NonNull
        public PagerSpace build() {
            return new PagerSpace(this);
        }

        @NonNull
        public Builder capacity(@IntRange(from = 0) int capacity) {
            // Zero is accepted, so capacity(0) builds a space with capacity 0; only values such as
            // -1 throw.
            if (capacity < 0) {
                throw new IllegalArgumentException("Negative capacity: " + capacity);
            }
            this.mCapacity = capacity;
            return this;
        }

        @NonNull
        public Builder periodMills(@IntRange(from = 0) long periodMills) {
            // periodMills(5000) stores five seconds, while periodMills(-1) throws before the field
            // changes.
            if (periodMills < 0L) {
                throw new IllegalArgumentException("Negative period: " + periodMills + "ms");
            }
            this.mPeriodMills = periodMills;
            return this;
        }

        @NonNull
        @Override
        public Builder key(@NonNull String key) {
            super.key(key);
            return this;
        }

        @NonNull
        @Override
        public Builder validityDurationMillis(long validityDurationMillis) {
            super.validityDurationMillis(validityDurationMillis);
            return this;
        }

    }

}
