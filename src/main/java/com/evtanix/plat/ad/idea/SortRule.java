/*
 * Wraps one int priority as an immutable value that can travel through an Android Parcel and that
 * sorts in descending priority order. Equality, hashing and ordering all use only that int, so
 * equal rules compare as zero.
 */
package com.evtanix.plat.ad.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class SortRule implements Comparable<SortRule>, Parcelable {

    @NonNull
    public static SortRule of(int priority) {
        return new SortRule(priority);
    }

    private SortRule(int priority) {
        mPriority = priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final SortRule source = (SortRule) obj;
        return mPriority == source.mPriority;
    }

    public int getPriority() {
        return mPriority;
    }

    @Override
    public int hashCode() {
        return mPriority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPriority);
    }

    @Override
    public int compareTo(@NonNull SortRule rule) {
        final int result = Integer.compare(mPriority, rule.mPriority);

        // Integer.compare returns only -1, 0 or 1, so negating it cannot overflow; e.g. priorities
        // 5 and 1 give compare 1, negated to -1, which places 5 before 1 in an ascending sort.
        return -result;
    }

    public SortRule(Parcel in) {
        mPriority = in.readInt();
    }

    public static final Creator<SortRule> CREATOR = new Creator<SortRule>() {
        @Override
        public SortRule createFromParcel(Parcel in) {
            return new SortRule(in);
        }

        @Override
        public SortRule[] newArray(int size) {
            return new SortRule[size];
        }
    };

    private final int mPriority;
}
