/*
 * Holds an immutable, parcelable filter made of a range, a set of enabled event types and a date.
 * Instances come from Builder or from a Parcel; the copy methods date, types and watchlistRange
 * each start a Builder from the current instance, change one field and build a new Condition.
 * equals and hashCode cover all three fields, so conditions with the same values are
 * interchangeable for comparison and hashing.
 */
package com.alrivia.business.quote.monitor.stock.condition;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.alrivia.business.quote.monitor.stock.EventType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.StringJoiner;

/**
 * 用于描述条件（此类型的信息需要做持久化处理）。
 */
public final class Condition implements Parcelable {

    /**
     * Starts at Range.ALL with no types and an unset date that build() fills in.
     */
    public static final class Builder {

        @NonNull
        private Range mRange = Range.ALL;

        @NonNull
        private Set<EventType> mTypes = Collections.emptySet();

        @Nullable
        private LocalDate mDate;

        public Builder() {
        }

        /**
         * Sharing the source's types set is enough, since types() swaps in a new set rather than
         * editing the current one.
         */
        public Builder(@NonNull final Condition source) {
            this.mRange = source.mRange;
            this.mTypes = source.mTypes;
            // mTypes 为不可修改集合。
            this.mDate = source.mDate;
        }

        @NonNull
        public Condition build() {
            return new Condition(this);
        }

        @NonNull
        public Builder date(@NonNull final LocalDate date) {
            mDate = date;
            return this;
        }

        @NonNull
        public Builder range(@NonNull final Range range) {
            mRange = range;
            return this;
        }

        @NonNull
        public Builder types(@NonNull final Collection<EventType> types) {
            // Copies into a new ArraySet, so later changes to the caller's collection don't reach
            // the condition and duplicate types collapse into one.
            this.mTypes = new ArraySet<>(types);
            return this;
        }
    }

    @NonNull
    public static final Creator<Condition> CREATOR = new Creator<Condition>() {

        @Override
        @NonNull
        public Condition createFromParcel(@NonNull final Parcel parcel) {
            return new Condition(parcel);
        }

        @Override
        @NonNull
        public Condition[] newArray(final int size) {
            return new Condition[size];
        }
    };

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public static Builder builder(@NonNull final Condition source) {
        return new Builder(source);
    }

    @NonNull
    private final Range mRange;

    @NonNull
    private final Set<EventType> mTypes;

    @NonNull
    private final LocalDate mDate;

    private Condition(@NonNull final Builder builder) {
        this.mRange = builder.mRange;
        this.mTypes = Collections.unmodifiableSet(builder.mTypes);
        // An unset date becomes today in the system default zone at build time, so two builds from
        // one undated builder can differ across midnight.
        this.mDate = builder.mDate == null ? LocalDate.now() : builder.mDate;
    }

    /**
     * Reads fields in the order writeToParcel writes them (range, type list, date); changing one
     * side without the other breaks the read.
     */
    public Condition(@NonNull final Parcel parcel) {
        mRange = (Range) parcel.readSerializable();
        // 读取不可修改集合。
        final List<EventType> typeList = parcel.readArrayList(EventType.class.getClassLoader());
        mTypes = Collections.unmodifiableSet(new ArraySet<>(typeList));
        mDate = (LocalDate) parcel.readSerializable();
    }

    @CheckResult
    @NonNull
    public Condition date(@NonNull final LocalDate date) {
        return builder(this).date(date).build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(
            final Object object
    ) {
        if (this == object) {
            return true;
        }
        if (object == null || object.getClass() != Condition.class) {
            return false;
        }

        final Condition other = (Condition) object;
        // Range is an enum and is compared by identity; types are compared as sets, so their order
        // doesn't matter.
        return mRange == other.mRange
                && (mTypes.equals(other.mTypes))
                && mDate.equals(other.mDate);
    }

    @NonNull
    public LocalDate getDate() {
        return mDate;
    }

    @NonNull
    public Range getRange() {
        return mRange;
    }

    @NonNull
    public Set<EventType> getTypes() {
        return mTypes;
    }

    @Override
    public int hashCode() {

        return Objects.hash(mRange, mTypes, mDate);
    }

    @Override
    public String toString() {

        final StringJoiner joiner = new StringJoiner(
                ", ",
                Condition.class.getSimpleName() + "[",
                "]"
        );

        joiner.add("range=" + mRange);
        joiner.add("types=" + mTypes);
        joiner.add("date=" + mDate);

        return joiner.toString();
    }

    @CheckResult
    @NonNull
    public Condition types(@NonNull final Collection<EventType> types) {
        return builder(this).types(types).build();
    }

    @CheckResult
    @NonNull
    public Condition watchlistRange(final boolean watchlistOnly) {
        // true maps to WATCHLIST, false to ALL.
        return builder(this).range(watchlistOnly ? Range.WATCHLIST : Range.ALL).build();
    }

    @Override
    public void writeToParcel(@NonNull final Parcel parcel, final int flags) {
        parcel.writeSerializable(mRange);
        // Written as a list, which the Parcel constructor turns back into a set.
        parcel.writeList(new ArrayList<>(mTypes));
        parcel.writeSerializable(mDate);
    }

}
