package com.alrivia.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.StringJoiner;

import unnamed.Logger;

/**
 * A stock and its latest quote.
 */
public final class StockQuote implements Parcelable {
    @NonNull
    public final Stock stock;

    @Nullable
    public final Quote quote;

    /**
     * No null checks here; create() requires both values and fromStock() builds one with no quote.
     */
    public StockQuote(@NonNull Stock stock, @Nullable Quote quote) {
        this.stock = stock;
        this.quote = quote;
    }

    /**
     * Reads stock, then quote, in the same order writeToParcel writes them; changing either side's
     * order breaks the round trip. A null quote that was written comes back as null.
     */
    public StockQuote(@NonNull Parcel parcel) {
        stock = parcel.readParcelable(Stock.class.getClassLoader());
        quote = parcel.readParcelable(Quote.class.getClassLoader());
    }

    /**
     * Creates a {@code StockQuote} with a non-null {@link Quote}.
     *
     * @param stock This should be non-null.
     * @param quote This should be non-null.
     * @return A StockQuote.
     * @throws NullPointerException if either argument is {@code null}.
     */
    @NonNull
    public static StockQuote create(@NonNull Stock stock, @NonNull Quote quote) {
        return new StockQuote(Objects.requireNonNull(stock), Objects.requireNonNull(quote));
    }

    @NonNull
    public static StockQuote fromStock(@NonNull Stock stock) {
        return new StockQuote(stock, null);
    }

    /**
     * Gets the latest available quote or, if absent, logs the problem and
     * returns a placeholder quote built from {@code Double.MAX_VALUE}.
     *
     * @return Non-null quote.
     */
    @NonNull
    public Quote getQuote() {
        // The exception is thrown and caught here only so the warning is logged with a stack
        // trace. Callers never see it and always get a quote back. The fallback's price and
        // previous close are both Double.MAX_VALUE.
        try {
            if (quote == null) {
                throw new IllegalStateException("Quote is absent.");
            }
            return quote;
        } catch (IllegalStateException e) {
            Logger.getInstance().w(StockQuote.class.getSimpleName(), e);
            return Quote
                    .builder()
                    .withPrice(BigDecimal.valueOf(Double.MAX_VALUE))
                    .withPreviousPrice((BigDecimal.valueOf(Double.MAX_VALUE)))
                    .build();
        }
    }

    /**
     * Gets the latest available quote or returns {@code null} if absent.
     *
     * @return The quote or {@code null}.
     */
    @Nullable
    public Quote getQuoteIfPresent() {
        // Checks hasQuote() first, so getQuote() never logs a warning or builds the fallback quote
        // from here.
        return hasQuote() ? getQuote() : null;
    }

    @NonNull
    public Stock getStock() {
        return stock;
    }

    /**
     * Indicates whether a quote is present.
     *
     * @return {@code true} if the {@code Quote} is non-null, {@code false} otherwise.
     */
    public boolean hasQuote() {
        return quote != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so a subclass instance is never equal to this one.
        if (o == null || StockQuote.class != o.getClass()) {
            return false;
        }
        final StockQuote that = (StockQuote) o;
        return stock.equals(that.stock) && Objects.equals(quote, that.quote);
    }

    /**
     * Returns a {@code StockQuote} where its {@link #getStock()} value is copied from this one
     * and the given {@code Quote} is used as its {@link #getQuote()}.
     * <p>
     * If the {@code Quote} equals to this one's then this is simply returned.
     *
     * @param quote Non-null quote.
     * @return A {@code StockQuote}.
     * @throws NullPointerException if {@code quote} is {@code null} while this one's quote is present.
     */
    @CheckResult
    @NonNull
    public StockQuote withQuote(@NonNull Quote quote) {
        // If both quotes are null, this is returned without reaching create(), so no exception is
        // thrown. A null argument against a present quote reaches create() and throws.
        if (Objects.equals(this.quote, quote)) {
            return this;
        }
        return create(stock, quote);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals() compares.
        return Objects.hash(stock, quote);
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", StockQuote.class.getSimpleName() + "[", "]")
                .add("stock=" + stock)
                .add("quote=" + quote)
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // Must stay in the order the Parcel constructor reads.
        out.writeParcelable(stock, flags);
        out.writeParcelable(quote, flags);
    }

    public static final Creator<StockQuote> CREATOR = new Creator<StockQuote>() {
        @Override
        @NonNull
        public StockQuote createFromParcel(@NonNull Parcel source) {
            return new StockQuote(source);
        }

        @Override
        @NonNull
        public StockQuote[] newArray(int size) {
            return new StockQuote[size];
        }
    };
}
