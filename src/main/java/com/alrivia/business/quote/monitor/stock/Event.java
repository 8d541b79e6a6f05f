/*
 * Immutable stock event, made with the nested Builder or rebuilt from a Parcel. Equality and hash
 * cover all six fields, while ordering uses only the timestamp, so two unequal events at the same
 * moment compare as zero. Parcel reading mirrors writing field by field, and build() rejects a
 * missing timestamp, type or quote.
 */
package com.alrivia.business.quote.monitor.stock;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.idea.Stock;
import com.alrivia.idea.StockQuote;
import com.alrivia.idea.TradingTimeBucket;

import java.time.LocalDateTime;
import java.util.Objects;
import java.util.StringJoiner;

/**
 * 异动事件模型, 本模型为不可变对象
 */
public final class Event implements Parcelable, Comparable<Event> {
    /**
     * Parcelable factory that rebuilds events through the private Parcel constructor.
     */
    @NonNull
    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @NonNull
        @Override
        public Event createFromParcel(@NonNull Parcel source) {
            return new Event(source);
        }

        @NonNull
        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
    private final long mId;
    @NonNull
    private final LocalDateTime mDateTime;
    @NonNull
    private final EventType mType;
    @NonNull
    private final TradingTimeBucket mTradingTimeBucket;
    @NonNull
    private final String mTitle;
    @NonNull
    private final StockQuote mStockQuote;

    /**
     * Reads fields in the order writeToParcel writes them: long id, serializable date-time,
     * parcelable type, serializable bucket, string title, parcelable quote; changing one side
     * alone misaligns every later field.
     */
    private Event(@NonNull Parcel source) {
        mId = source.readLong();
        mDateTime = (LocalDateTime) source.readSerializable();
        mType = source.readParcelable(EventType.class.getClassLoader());
        mTradingTimeBucket = (TradingTimeBucket) source.readSerializable();
        mTitle = source.readString();
        mStockQuote = source.readParcelable(StockQuote.class.getClassLoader());
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Event.class != o.getClass()) return false;

        final Event model = (Event) o;

        // All six fields take part, matching hashCode, so events from different parcels or builds
        // are equal when every field matches.
        return mId == model.mId
                && mDateTime.equals(model.mDateTime)
                && mType.equals(model.mType)
                && mTradingTimeBucket == model.mTradingTimeBucket
                && mTitle.equals(model.mTitle)
                && mStockQuote.equals(model.mStockQuote);
    }

    @NonNull
    public LocalDateTime getDateTime() {
        return mDateTime;
    }

    /**
     * 异动事件id
     */
    public long getId() {
        return mId;
    }

    /**
     * Shortcut to the stock inside the quote; no separate stock field is stored.
     */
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
        return mTitle;
    }

    /**
     * 异动事件类型
     */
    @NonNull
    public EventType getType() {
        return mType;
    }

    @NonNull
    public TradingTimeBucket getTradingTimeBucket() {
        return mTradingTimeBucket;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId, mDateTime, mType, mTradingTimeBucket, mTitle, mStockQuote);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return new StringJoiner(", ", Event.class.getSimpleName() + "[", "]")
                .add("id=" + mId)
                .add("dateTime=" + mDateTime)
                .add("type=" + mType)
                .add("tradingTimeBucket=" + mTradingTimeBucket)
                .add("title='" + mTitle + "'")
                .add("stockQuote=" + mStockQuote)
                .toString();
    }

    /**
     * Field order here must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeSerializable(mDateTime);
        dest.writeParcelable(mType, flags);
        dest.writeSerializable(mTradingTimeBucket);
        dest.writeString(mTitle);
        dest.writeParcelable(mStockQuote, flags);
    }

    /**
     * Orders by timestamp only; an earlier event sorts first, and equal timestamps give 0 even
     * when ids differ.
     */
    @Override
    public int compareTo(@NonNull Event o) {
        return this.mDateTime.compareTo(o.mDateTime);
    }

    /**
     * Throws NullPointerException at build time if dateTime, type or stockQuote was never set; id,
     * bucket and title fall back to the builder defaults.
     */
    private Event(@NonNull Builder builder) {
        this.mId = builder.mId;
        this.mDateTime = Objects.requireNonNull(builder.mDateTime);
        this.mType = Objects.requireNonNull(builder.mType);
        this.mTradingTimeBucket = builder.mMarketState;
        this.mTitle = builder.mTitle;
        this.mStockQuote = Objects.requireNonNull(builder.mStockQuote);
    }

    /**
     * Fluent builder; each setter returns this so calls chain, and each build() call makes a new
     * event from the current values.
     */
    public static final class Builder {
        /**
         * Defaults to 0 when id() is not called.
         */
        private long mId;
        @Nullable
        private LocalDateTime mDateTime;
        @Nullable
        private EventType mType;
        /**
         * Defaults to NON_TRADING unless tradingTimeBucket() is called; the event takes this value
         * as its trading time bucket.
         */
        @NonNull
        private TradingTimeBucket mMarketState = TradingTimeBucket.NON_TRADING;
        @NonNull
        private String mTitle = "";
        @Nullable
        private StockQuote mStockQuote;

        @NonNull
        public Event build() {
            return new Event(this);
        }

        @NonNull
        public Builder dateTime(@NonNull LocalDateTime dateTime) {
            mDateTime = dateTime;
            return this;
        }

        @NonNull
        public Builder id(long id) {
            mId = id;
            return this;
        }

        @NonNull
        public Builder stockQuote(@NonNull StockQuote stockQuote) {
            mStockQuote = stockQuote;
            return this;
        }

        @NonNull
        public Builder title(@NonNull String title) {
            mTitle = title;
            return this;
        }

        @NonNull
        public Builder tradingTimeBucket(@NonNull TradingTimeBucket marketState) {
            mMarketState = marketState;
            return this;
        }

        @NonNull
        public Builder type(@NonNull EventType type) {
            mType = type;
            return this;
        }
    }
}
