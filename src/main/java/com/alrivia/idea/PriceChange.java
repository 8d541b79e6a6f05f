/*
 * Holds a price together with up to three related values (previous price, change and rate), any of
 * which may be supplied while the rest are derived on demand. The lazy getters fill the public
 * nullable fields and cache them, so reading an instance can mutate it; getChange is the root that
 * getPreviousPrice and getRate build on. The with methods never alter the receiver: they return it
 * when the value already matches, and otherwise a fresh instance that carries only the price and
 * the one new value. The find variants wrap the derivations, log failures and return null.
 */
package com.alrivia.idea;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Range;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;
import java.util.Optional;
import java.util.StringJoiner;

import unnamed.Formats;
import unnamed.Logger18;

public final class PriceChange implements Parcelable, Comparable<PriceChange>
{
    /**
     * Bounds of RANGE, into which getChange clamps its derived value; the limits are the int range
     * widened to BigDecimal, so a derived change of 3000000000 becomes 2147483647.
     */
    public static final BigDecimal MAX_VALUE = BigDecimal.valueOf(Integer.MAX_VALUE);
    public static final BigDecimal MIN_VALUE = MAX_VALUE.negate();
    public static final Range<BigDecimal> RANGE = Range.create(MIN_VALUE, MAX_VALUE);
    public static final @NonNull PriceChange ZERO = new PriceChange(BigDecimal.ZERO);
    public static final RoundingMode ROUNDING_MODE = RoundingMode.HALF_UP;
    public final @NonNull BigDecimal price;
    /**
     * Each is null until set by a with method, read from a Parcel, or computed and cached by a
     * getter; they are public and mutable, so writing them directly sidesteps the copy-on-change
     * behaviour of the with methods.
     */
    public @Nullable BigDecimal previousPrice, change, rate;

    public PriceChange(@NonNull BigDecimal price) {
        this.price = price;
    }

    /**
     * Reads the four values in exactly the order writeToParcel writes them; any of them may be
     * null, because writeSerializable accepts null.
     */
    public PriceChange(@NonNull Parcel source) {
        this.price = (BigDecimal) source.readSerializable();
        this.change = (BigDecimal) source.readSerializable();
        this.previousPrice = (BigDecimal) source.readSerializable();
        this.rate = (BigDecimal) source.readSerializable();
    }

    public static @NonNull PriceChange of(@NonNull BigDecimal price) {
        // Reuses the shared ZERO only when equals matches, and BigDecimal.equals is
        // scale-sensitive: 0 returns ZERO but 0.00 gets a new instance.
        return ZERO.getPrice().equals(price) ? ZERO : new PriceChange(price);
    }

    public static String formatRate(final BigDecimal rate) {
        return Formats.rateFormat().format(rate);
    }

    public @CheckResult @NonNull PriceChange withChange(@NonNull BigDecimal change) {
        // Uses compareTo rather than equals, so 1.5 and 1.50 count as the same change and this is
        // returned; otherwise the copy keeps only the price and drops any cached previous price or
        // rate.
        return (null == this.change || this.change.compareTo(change) != 0)
            ? new PriceChange(this.getPrice()).change(change)
            : this
        ;
    }

    public @CheckResult @NonNull PriceChange withRate(@NonNull BigDecimal rate) {
        // findRate may derive and cache a rate on this instance before the comparison; a null
        // result, as with a zero change, always produces a new instance.
        final BigDecimal r = findRate();
        return (null == r || r.compareTo(rate) != 0)
            ? new PriceChange(this.getPrice()).rate(rate)
            : this
        ;
    }

    public @CheckResult @NonNull PriceChange withPreviousPrice(@NonNull BigDecimal previousPrice) {
        // getPreviousPrice computes and caches the value from getChange when it is unset, and then
        // the same compareTo rule applies.
        return (this.getPreviousPrice().compareTo(previousPrice) != 0)
            ? new PriceChange(this.getPrice()).previousPrice(previousPrice)
            : this
        ;
    }

    @Override
    public int compareTo(@NonNull PriceChange o) {
        // Orders by previous price, deriving it on both sides if needed, rather than by the
        // current price.
        return this.getPreviousPrice().compareTo(o.getPreviousPrice());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public @NonNull String getRateText() {
        // Falls back to the text NaN whenever findRate yields null, which covers a zero change and
        // any exception during derivation.
        return String.valueOf(Optional.ofNullable(findRate()).map(PriceChange::formatRate).orElse("NaN"));
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This field order is the contract the Parcel constructor reads back, so changing one side
        // requires changing the other.
        dest.writeSerializable(this.price);
        dest.writeSerializable(this.change);
        dest.writeSerializable(this.previousPrice);
        dest.writeSerializable(this.rate);
    }

    @NonNull
    @VisibleForTesting
    public static BigDecimal previousPriceFrom(@NonNull BigDecimal price, @NonNull BigDecimal rate) {
        // A zero price short-circuits to zero whatever the rate, including a rate of -1.
        if (price.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }

        // Divides price by 1 plus rate at scale 4 with HALF_UP rounding: a price of 110 with a
        // rate of 0.1 gives 110 / 1.1 = 100.0000. A rate of -1 makes the factor zero, and instead
        // of dividing, the result saturates to MAX_VALUE or MIN_VALUE according to the sign of
        // price.
        final BigDecimal factor = BigDecimal.ONE.add(rate);
        return (factor.compareTo(BigDecimal.ZERO) == 0)
            ? ((price.compareTo(BigDecimal.ZERO) > 0) ? MAX_VALUE : MIN_VALUE)
            : price.divide(factor, 4, ROUNDING_MODE)
        ;
    }

    public @NonNull BigDecimal getChange() {
        if (null == this.change){
            // Picks the first available source in the order previousPrice, rate (through
            // previousPriceFrom), then the price itself; with previousPrice 90 and price 100 the
            // change is 10. The clamped result is cached, so later calls and equals reuse it.
            final BigDecimal factory = (this.previousPrice != null)
                ? this.getPrice().subtract(this.previousPrice)
                : (this.rate != null)
                    ? previousPriceFrom(this.getPrice(), this.rate)
                    : this.price
            ;
            this.change = PriceChange.RANGE.clamp(factory);
        }
        return this.change;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;

        if ((null != obj)
            && PriceChange.class == obj.getClass()
        ) {
            final PriceChange that = (PriceChange) obj;

            // Compares both values with BigDecimal.equals, so scale matters; getChange may compute
            // and cache the change on either instance.
            return this.price.equals(that.price)
                && this.getChange().equals(that.getChange())
            ;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two values as equals, which forces the change to be derived.
        return Objects.hash(this.getPrice(), this.getChange());
    }

    public @NonNull BigDecimal getRate(){
        if (null == this.rate){
            final BigDecimal change = this.getChange();
            // Divides previous price by change at scale 4 with HALF_UP rounding and caches the
            // result; a zero change makes BigDecimal.divide throw ArithmeticException, which
            // callers avoid by going through findRate.
            this.rate = this.getPreviousPrice().divide(change, 4, ROUNDING_MODE);
        }
        return this.rate;
    }

    public @Nullable BigDecimal findRate(){
        try {
            if (this.rate != null) {
                return this.rate;
            }
            // Returns null for a zero change rather than dividing by it, and the catch turns any
            // other failure into a logged warning and a null result.
            return (getChange().compareTo(BigDecimal.ZERO) != 0)
                ? getRate()
                : null
            ;
        } catch (Exception e) {
            logger().w("PriceChange", e);
            return null;
        }
    }

    public @NonNull BigDecimal getPreviousPrice(){
        if (null == this.previousPrice){
            final BigDecimal change = this.getChange();
            this.previousPrice = this.getPrice().subtract(change);
        }
        return this.previousPrice;
    }

    public @Nullable BigDecimal findPreviousPrice(){
        // Same derivation and caching as getPreviousPrice, but an exception is logged and reported
        // as null instead of propagating.
        try {
            if (null == this.previousPrice) {
                final BigDecimal change = this.getChange();
                this.previousPrice = this.getPrice().subtract(change);
            }
            return this.previousPrice;
        } catch (Exception e) {
            logger().w("PriceChange", e);
            return null;
        }
    }

    public @NonNull BigDecimal getPrice(){
        return this.price;
    }

    public boolean isRising(){
        // Checks only the first field that is already set, in the order change, previousPrice,
        // rate, without deriving anything; with none set it returns false, so a bare price is
        // neither rising nor falling.
        if (null != this.change) {
            return this.price.compareTo(this.change) > 0;
        }
        else if (null != this.previousPrice) {
            return this.previousPrice.compareTo(BigDecimal.ZERO) > 0;
        }
        else if (null != this.rate) {
            return this.rate.compareTo(BigDecimal.ZERO) > 0;
        }

        return false;
    }

    public boolean isFalling(){
        // Mirrors isRising with the opposite comparisons over the same field order, so for any
        // given field the two can both be false but never both true.
        if (null != this.change) {
            return this.price.compareTo(this.change) < 0;
        }
        else if (null != this.previousPrice) {
            return this.previousPrice.compareTo(BigDecimal.ZERO) < 0;
        }
        else if (null != this.rate) {
            return this.rate.compareTo(BigDecimal.ZERO) < 0;
        }

        return false;
    }

    @Override
    public String toString() {
        // getRateText and the price formatter may throw; any failure is logged and Object.toString
        // is returned instead.
        try {
            return new StringJoiner(", ", PriceChange.class.getSimpleName() + "[", "]")
                .add("price=" + Formats.priceFormat().format(this.price))
                .add("changeRate=" + getRateText())
                .toString();
        } catch (Exception e) {
            logger().w("PriceChange", e);
            return super.toString();
        }
    }

    public static @NonNull Logger18 logger() {
        return Logger18.ofDefault();
    }

    /**
     * These setters are called only on freshly created instances inside the with methods, which
     * keeps the receiver of a with call unchanged.
     */
    private PriceChange change(@NonNull BigDecimal change){
        this.change = change;
        return this;
    }

    private PriceChange rate(@NonNull BigDecimal rate){
        this.rate = rate;
        return this;
    }

    private PriceChange previousPrice(@NonNull BigDecimal previousPrice){
        this.previousPrice = previousPrice;
        return this;
    }

     public static final Parcelable.Creator<PriceChange> CREATOR = new Parcelable.Creator<PriceChange>() {
         @Override public PriceChange createFromParcel(Parcel source) { return new PriceChange(source); }
         @Override public PriceChange[] newArray(int size) { return new PriceChange[size];} };
}
