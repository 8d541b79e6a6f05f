/*
 * Holds the fields common to all ad-space kinds: a key, a cooling period and a validity duration
 * in milliseconds. An instance is filled from an AbsBuilder, copied from another space, or read
 * back from a Parcel. writeToParcel writes the three fields in the same order the Parcel
 * constructor reads them. Subclasses must therefore call super first and append their own fields
 * after it.
 */
package com.evtanix.plat.ad.space;

import android.os.Parcel;
import android.util.Range;

import androidx.annotation.CallSuper;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.time.Duration;
import java.time.Period;
import java.util.Objects;

abstract class AbsSpace {
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final Range<Long> VALID_DURATION_RANGE = Range.create(0L, 24 * 60 * 60 * 1000L);

    @NonNull
    private final Period mCoolingPeriod;
    @NonNull
    private final String mKey;
    private final long mValidityDurationMillis;

    public AbsSpace(@NonNull final AbsBuilder builder) {
        // The key is mandatory: building without calling key() throws NullPointerException.
        mKey = Objects.requireNonNull(builder.mKey);
        // Unset builder values default to Period.ZERO and 0 ms.
        mCoolingPeriod = builder.mCoolingPeriod;
        mValidityDurationMillis = builder.mValidityDurationMillis;
    }

    public AbsSpace(@NonNull final AbsSpace copy) {
        mKey = copy.mKey;
        mCoolingPeriod = copy.mCoolingPeriod;
        mValidityDurationMillis = copy.mValidityDurationMillis;
    }

    public AbsSpace(@NonNull final Parcel parcel) {
        mKey = Objects.requireNonNull(parcel.readString());
        mCoolingPeriod = Objects.requireNonNull((Period) parcel.readSerializable());
        mValidityDurationMillis = parcel.readLong();
    }

    @NonNull
    public Period getCoolingPeriod() {
        return mCoolingPeriod;
    }

    @NonNull
    public String getKey() {
        return mKey;
    }

    @NonNull
    public Duration getValidityDuration() {
        // For example, 90000 ms becomes PT1M30S.
        return Duration.ofMillis(mValidityDurationMillis);
    }

    @Deprecated
    @IntRange(from = 0)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public long getValidityDurationMillis() {
        return mValidityDurationMillis;
    }

    public static class AbsBuilder {
        @NonNull
        private Period mCoolingPeriod = Period.ZERO;
        @Nullable
        private String mKey;
        private long mValidityDurationMillis;

        @NonNull
        public AbsBuilder coolingPeriod(@NonNull final Period coolingPeriod) {
            mCoolingPeriod = coolingPeriod;
            return this;
        }

        @NonNull
        public AbsBuilder key(@NonNull final String key) {
            mKey = key;
            return this;
        }

        @NonNull
        public AbsBuilder validityDurationMillis(@IntRange(from = 0) final long validityDurationMillis) {
            // Zero is accepted and no upper bound is applied.
            if (validityDurationMillis < 0) {
                throw new IllegalArgumentException("Negative period:" + validityDurationMillis + "ms");
            }
            mValidityDurationMillis = validityDurationMillis;
            return this;
        }
    }

    @CallSuper
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // Write order must match the Parcel constructor: key, then cooling period, then validity.
        dest.writeString(mKey);
        dest.writeSerializable(mCoolingPeriod);
        dest.writeLong(mValidityDurationMillis);
    }
}
