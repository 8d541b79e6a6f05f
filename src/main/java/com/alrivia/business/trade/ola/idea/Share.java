/*
 * Wraps a BigDecimal share count as an immutable, parcelable, comparable value, with ZERO and ONE
 * constants. Ordering uses BigDecimal.compareTo, while equals and hashCode use BigDecimal.equals,
 * so 1.0 and 1.00 compare as equal but are not equal objects. Text output goes through
 * ShareFormatter.
 */
package com.alrivia.business.trade.ola.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.util.Objects;

public final class Share implements Parcelable, Comparable<Share> {

    @NonNull
    public static final Share ZERO = new Share(BigDecimal.ZERO);

    @NonNull
    public static final Share ONE = new Share(BigDecimal.ONE);

    @NonNull
    private final BigDecimal mValue;

    private Share(@NonNull BigDecimal value) {
        mValue = value;
    }

    @NonNull
    public static Share of(@NonNull BigDecimal value) {
        return new Share(value);
    }

    @NonNull
    public BigDecimal asDecimal() {
        return mValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && getClass() == obj.getClass() && mValue.equals(((Share) obj).mValue);
    }

    @NonNull
    public String format(@NonNull ShareFormatter formatter) {
        return formatter.format(this);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mValue);
    }

    @Override
    public String toString() {
        // Pluralises by numeric value: 1.00 gives "1.00 Share", while 0 and 2.5 give "0 Shares"
        // and "2.5 Shares".
        return mValue.compareTo(BigDecimal.ONE) == 0 ? mValue + " Share" : mValue + " Shares";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Written as a Serializable so that the Parcel constructor can read it back with
        // readSerializable; the two sides must stay in step.
        dest.writeSerializable(mValue);
    }

    @Override
    public int compareTo(@NonNull Share o) {
        return mValue.compareTo(o.mValue);
    }

    @NonNull
    public static final Creator<Share> CREATOR = new Creator<Share>() {
        @NonNull
        @Override
        public Share createFromParcel(@NonNull Parcel in) {
            return new Share(in);
        }

        @NonNull
        @Override
        public Share[] newArray(int size) {
            return new Share[size];
        }
    };

    /**
     * Creates fresh instances even for zero or one, so identity checks against ZERO or ONE fail
     * after unparcelling.
     */
    public Share(@NonNull Parcel in) {
        this.mValue = (BigDecimal) in.readSerializable();
    }

}
