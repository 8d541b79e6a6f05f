/*
 * Describes an interstitial ad space whose key, cooling period and validity duration are held and
 * written to a Parcel by AbsSpace. Its builder only narrows the return types of the inherited
 * setters so that calls chain to build. Two instances are equal when their class matches exactly
 * and their keys and validity durations are equal, so the cooling period plays no part in equality
 * or in hashCode. AdSpaceFragment compares spaces this way when deciding whether to reuse a
 * content fragment.
 */
package com.evtanix.plat.ad.space;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.time.Period;
import java.util.Objects;

/**
 * 展示插屏广告的{@link AdSpace}实现。
 *
 * @see AdSpace
 */
public final class InterstitialSpace extends AbsSpace implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor, which leaves all reading to AbsSpace, so
     * the field order must match AbsSpace.writeToParcel.
     */
    public static final Parcelable.Creator<InterstitialSpace> CREATOR = new Parcelable.Creator<InterstitialSpace>() {
        @Override
        public InterstitialSpace createFromParcel(Parcel source) {
            return new InterstitialSpace(source);
        }

        @Override
        public InterstitialSpace[] newArray(int size) {
            return new InterstitialSpace[size];
        }
    };


    public InterstitialSpace(@NonNull Builder builder) {
        super(builder);
    }

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An exact class check, so another AbsSpace type with the same key and duration is never
        // equal.
        if (InterstitialSpace.class != o.getClass()) {
            return false;
        }
        final InterstitialSpace other = (InterstitialSpace) o;
        return getKey().equals(other.getKey()) && getValidityDurationMillis() == other.getValidityDurationMillis();
    }

    @Override
    public int hashCode() {
        // Hashes the same two values equals compares, keeping equal spaces in the same hash
        // bucket.
        return Objects.hash(getKey(), getValidityDurationMillis());
    }

    @NonNull
    @Override
    public String toString() {
        return "InterstitialSpace{" +
                "key='" + getKey() + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Adds no fields of its own; everything written comes from AbsSpace.
        super.writeToParcel(dest, flags);
    }

    public InterstitialSpace(@NonNull Parcel in) {
        super(in);
    }


    /**
     * 插屏广告位的构造器。
     */
    public final static class Builder extends AbsBuilder {
        /**
         * 通过构造器构建插屏广告位的实例。
         *
         * @return 插屏广告位的实例{@link InterstitialSpace}。
         */
        @NonNull
        public InterstitialSpace build() {
            return new InterstitialSpace(this);
        }

        /**
         * Overridden only to return this Builder type, so chained calls can still reach build.
         */
        @Override
        @NonNull
        public Builder coolingPeriod(@NonNull Period coolingPeriod) {
            super.coolingPeriod(coolingPeriod);
            return this;
        }

        @Override
        @NonNull
        public Builder key(@NonNull String key) {
            super.key(key);
            return this;
        }

        @Override
        @NonNull
        public Builder validityDurationMillis(long duration) {
            super.validityDurationMillis(duration);
            return this;
        }
    }
}
