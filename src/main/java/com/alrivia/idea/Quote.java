/*
 * Pairs a timestamp with a PriceChange and forwards the price queries to it. A Quote is assembled
 * through its Builder, whose buildChange turns the builder's price plus at most one of change,
 * previous price or rate into a PriceChange. The Builder's with methods clear the other calculated
 * inputs, so only one source is set through them. Quotes sort by time, compare equal on both time
 * and price change, and are written to a Parcel as the timestamp followed by the nested
 * PriceChange.
 */
package com.alrivia.idea;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Objects;
import java.util.StringJoiner;

import unnamed.Formats;

public final class Quote implements Parcelable, Comparable<Quote>
{
    public final @NonNull LocalDateTime dateTime;
    public final @NonNull PriceChange priceChange;

    public Quote(@NonNull Builder builder) {
        // A builder without a time stamps the quote with the current clock time at the moment of
        // construction.
        this.dateTime = builder.dateTime != null ? builder.dateTime : LocalDateTime.now();
        this.priceChange = builder.buildChange();
    }

    public Quote(@NonNull Parcel source) {
        this.dateTime = (LocalDateTime) source.readSerializable();
        // Must read in the same order writeToParcel writes: the serialized time first, then the
        // nested PriceChange.
        this.priceChange = source.readParcelable(PriceChange.class.getClassLoader());
    }

    public static @NonNull Builder builder() {
        return new Builder();
    }

    public static @NonNull Builder toBuilder(@NonNull Quote quote) {
        return new Builder(quote);
    }

    public @NonNull PriceChange getPriceChange() {
        return this.priceChange;
    }

    @Override
    public int compareTo(@NonNull Quote o) {
        // Ordering uses only the timestamp, while equals also compares the price change, so two
        // quotes at the same moment with different prices compare as 0 yet are not equal.
        return this.dateTime.compareTo(o.dateTime);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if ((null != obj)
            && Quote.class == obj.getClass()
        ) {
            final Quote that = (Quote) obj;
            return this.dateTime.equals(that.dateTime)
                && this.priceChange.equals(that.priceChange)
            ;
        }

        return false;
    }

    public @NonNull BigDecimal getChange() {
        return this.priceChange.getChange();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Forwards to PriceChange.getRate, which throws ArithmeticException when the change is zero;
     * findRate is the null-returning alternative.
     */
    public @NonNull BigDecimal getRate() throws ArithmeticException {
        return this.priceChange.getRate();
    }

    public @Nullable BigDecimal findRate(){
        return this.priceChange.findRate();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeSerializable(this.dateTime);
        dest.writeParcelable(this.priceChange, flags);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares; hashing the price change forces its
        // change to be derived.
        return Objects.hash(this.dateTime, this.priceChange);
    }

    public @NonNull BigDecimal getPreviousPrice(){
        return this.priceChange.getPreviousPrice();
    }

    public @Nullable BigDecimal findPreviousPrice(){
        return this.priceChange.findPreviousPrice();
    }

    public @NonNull BigDecimal getPrice(){
        return this.priceChange.getPrice();
    }

    public boolean isRising(){
        return this.priceChange.isRising();
    }

    public boolean isFalling(){
        return this.priceChange.isFalling();
    }

    @Override
    public String toString() {
        try {
            // Formatting the price or rate may throw; the failure is logged and Object.toString is
            // returned.
            return new StringJoiner(", ", Quote.class.getSimpleName() + "[", "]")
                .add("dateTime="
                    + this.dateTime
                )
                .add("price=" + Formats.priceFormat().format(this.getPrice()))
                .add("changeRate=" + this.priceChange.getRateText())
                .toString();
        } catch (Exception e) {
            Log.w("Quote", e);
            return super.toString();
        }
    }

    public static final class Builder
    {
        public @Nullable LocalDateTime dateTime;
        public @NonNull BigDecimal price = BigDecimal.ZERO;
        public @Nullable BigDecimal previousPrice, change, rate;

        public Builder() {}

        /**
         * Copies the derived change rather than whichever value the quote was built from, so
         * buildChange on this builder takes its change branch.
         */
        public Builder(@NonNull Quote quote) {
            this.dateTime = quote.dateTime;
            this.price = quote.getPrice();
            this.change = quote.getChange();
        }

        public @NonNull Quote build() {
            return new Quote(this);
        }

        public @NonNull PriceChange buildChange() {
            // Starts from the shared ZERO or a new price-only instance, then applies the first set
            // input in the order change, previousPrice, rate; a builder with none of them yields a
            // bare price, whose change later defaults to the price itself.
            PriceChange priceChange = PriceChange.of(this.price);

            if (null != this.change) {
                priceChange = priceChange.withChange(this.change);
            }
            else if (null != this.previousPrice) {
                priceChange = priceChange.withPreviousPrice(this.previousPrice);
            }
            else if (null != this.rate) {
                priceChange = priceChange.withRate(this.rate);
            }

            return priceChange;
        }

        public @NonNull Builder withRate(@NonNull BigDecimal rate){
            // Clearing first keeps a single derivation input, so a rate set after a change is not
            // shadowed by the earlier change in buildChange.
            return this.clearCalculatedValues()
                .rate(rate)
            ;
        }

        public @NonNull Builder withPreviousPrice(@NonNull BigDecimal previousPrice){
            return this.clearCalculatedValues()
                .previousPrice(previousPrice)
            ;
        }

        public @NonNull Builder withDateTime(@NonNull LocalDateTime dateTime){
            return this.dateTime(dateTime);
        }

        public @NonNull Builder withPrice(@NonNull BigDecimal price){
            // Unlike the other value-setting with methods, this keeps any change, previous price
            // or rate already set, and buildChange combines them with the new price.
            return this.price(price);
        }

        public @NonNull Builder withPriceChange(@NonNull PriceChange priceChange) {
            // Takes both the price and the derived change from the given PriceChange and discards
            // previous price and rate, so buildChange reproduces a matching price and change.
            return this.price(priceChange.getPrice())
                .clearCalculatedValues()
                .change(priceChange.getChange())
            ;
        }

        private Builder change(@NonNull BigDecimal change) {
            this.change = change;
            return this;
        }

        private Builder rate(@NonNull BigDecimal rate) {
            this.rate = rate;
            return this;
        }

        private Builder previousPrice(@NonNull BigDecimal previousPrice) {
            this.previousPrice = previousPrice;
            return this;
        }

        private Builder dateTime(@NonNull LocalDateTime dateTime){
            this.dateTime = dateTime;
            return this;
        }

        private Builder price(@NonNull BigDecimal price){
            this.price = price;
            return this;
        }

        private Builder clearCalculatedValues(){
            return this.change(null)
                .rate(null)
                .previousPrice(null)
            ;
        }
    }

    public final static @NonNull Parcelable.Creator<Quote> CREATOR
        = new Parcelable.Creator<Quote>()
        {
            @Override
            public Quote createFromParcel(Parcel source) {
                return new Quote(source);
            }

            @Override
            public Quote[] newArray(int size) {
                return new Quote[size];
            }
        }
    ;
}
