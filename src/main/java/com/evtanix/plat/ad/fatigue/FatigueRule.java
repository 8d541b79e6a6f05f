/*
 * Holds five integer limits for an advertisement and checks Fatigue counters against them to
 * decide whether it is fatigued. A rule comes from Builder, whose unset limits stay 0, or from a
 * Parcel, and its fields cannot change afterwards. isFatigued runs the overall checks of
 * isAlwaysFatigued first and then the two daily limits, while isNextDayFatigued looks only at show
 * days. Every limit check uses >= or ==, so a limit counts as reached as soon as a counter equals
 * it.
 */
package com.evtanix.plat.ad.fatigue;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * <p>Rule that decides when an advertisement is treated as fatigued.</p>
 * <p>The following limits are taken into account:</p>
 * <ul>
 *     <li>Show days</li>
 *     <li>Show counts</li>
 *     <li>Click counts</li>
 *     <li>Show counts in a day</li>
 *     <li>Click counts in a day</li>
 * </ul>
 */
public final class FatigueRule implements Parcelable {

    /**
     * Builder for {@link FatigueRule}.
     */
    @SuppressWarnings("unused")
    public static final class Builder {
        /**
         * Each limit starts at 0 and keeps that value unless its setter is called. A limit of 0 is
         * met by any counter of zero or more.
         */
        private int mLimitShowDays;
        private int mLimitShowCounts;
        private int mLimitActionCounts;
        private int mLimitDailyShowCounts;
        private int mLimitDailyActionCounts;

        @NonNull
        public FatigueRule build() {
            // The rule copies the current values, so the builder can be changed or reused
            // afterwards without affecting a rule already built.
            return new FatigueRule(this);
        }

        @NonNull
        public Builder limitActionCounts(int limitActionCounts) {
            mLimitActionCounts = limitActionCounts;
            return this;
        }

        @NonNull
        public Builder limitDailyActionCounts(int limitDailyActionCounts) {
            mLimitDailyActionCounts = limitDailyActionCounts;
            return this;
        }

        @NonNull
        public Builder limitDailyShowCounts(int limitDailyShowCounts) {
            mLimitDailyShowCounts = limitDailyShowCounts;
            return this;
        }

        @NonNull
        public Builder limitShowCounts(int limitShowCounts) {
            mLimitShowCounts = limitShowCounts;
            return this;
        }

        @NonNull
        public Builder limitShowDays(int limitShowDays) {
            mLimitShowDays = limitShowDays;
            return this;
        }
    }

    /**
     * Rebuilds rules through the Parcel constructor, which reads the fields in the same order that
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<FatigueRule> CREATOR = new Parcelable.Creator<FatigueRule>() {
        @Override
        public FatigueRule createFromParcel(Parcel source) {
            return new FatigueRule(source);
        }

        @Override
        public FatigueRule[] newArray(int size) {
            return new FatigueRule[size];
        }
    };

    public FatigueRule(@NonNull Builder builder) {
        mLimitShowDays = builder.mLimitShowDays;
        mLimitShowCounts = builder.mLimitShowCounts;
        mLimitActionCounts = builder.mLimitActionCounts;
        mLimitDailyShowCounts = builder.mLimitDailyShowCounts;
        mLimitDailyActionCounts = builder.mLimitDailyActionCounts;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    private final int mLimitShowDays;
    private final int mLimitShowCounts;
    private final int mLimitActionCounts;

    private final int mLimitDailyShowCounts;
    private final int mLimitDailyActionCounts;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor. Reordering only one side
        // would swap limits on the receiving end.
        dest.writeInt(this.mLimitShowDays);
        dest.writeInt(this.mLimitShowCounts);
        dest.writeInt(this.mLimitActionCounts);
        dest.writeInt(this.mLimitDailyShowCounts);
        dest.writeInt(this.mLimitDailyActionCounts);
    }

    public FatigueRule(Parcel in) {
        this.mLimitShowDays = in.readInt();
        this.mLimitShowCounts = in.readInt();
        this.mLimitActionCounts = in.readInt();
        this.mLimitDailyShowCounts = in.readInt();
        this.mLimitDailyActionCounts = in.readInt();
    }

    public int getLimitActionCounts() {
        return mLimitActionCounts;
    }

    public int getLimitDailyActionCounts() {
        return mLimitDailyActionCounts;
    }

    public int getLimitDailyShowCounts() {
        return mLimitDailyShowCounts;
    }

    public int getLimitShowCounts() {
        return mLimitShowCounts;
    }

    public int getLimitShowDays() {
        return mLimitShowDays;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, which for this final class gives the same result as instanceof.
        if (o == null || getClass() != o.getClass()) return false;
        FatigueRule that = (FatigueRule) o;
        return mLimitShowDays == that.mLimitShowDays &&
                mLimitShowCounts == that.mLimitShowCounts &&
                mLimitActionCounts == that.mLimitActionCounts &&
                mLimitDailyShowCounts == that.mLimitDailyShowCounts &&
                mLimitDailyActionCounts == that.mLimitDailyActionCounts;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal rules always hash alike.
        return Objects.hash(mLimitShowDays, mLimitShowCounts, mLimitActionCounts, mLimitDailyShowCounts, mLimitDailyActionCounts);
    }

    /**
     * Check whether the ad is always fatigued, comparing the overall limits with the counters.
     *
     * @param fatigue trigger counters
     * @return if fatigued
     */
    public boolean isAlwaysFatigued(@NonNull Fatigue fatigue) {
        // Reaching any one overall limit is enough. For example, with limitShowCounts 5 and 5
        // shows this returns true even if days and actions are below their limits.
        if (fatigue.getShowDays() >= mLimitShowDays) {
            return true;
        }

        if (fatigue.getShowCounts() >= mLimitShowCounts) {
            return true;
        }

        return fatigue.getActionCounts() >= mLimitActionCounts;
    }

    /**
     * Check whether the ad is fatigued, comparing the overall and daily limits with the counters.
     *
     * @param fatigue trigger counters
     * @return if fatigued
     */
    public boolean isFatigued(@NonNull Fatigue fatigue) {
        // The overall limits are checked first, so a rule that is always fatigued is also fatigued
        // today.
        if (isAlwaysFatigued(fatigue)) {
            return true;
        }

        // With limitDailyShowCounts 3, a today show count of 3 already makes this true.
        if (fatigue.getTodayShowCounts() >= mLimitDailyShowCounts) {
            return true;
        }

        return fatigue.getTodayActionCounts() >= mLimitDailyActionCounts;
    }

    /**
     * Check whether it will be fatigued on the next day.
     *
     * @param fatigue trigger counters after incremented
     * @return if will be fatigued
     */
    public boolean isNextDayFatigued(@NonNull Fatigue fatigue) {
        // Matches only one day before the show-day limit. With limitShowDays 3, a Fatigue with 2
        // show days matches, but 1 or 3 show days do not, because the test is exact equality.
        return fatigue.getShowDays() == mLimitShowDays - 1;
    }
}
