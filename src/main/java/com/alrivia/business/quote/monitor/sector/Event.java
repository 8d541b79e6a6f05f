/*
 * Immutable sector event carrying an id, a timestamp, a title, the sector's quote, related stocks,
 * an optional persistent-days text, a type text and a weight flag. Instances come either from
 * Builder.build, which checks the required fields and fills defaults, or from a Parcel through
 * CREATOR, which reads fields in the same order writeToParcel writes them. Equality and hashing
 * use all eight fields, while natural ordering uses only the date-time.
 */
package com.alrivia.business.quote.monitor.sector;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.idea.Stock;
import com.alrivia.idea.StockQuote;
import com.alrivia.idea.Text;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;

public final class Event implements Parcelable, Comparable<Event> {

    /**
     * Recreates events on the receiving side of a Parcel by delegating to the private Parcel
     * constructor.
     */
    @NonNull
    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @NonNull
        @Override
        public Event createFromParcel(@NonNull Parcel in) {
            return new Event(in);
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
    private final String mTitle;

    @NonNull
    private final StockQuote mSectorQuote;

    @NonNull
    private final List<Stock> mStocks;

    @Nullable
    private final Text mPersistentDays;

    @NonNull
    private final Text mTypeText;

    private final boolean mWeight;

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Event event = (Event) o;
        // Every field takes part, so two events with the same id but a different quote or stock
        // list are unequal; EventsViewModel depends on this when it checks whether the selected
        // event is still in a new list.
        return mId == event.mId && mWeight == event.mWeight && mDateTime.equals(event.mDateTime) && mTitle.equals(event.mTitle) && mSectorQuote.equals(event.mSectorQuote) && mStocks.equals(event.mStocks) && Objects.equals(mPersistentDays, event.mPersistentDays) && mTypeText.equals(event.mTypeText);
    }

    @NonNull
    public LocalDateTime getDateTime() {
        return mDateTime;
    }

    public long getId() {
        return mId;
    }

    @Nullable
    public Text getPersistentDays() {
        return mPersistentDays;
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
    public List<Stock> getStocks() {
        return mStocks;
    }

    @NonNull
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public Text getTypeText() {
        return mTypeText;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal events always hash alike.
        return Objects.hash(mId, mDateTime, mTitle, mSectorQuote, mStocks, mPersistentDays, mTypeText, mWeight);
    }

    public boolean isWeight() {
        return mWeight;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints only id, date-time and sector quote, so whole event lists stay short in log
        // lines.
        return new StringJoiner(", ", Event.class.getSimpleName() + "[", "]")
                .add("id=" + mId)
                .add("dateTime=" + mDateTime)
                .add("sectorQuote=" + mSectorQuote)
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dst, int flags) {
        // Field order here must match the Parcel constructor exactly: id, date-time as
        // Serializable, title, quote, stock list, persistent days, type text, then the weight as 1
        // or 0; reordering either side shifts every later read.
        dst.writeLong(mId);
        dst.writeSerializable(mDateTime);
        dst.writeString(mTitle);
        dst.writeParcelable(mSectorQuote, flags);
        dst.writeTypedList(mStocks);
        dst.writeParcelable(mPersistentDays, flags);
        dst.writeParcelable(mTypeText, flags);
        dst.writeInt(mWeight ? 1 : 0);
    }

    @Override
    public int compareTo(@NonNull Event o) {
        // Orders chronologically by date-time only, so two unequal events at the same instant
        // compare as 0.
        return mDateTime.compareTo(o.mDateTime);
    }

    private Event(@NonNull final Builder builder) {
        mId = builder.mId;
        // Date-time and sector quote are required; building without either throws
        // NullPointerException here.
        mDateTime = Objects.requireNonNull(builder.mDateTime);
        mTitle = builder.mTitle;
        mSectorQuote = Objects.requireNonNull(builder.mSectorQuote);
        // Wraps without copying; the Builder's stocks setter already made its own ArrayList, and a
        // later call to it replaces that list rather than changing this one.
        mStocks = Collections.unmodifiableList(builder.mStocks);
        mPersistentDays = builder.mPersistentDays;
        // A missing type text becomes Text.of(""), so events built here always have a non-null
        // type text.
        mTypeText = builder.mTypeText != null ? builder.mTypeText : Text.of("");
        mWeight = builder.mWeight;
    }

    private Event(@NonNull Parcel in) {
        mId = in.readLong();
        mDateTime = (LocalDateTime) in.readSerializable();
        mTitle = in.readString();
        mSectorQuote = in.readParcelable(StockQuote.class.getClassLoader());

        final List<Stock> stocks = new ArrayList<>();
        // Reads into a fresh list with Stock.CREATOR, then makes it unmodifiable as the builder
        // path does.
        in.readTypedList(stocks, Stock.CREATOR);
        mStocks = Collections.unmodifiableList(stocks);

        mPersistentDays = in.readParcelable(Text.class.getClassLoader());
        mTypeText = in.readParcelable(Text.class.getClassLoader());
        // Any value other than 1 reads as false; writeToParcel only ever writes 1 or 0.
        mWeight = in.readInt() == 1;
    }

    /**
     * Mutable collector for Event fields; each setter returns this for chaining, and each build
     * call yields a new Event.
     */
    public static final class Builder {

        private long mId;

        @Nullable
        private LocalDateTime mDateTime;

        @NonNull
        private String mTitle = "";

        @Nullable
        private StockQuote mSectorQuote;

        @NonNull
        private List<Stock> mStocks = Collections.emptyList();

        @Nullable
        private Text mPersistentDays;

        @Nullable
        private Text mTypeText;

        private boolean mWeight = false;

        @NonNull
        public Event build() {
            return new Event(this);
        }

        @NonNull
        public Builder dateTime(@Nullable LocalDateTime dateTime) {
            mDateTime = dateTime;
            return this;
        }

        @NonNull
        public Builder id(long id) {
            mId = id;
            return this;
        }

        @NonNull
        public Builder persistentDays(@Nullable Text persistentDays) {
            mPersistentDays = persistentDays;
            return this;
        }

        @NonNull
        public Builder sectorQuote(@NonNull StockQuote quote) {
            mSectorQuote = quote;
            return this;
        }

        @NonNull
        public Builder stocks(@NonNull List<Stock> stocks) {
            // Copies the argument so later changes by the caller do not reach events built from
            // this builder.
            mStocks = new ArrayList<>(stocks);
            return this;
        }

        @NonNull
        public Builder title(@NonNull String title) {
            mTitle = title;
            return this;
        }

        @NonNull
        public Builder typeText(@NonNull Text typeText) {
            mTypeText = typeText;
            return this;
        }

        public Builder weight(boolean weight) {
            mWeight = weight;
            return this;
        }
    }
}
