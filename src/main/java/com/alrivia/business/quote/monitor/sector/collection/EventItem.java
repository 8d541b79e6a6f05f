/*
 * Pairs a sector Event with its latest sector quote and per-stock quotes, and is parcelable so it
 * can travel in fragment arguments. Updates go through sectorQuote and stockQuote, which return
 * this when nothing changes and otherwise return a copy sharing the event. Stock quotes sit in a
 * TreeMap ordered by each stock's index in the event's stock list, so the comparator reads mEvent
 * and every key must be in that list. Items sort against each other by event time.
 */
package com.alrivia.business.quote.monitor.sector.collection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.quote.monitor.sector.Event;
import com.alrivia.idea.Stock;
import com.alrivia.idea.StockQuote;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.StringJoiner;
import java.util.TreeMap;

final class EventItem implements Parcelable, Comparable<EventItem> {
    @NonNull
    public static final Creator<EventItem> CREATOR = new Creator<EventItem>() {
        @NonNull
        @Override
        public EventItem createFromParcel(@NonNull Parcel in) {
            return new EventItem(in);
        }

        @NonNull
        @Override
        public EventItem[] newArray(int size) {
            return new EventItem[size];
        }
    };
    @NonNull
    private final Event mEvent;
    @NonNull
    private StockQuote mSectorQuote;
    @NonNull
    private SortedMap<Stock, StockQuote> mStockQuoteMap;

    /**
     * Starts with an empty map whose comparator is bound to this instance. The map is never
     * mutated, since stockQuote always builds a fresh map.
     */
    private EventItem(@NonNull Event event) {
        mEvent = event;
        mSectorQuote = event.getSectorQuote();
        mStockQuoteMap = new TreeMap<>(this::compare);
    }

    /**
     * Shallow copy for the update methods: the event, quote and map object are shared, and no
     * method mutates a map after it is assigned.
     */
    private EventItem(@NonNull EventItem src) {
        mEvent = src.mEvent;
        mSectorQuote = src.mSectorQuote;
        mStockQuoteMap = src.mStockQuoteMap;
    }

    private EventItem(@NonNull Parcel in) {
        // mEvent must be read first because the map's comparator calls mEvent.getStocks() while
        // readMap inserts entries. The read order matches writeToParcel: event, sector quote, then
        // map.
        mEvent = in.readParcelable(Event.class.getClassLoader());
        mSectorQuote = in.readParcelable(StockQuote.class.getClassLoader());
        TreeMap<Stock, StockQuote> quoteMap = new TreeMap<>(this::compare);
        in.readMap(quoteMap, EventItem.class.getClassLoader());
        mStockQuoteMap = Collections.unmodifiableSortedMap(quoteMap);
    }

    @NonNull
    public static EventItem of(@NonNull Event event) {
        return new EventItem(event);
    }

    // Orders stocks by their position in the event's stock list
    private int compare(@NonNull Stock ts1, @NonNull Stock ts2) {
        // Example: with stocks [A, B, C], comparing A with C gives 0 - 2 = -2, so A sorts first. A
        // stock missing from the list throws IllegalArgumentException, including when it is
        // inserted or looked up in a non-empty map.
        List<Stock> ts = mEvent.getStocks();
        int n1 = ts.indexOf(ts1);
        if (0 > n1) {
            throw new IllegalArgumentException("Cannot find " + ts1 + " from " + ts);
        }
        int n2 = ts.indexOf(ts2);
        if (0 > n2) {
            throw new IllegalArgumentException("Cannot find " + ts2 + " from " + ts);
        }
        return n1 - n2;
    }

    @NonNull
    private TreeMap<Stock, StockQuote> treeMapOf(@NonNull SortedMap<Stock, StockQuote> src) {
        // A copy of a non-empty SortedMap keeps that map's comparator, which is still ordered by
        // the same event's list; an empty source gets a fresh comparator bound to this instance.
        return src.isEmpty() ? new TreeMap<>(this::compare) : new TreeMap<>(src);
    }

    @Override
    public int compareTo(@NonNull EventItem item) {
        // Compares by event time only, so two items at the same time return 0 even when their
        // quotes differ.
        return getDateTime().compareTo(item.getDateTime());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventItem item = (EventItem) o;
        return mEvent.equals(item.mEvent) && mSectorQuote.equals(item.mSectorQuote) &&
                mStockQuoteMap.equals(item.mStockQuoteMap);
    }

    @NonNull
    public LocalDateTime getDateTime() {
        return mEvent.getDateTime();
    }

    @NonNull
    public Event getEvent() {
        return mEvent;
    }

    public long getId() {
        return mEvent.getId();
    }

    @Nullable
    public StockQuote getQuote(Stock stock) {
        // Returns null for an empty map or a stock with no quote; a stock outside the event's list
        // throws once the map has entries.
        return mStockQuoteMap.isEmpty() ? null : mStockQuoteMap.get(stock);
    }

    @NonNull
    public Stock getSector() {
        return mSectorQuote.getStock();
    }

    @NonNull
    public StockQuote getSectorQuote() {
        return mSectorQuote;
    }

    @NonNull
    public List<StockQuote> getStockQuotes() {
        // Values come out in map order, which is the order of the event's stock list, and stocks
        // without a quote are skipped.
        Set<Map.Entry<Stock, StockQuote>> entries = mStockQuoteMap.entrySet();
        List<StockQuote> quotes = new ArrayList<>(entries.size());
        for (Map.Entry<Stock, StockQuote> entry : entries) {
            quotes.add(entry.getValue());
        }
        return quotes;
    }

    @NonNull
    public List<Stock> getStocks() {
        return mEvent.getStocks();
    }

    @NonNull
    public String getTitle() {
        return mEvent.getTitle();
    }

    @Override
    public int hashCode() {
        return Objects.hash(mEvent, mSectorQuote, mStockQuoteMap);
    }

    @CheckResult
    @NonNull
    public EventItem sectorQuote(@NonNull StockQuote quote) {
        // Returns the same instance when the quote equals the current one; otherwise a copy
        // carries the new quote and shares the existing stock map.
        if (mSectorQuote.equals(quote)) {
            return this;
        }
        EventItem item = new EventItem(this);
        item.mSectorQuote = quote;
        return item;
    }

    @CheckResult
    @NonNull
    public EventItem stockQuote(@NonNull StockQuote quote) {
        // Example: stocks [A, B, C] with a map holding only C. Adding A's quote builds a new map
        // {A, C}, so the new item's getStockQuotes returns A's quote and then C's, while this item
        // keeps {C}.
        Stock stock = quote.getStock();
        if (quote.equals(getQuote(stock))) {
            return this;
        }
        TreeMap<Stock, StockQuote> quoteMap = treeMapOf(mStockQuoteMap);
        quoteMap.put(stock, quote);
        EventItem item = new EventItem(this);
        item.mStockQuoteMap = Collections.unmodifiableSortedMap(quoteMap);
        return item;
    }

    @Override
    public String toString() {
        // The stock quote map is left out of the text.
        return new StringJoiner(", ", EventItem.class.getSimpleName() + "[", "]")
                .add("id=" + getId())
                .add("dateTime=" + getDateTime())
                .add("title='" + getTitle() + "'")
                .add("sectorQuote=" + mSectorQuote)
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(mEvent, flags);
        dest.writeParcelable(mSectorQuote, flags);
        dest.writeMap(mStockQuoteMap);
    }
}
