/*
 * Holds a time-ordered, non-empty series of quotes, a caller-supplied total count, and a price
 * range derived lazily from the lowest- and highest-priced quotes. The factory methods copy their
 * input into a TreeMap, so iteration order and the first and last keys follow time. merge and
 * withPriceRange return new instances built by the copy constructor instead of changing this one.
 * getPriceRange caches its result in the public field, and the high and low quote methods rebuild
 * the extreme quotes when a range set through withPriceRange differs from them.
 */
package com.alrivia.idea;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Range;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.alrivia.time.TimeBucket;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.StringJoiner;
import java.util.TreeMap;

public final class QuoteTrend implements Parcelable
{
    /**
     * Expected to be non-empty: getMaxQuote, getMinQuote, quoteAt and getTimeBucket read it
     * without checking.
     */
    public @NonNull @Size(min=1) SortedMap<LocalDateTime, Quote> quotes;
    public @Nullable Range<PriceChange> priceRange;
    /**
     * Supplied by the caller and not tied to quotes.size(): of passes the map size, while
     * ofWithCount accepts any value.
     */
    public final int totalCount;

    public QuoteTrend(@NonNull SortedMap<LocalDateTime, Quote> quotes, final int totalCount) {
        this.quotes = Collections.unmodifiableSortedMap(quotes);
        this.priceRange = null;
        this.totalCount = totalCount;
    }

    public QuoteTrend(@NonNull QuoteTrend source) {
        // Shares the quotes map and range object with the source instead of copying them; callers
        // then replace fields on the copy rather than mutating the shared contents.
        this.quotes = source.quotes;
        this.priceRange = source.priceRange;
        this.totalCount = source.totalCount;
    }

    public QuoteTrend(@NonNull Parcel source) {
        final TreeMap<LocalDateTime, Quote> map = new TreeMap<>();

        // The map read back is wrapped unmodifiable, like the one in the main constructor.
        source.readMap(map, QuoteTrend.class.getClassLoader());

        this.quotes = Collections.unmodifiableSortedMap(map);

        final PriceChange lower = source.readParcelable(PriceChange.class.getClassLoader());
        final PriceChange upper = source.readParcelable(PriceChange.class.getClassLoader());

        // A range is restored only when both ends were written; for an uncomputed range
        // writeToParcel writes two nulls, so the range is recomputed lazily after reading.
        this.priceRange = (null != lower && null != upper)
            ? Range.create(lower, upper)
            : null
        ;

        this.totalCount = source.readInt();
    }

    public static @NonNull QuoteTrend of(@NonNull Map<LocalDateTime, Quote> quotes) {
        return QuoteTrend.ofWithCount(quotes, quotes.size());
    }

    public static @NonNull QuoteTrend ofWithCount(@NonNull Map<LocalDateTime, Quote> quotes, final int totalCount) {
        // Rejects an empty map up front so the series has a first and last entry; the TreeMap copy
        // re-sorts by time and detaches the trend from later changes to the caller's map.
        if (quotes.isEmpty()) {
            throw new IllegalArgumentException(quotes + " is empty.");
        }

        return new QuoteTrend(new TreeMap<>(quotes), totalCount);
    }

    public @NonNull Map<LocalDateTime, Quote> getQuotes() {
        return this.quotes;
    }

    public @CheckResult @NonNull QuoteTrend withPriceRange(@NonNull Range<PriceChange> priceRange) {
        // getPriceRange computes and caches the range on this instance before comparing, so the
        // comparison can have that side effect; an equal range returns this.
        if (this.getPriceRange().equals(priceRange)) {
            return this;
        }

        final QuoteTrend trend = new QuoteTrend(this);
        trend.priceRange = priceRange;
        return trend;
    }

    public @CheckResult @NonNull QuoteTrend merge(@NonNull QuoteTrend other) {
        final SortedMap<LocalDateTime, Quote> newQuotes = new TreeMap<>(this.quotes);
        // On equal timestamps the entries of other win. The merged map is not wrapped
        // unmodifiable, and priceRange is reset so it is recomputed from the merged quotes.
        newQuotes.putAll(other.quotes);

        final QuoteTrend trend = new QuoteTrend(this);
        trend.quotes = newQuotes;
        trend.priceRange = null;
        return trend;
    }

    public @NonNull Range<PriceChange> getPriceRange() {
        if (null == priceRange) {
            final Quote min = this.getMinQuote();
            final Quote max = this.getMaxQuote();
            // The low end is the quote with the lowest price and the high end the one with the
            // highest; the result stays cached until merge produces a new trend with the field
            // reset.
            this.priceRange = Range.create(min.getPriceChange(), max.getPriceChange());
        }

        return this.priceRange;
    }

    public @NonNull Quote quoteAt(@NonNull LocalDateTime dateTime){
        // Tries an exact timestamp match before falling back.
        final Quote quote = this.quotes.get(dateTime);
        if (quote != null) {
            return quote;
        }

        // fall back to the latest quote before the given time
        final SortedMap<LocalDateTime, Quote> map = this.quotes.headMap(dateTime);
        // headMap holds only strictly earlier keys, so when dateTime precedes every quote it is
        // empty and lastKey throws NoSuchElementException. With quotes at 10:00 and 11:00, asking
        // for 10:30 returns the 10:00 quote.
        return Objects.requireNonNull(map.get(map.lastKey()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public @NonNull TimeBucket getTimeBucket(){
        return TimeBucket.of(this.quotes.firstKey(), this.quotes.lastKey());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if ((null != obj)
            && QuoteTrend.class == obj.getClass()
        ) {
            final QuoteTrend that = (QuoteTrend) obj;
            // The price range takes part in equality through getPriceRange, so it does not
            // matter whether it has been computed; it is left out of hashing.
            return this.quotes.equals(that.quotes)
                && this.totalCount == that.totalCount
                && this.getPriceRange().equals(that.getPriceRange())
            ;
        }

        return false;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public @NonNull Quote getHighQuote() {
        final Quote max = this.getMaxQuote();
        final PriceChange pc = this.getPriceRange().getUpper();
        // Returns the max quote when the range's upper end is its own PriceChange; otherwise it
        // builds a copy at the same time carrying the upper end's price and change.
        return max.getPriceChange().equals(pc) ? max : Quote.toBuilder(max).withPriceChange(pc).build();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.quotes, this.totalCount);
    }

    public final @NonNull Quote getMaxQuote() {
        // get throws NoSuchElementException only for an empty map, which the factory methods
        // prevent.
        return this.quotes.values().stream().max(Comparator.comparing(Quote::getPrice)).get();
    }

    public @NonNull Quote getLowQuote() {
        final Quote min = this.getMinQuote();
        final PriceChange pc = this.getPriceRange().getLower();
        // Same as getHighQuote, but for the lower end and the min quote.
        return min.getPriceChange().equals(pc) ? min : Quote.toBuilder(min).withPriceChange(pc).build();
    }

    public final @NonNull Quote getMinQuote() {
        return this.quotes.values().stream().min(Comparator.comparing(Quote::getPrice)).get();
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", QuoteTrend.class.getSimpleName() + "[", "]")
            .add("timeBucket=" + this.getTimeBucket())
            .add("mapSize=" + this.quotes.size())
            .add("totalCount= " + this.totalCount)
            .toString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order map, lower, upper, count must match what the Parcel constructor reads.
        dest.writeMap(this.quotes);
        dest.writeParcelable(null != this.priceRange ? this.priceRange.getLower() : null, flags);
        dest.writeParcelable(null != this.priceRange ? this.priceRange.getUpper() : null, flags);
        dest.writeInt(this.totalCount);
    }

    public final static @NonNull Parcelable.Creator<QuoteTrend> CREATOR
        = new Parcelable.Creator<QuoteTrend>()
        {
            @Override
            public @NonNull QuoteTrend createFromParcel(@NonNull Parcel source) {
                return new QuoteTrend(source);
            }

            @Override
            public @NonNull QuoteTrend[] newArray(int size) {
                return new QuoteTrend[size];
            }
        }
    ;
}
