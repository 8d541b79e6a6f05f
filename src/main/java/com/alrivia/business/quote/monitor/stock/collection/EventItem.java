/*
 * Pairs a monitored Event with the latest StockQuote for its stock, as a Parcelable that can
 * travel in a Bundle. Items sort by the event's date-time, while equality and hashing cover both
 * the event and the quote. stockQuote() changes the quote by returning a copy and leaves the
 * original unchanged. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.alrivia.business.quote.monitor.stock.collection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.alrivia.business.quote.monitor.stock.Event;
import com.alrivia.idea.Stock;
import com.alrivia.idea.StockQuote;

import java.time.LocalDateTime;
import java.util.Objects;
import java.util.StringJoiner;

final class EventItem implements Parcelable, Comparable<EventItem> {

    @NonNull
    public static final Creator<EventItem> CREATOR = new Creator<EventItem>() {

        @NonNull
        @Override
        public EventItem createFromParcel(@NonNull final Parcel in) {
            return new EventItem(in);
        }

        @NonNull
        @Override
        public EventItem[] newArray(final int size) {
            return new EventItem[size];
        }
    };

    @NonNull
    private final Event mEvent;

    @NonNull
    private StockQuote mStockQuote;


    private EventItem(@NonNull final Event event) {
        mEvent = event;
        mStockQuote = event.getStockQuote();
    }


    private EventItem(@NonNull final EventItem eventItem) {
        mEvent = eventItem.mEvent;
        mStockQuote = eventItem.mStockQuote;
    }


    private EventItem(@NonNull final Parcel in) {
        // Reads back in the order writeToParcel writes them: event first, then quote.
        mEvent = in.readParcelable(Event.class.getClassLoader());
        mStockQuote = in.readParcelable(StockQuote.class.getClassLoader());
    }


    @NonNull
    public static EventItem of(@NonNull final Event event) {
        return new EventItem(event);
    }


    @Override
    public int compareTo(@NonNull final EventItem that) {
        // Only the date-time is compared. Two items at the same instant compare as 0 even when
        // equals returns false for them.
        return getDateTime().compareTo(that.getDateTime());
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final EventItem that = (EventItem) obj;
        return mEvent.equals(that.mEvent)
                && mStockQuote.equals(that.mStockQuote);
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


    @NonNull
    public Stock getStock() {
        return mStockQuote.getStock();
    }


    @NonNull
    public StockQuote getStockQuote() {
        return mStockQuote;
    }


    @NonNull
    public String getTitle() {
        return mEvent.getTitle();
    }


    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the two consistent.
        return Objects.hash(mEvent, mStockQuote);
    }


    @CheckResult
    @NonNull
    public EventItem stockQuote(@NonNull final StockQuote stockQuote) {
        // An equal quote returns this instance unchanged. Otherwise the copy shares the same Event
        // and only its quote is replaced.
        if (mStockQuote.equals(stockQuote)) {
            return this;
        }
        final EventItem eventItem = new EventItem(this);
        eventItem.mStockQuote = stockQuote;
        return eventItem;
    }


    @NonNull
    @Override
    public String toString() {
        return new StringJoiner(
                ", ",
                EventItem.class.getSimpleName() + "[",
                "]"
        )
                .add("id=" + getId())
                .add("dateTime=" + getDateTime())
                .add("title='" + getTitle() + "'")
                .add("stockQuote=" + mStockQuote)
                .toString();
    }


    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeParcelable(mEvent, flags);
        dest.writeParcelable(mStockQuote, flags);
    }
}
