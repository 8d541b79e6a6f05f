/*
 * Describes a splash-ad slot: the key, validity and cooling settings handled by AbsSpace, plus how
 * long the splash stays on screen. Callers build it through the nested Builder, whose display time
 * starts at three seconds. It is passed between components as a Parcelable, with the base fields
 * first and the duration after them as a serialized value.
 */
package com.evtanix.plat.ad.space;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.time.Duration;
import java.time.Period;
import java.util.Objects;

/**
 * A schema for splash launch ads.
 */
public final class SplashSpace extends AbsSpace implements Parcelable {

    /**
     * Inclusive bounds of zero and fifteen seconds for a display time; Range.contains accepts both
     * ends, so Duration.ZERO and exactly fifteen seconds both fall inside.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final @NonNull Range<Duration> DURATION_RANGE = Range.create(Duration.ZERO,
        Duration.ofSeconds(15L));

    /**
     * Serves as the Builder's starting display time, and as SplashScreenDialogFragment's countdown
     * length when that fragment was given no space.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final @NonNull Duration DEFAULT_DURATION = Duration.ofSeconds(3L);

    public static final @NonNull Creator<SplashSpace> CREATOR = new Creator<SplashSpace>() {

        @Override
        public SplashSpace createFromParcel(Parcel source) {
            return new SplashSpace(source);
        }

        @Override
        public SplashSpace[] newArray(int size) {
            return new SplashSpace[size];
        }

    };

    private final @NonNull Duration mDuration;

    public SplashSpace(@NonNull Builder builder) {
        super(builder);

        this.mDuration = builder.mDuration;
    }

    public static @NonNull Builder builder() {
        return new Builder();
    }

    public @NonNull AdSpace asGeneric() {
        return AdSpace.of(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact class, so an instance of any other AbsSpace subtype is never equal,
        // even with the same key.
        if (o == null || SplashSpace.class != o.getClass()) {
            return false;
        }

        final SplashSpace that = (SplashSpace) o;
        // Compares the same three values that hashCode hashes, which keeps equal spaces hashing
        // alike; Objects.equals lets two null validity durations match.
        return this.getKey().equals(that.getKey()) && Objects.equals(this.getValidityDuration(), that.getValidityDuration()) && this.mDuration.equals(that.mDuration);
    }

    public @NonNull Duration getDuration() {
        return mDuration;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getKey(), getValidityDuration(), mDuration);
    }

    @Override
    public String toString() {
        return "PagerSpace{" + "key='" + getKey() + '\'' + '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The Parcel constructor calls super(source) and then reads the duration, so this write
        // order has to match it or the duration would be read from the base class's bytes.
        super.writeToParcel(dest, flags);
        dest.writeSerializable(mDuration);
    }

    public SplashSpace(@NonNull Parcel source) {
        super(source);
        this.mDuration = (Duration) source.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Builder extends AbsBuilder {

        /**
         * duration() overwrites this without any range check.
         */
        private @NonNull Duration mDuration = DEFAULT_DURATION;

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

        public @NonNull Builder duration(@NonNull Duration duration) {
            this.mDuration = duration;
            return this;
        }

        public @NonNull SplashSpace build() {
            return new SplashSpace(this);
        }

    }

}
