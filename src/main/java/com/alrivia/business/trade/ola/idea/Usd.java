/*
 * Wraps a BigDecimal dollar amount as an immutable, parcelable, comparable value. equals and
 * hashCode follow BigDecimal.equals, so 5.0 and 5.00 differ, while compareTo treats them as the
 * same amount. Formatting is delegated to a CurrencyFormatter.
 */
package com.alrivia.business.trade.ola.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Objects;

public final class Usd implements Parcelable, Comparable<Usd> {

    @NonNull
    public static final Usd ZERO = new Usd(BigDecimal.ZERO);

    @NonNull
    private final BigDecimal mValue;

    private Usd(@NonNull BigDecimal value) {
        mValue = value;
    }

    @NonNull
    public static Usd of(@NonNull BigDecimal value) {
        return new Usd(value);
    }

    @NonNull
    public BigDecimal asDecimal() {
        return mValue;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && getClass() == obj.getClass() && mValue.equals(((Usd) obj).mValue);
    }

    @NonNull
    public String format(@NonNull CurrencyFormatter formatter) {
        return formatter.format(this);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mValue);
    }

    @Override
    public String toString() {
        // Plain BigDecimal text with a suffix, e.g. 12.50 gives "12.50 USD"; values with a
        // negative scale print in exponent form, such as "1E+3 USD".
        return mValue + " USD";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Round-trips through Parcel as a Serializable; the private Parcel constructor reads it
        // back with its scale intact.
        dest.writeSerializable(mValue);
    }

    @Override
    public int compareTo(@NonNull Usd o) {
        return mValue.compareTo(o.mValue);
    }

    @NonNull
    public static final Creator<Usd> CREATOR = new Creator<Usd>() {
        @NonNull
        @Override
        public Usd createFromParcel(@NonNull Parcel in) {
            return new Usd(in);
        }

        @NonNull
        @Override
        public Usd[] newArray(int size) {
            return new Usd[size];
        }
    };

    /**
     * Called only by CREATOR; the cast expects a BigDecimal at this position in the parcel.
     */
    private Usd(@NonNull Parcel in) {
        mValue = (BigDecimal) in.readSerializable();
    }

}
