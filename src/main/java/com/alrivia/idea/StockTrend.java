package com.alrivia.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.StringJoiner;

/**
 * A stock and its latest trend.
 */
public final class StockTrend implements Parcelable {
    @NonNull
    public final Stock stock;

    @Nullable
    public final QuoteTrend trend;

    /**
     * No null checks here; create() requires a trend and fromStock() leaves it absent.
     */
    public StockTrend(@NonNull Stock stock, @Nullable QuoteTrend trend) {
        this.stock = stock;
        this.trend = trend;
    }

    /**
     * Reads stock, then trend, matching writeToParcel. A null trend comes back as null.
     */
    public StockTrend(@NonNull Parcel parcel) {
        stock = parcel.readParcelable(Stock.class.getClassLoader());
        trend = parcel.readParcelable(QuoteTrend.class.getClassLoader());
    }

    /**
     * Creates a {@code StockTrend} with a non-null {@link QuoteTrend}.
     *
     * @param stock This should be non-null.
     * @param trend This should be non-null.
     * @return A StockTrend.
     * @throws NullPointerException if {@code trend} is {@code null}.
     */
    @NonNull
    public static StockTrend create(@NonNull Stock stock, @NonNull QuoteTrend trend) {
        // Only the trend is checked; a null stock is passed through as given.
        return new StockTrend(stock, Objects.requireNonNull(trend));
    }

    /**
     * Creates a {@code StockTrend} with an absent {@link QuoteTrend}.
     *
     * @param stock This should be non-null.
     * @return A StockTrend.
     */
    @NonNull
    public static StockTrend fromStock(@NonNull Stock stock) {
        return new StockTrend(stock, null);
    }

    /**
     * Gets the non-null Stock.
     *
     * @return The stock.
     */
    @NonNull
    public Stock getStock() {
        return stock;
    }

    /**
     * Gets the latest available trend or if absent then this throws an {@code IllegalStateException}.
     *
     * @return Non-null trend.
     * @throws IllegalStateException if {@link #isTrendAbsent()} returns {@code true}.
     */
    @NonNull
    public QuoteTrend getTrend() {
        // Throws IllegalStateException when the trend is absent, so this never returns null.
        requireTrend(trend);
        return trend;
    }

    /**
     * Gets the latest available trend or returns {@code null}.
     *
     * @return The trend or {@code null}.
     */
    @Nullable
    public QuoteTrend getTrendOrNull() {
        // Unlike getTrend(), this never throws.
        return trend;
    }

    /**
     * Indicates whether the {@link #getTrend()} method will throw an {@code IllegalStateException}.
     *
     * @return {@code true} if a {@code QuoteTrend} is {@code null}, {@code false} otherwise.
     */
    public boolean isTrendAbsent() {
        return trend == null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || StockTrend.class != o.getClass()) {
            return false;
        }
        final StockTrend that = (StockTrend) o;
        return stock.equals(that.stock) && Objects.equals(trend, that.trend);
    }

    /**
     * Indicates whether the getTrend() method will not throw an {@code IllegalStateException}.
     *
     * @return {@code true} if a {@code QuoteTrend} is non-null, {@code false} otherwise.
     */
    public boolean hasTrend() {
        return trend != null;
    }

    /**
     * A convenience method equivalent to {@code getTrend().getHighQuote()}.
     *
     * @return The high quote of the trend.
     * @throws IllegalStateException if the trend is absent.
     */
    @NonNull
    public Quote getLatestQuote() {
        // The latest quote is the trend's high quote, and the base quote is its low quote.
        requireTrend(trend);
        return trend.getHighQuote();
    }

    /**
     * A convenience method equivalent to {@code getTrend().getLowQuote()}.
     *
     * @return The low quote of the trend.
     * @throws IllegalStateException if the trend is absent.
     */
    @NonNull
    public Quote getBaseQuote() {
        requireTrend(trend);
        return trend.getLowQuote();
    }

    @Override
    public int hashCode() {
        return Objects.hash(stock, trend);
    }

    /**
     * Returns a {@code StockTrend} where its {@link #getStock()} value is copied from this one
     * and the given {@code QuoteTrend} is used as its trend.
     * <p>
     * If the {@code QuoteTrend} equals to this one's then this is simply returned.
     * A {@code null} trend gives a {@code StockTrend} without a trend.
     *
     * @param trend The trend or {@code null}.
     * @return A {@code StockTrend}.
     */
    @CheckResult
    @NonNull
    public StockTrend withTrend(@Nullable QuoteTrend trend) {
        // Two null trends count as equal, so a trend-less instance is returned unchanged.
        if (Objects.equals(this.trend, trend)) {
            return this;
        }
        // A null trend goes through fromStock() because create() would throw on it.
        return trend == null ? fromStock(stock) : create(stock, trend);
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", StockTrend.class.getSimpleName() + "[", "]")
                .add("stock=" + stock)
                .add("trend=" + trend)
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
        out.writeParcelable(trend, flags);
    }

    /**
     * Public and static so callers holding a bare QuoteTrend can apply the same absence check and
     * message.
     */
    public static void requireTrend(@Nullable QuoteTrend trend) {
        if (trend == null) {
            throw new IllegalStateException("Trend is empty.");
        }
    }

    public static final Creator<StockTrend> CREATOR = new Creator<StockTrend>() {
        @Override
        @NonNull
        public StockTrend createFromParcel(@NonNull Parcel source) {
            return new StockTrend(source);
        }

        @Override
        @NonNull
        public StockTrend[] newArray(int size) {
            return new StockTrend[size];
        }
    };
}
