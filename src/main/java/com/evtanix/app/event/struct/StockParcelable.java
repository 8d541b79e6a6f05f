/*
 * Immutable stock identity plus name and extra text that can travel through Android Parcels. The
 * nested Key pairs market id and code and is written as a nested Parcelable, so the writer and the
 * reading constructor must keep the same order: key, name, extra. The factory methods and parcel
 * constructors reject a null market id, code or name with NullPointerException, and the outer
 * parcel constructor also rejects a null extra.
 */
package com.evtanix.app.event.struct;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class StockParcelable implements Parcelable {

    public static final class Key implements Parcelable {

        @NonNull
        public final String marketId;
        @NonNull
        public final String code;

        @NonNull
        public static Key of(@NonNull String marketId, @NonNull String code) {
            // Fails fast with NullPointerException when either part is null, whereas the public
            // constructor stores its arguments without checking.
            return new Key(Objects.requireNonNull(marketId), Objects.requireNonNull(code));
        }

        public Key(@NonNull String marketId, @NonNull String code) {
            this.marketId = marketId;
            this.code = code;
        }

        @NonNull
        public String getMarketId() {
            return marketId;
        }

        @NonNull
        public String getCode() {
            return code;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Key key = (Key) o;
            // Keys match only when both parts are equal; for example market "A" with code "X" does
            // not equal market "B" with code "X".
            return marketId.equals(key.marketId) && code.equals(key.code);
        }

        @Override
        public int hashCode() {
            // The hash combines both parts, which keeps it consistent with equals for hash maps
            // and sets.
            return Objects.hash(marketId, code);
        }

        @Override
        public String toString() {
            return "mMarketId:" + getMarketId() + "; mCode:" + getCode();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The reading constructor depends on this order: market id first, then code.
            dest.writeString(marketId);
            dest.writeString(code);
        }

        @NonNull
        public static final Creator<Key> CREATOR = new Creator<Key>() {

            @Override
            public Key createFromParcel(Parcel source) {
                return new Key(source);
            }

            @Override
            public Key[] newArray(int size) {
                return new Key[size];
            }
        };

        public Key(Parcel source) {
            // Reads in the order written; a null string read from the parcel throws
            // NullPointerException instead of building a key with a null part.
            this(Objects.requireNonNull(source.readString()),
                    Objects.requireNonNull(source.readString()));
        }
    }

    @NonNull
    public static StockParcelable create(@NonNull String marketId,
                                         @NonNull String code,
                                         @NonNull String name,
                                         @NonNull String extra) {
        return new StockParcelable(Key.of(marketId, code), Objects.requireNonNull(name), extra);
    }

    @NonNull
    public final Key key;
    @NonNull
    public final String name;
    @NonNull
    public final String extra;

    public StockParcelable(@NonNull Key key, @NonNull String name, @NonNull String extra) {
        this.key = key;
        this.name = name;
        this.extra = extra;
    }

    @NonNull
    public Key getKey() {
        return key;
    }

    @NonNull
    public String getCode() {
        return key.getCode();
    }

    @NonNull
    public String getMarketId() {
        return key.getMarketId();
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getExtra() {
        return extra;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StockParcelable that = (StockParcelable) o;
        // Equality and the hash use only key and name, so two instances that differ only in extra
        // compare equal and land on the same hash-set entry.
        return key.equals(that.key) && name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, name);
    }

    @Override
    public String toString() {
        return "mMarketId:" + getMarketId() + "; mCode:" + getCode() + "; mName:" + name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The key is written as a nested Parcelable, which also records its class, and the reading
        // constructor restores it with Key's class loader.
        dest.writeParcelable(key, flags);
        dest.writeString(name);
        dest.writeString(extra);
    }

    @NonNull
    public static final Creator<StockParcelable> CREATOR = new Creator<StockParcelable>() {

        @Override
        public StockParcelable createFromParcel(Parcel source) {
            return new StockParcelable(source);
        }

        @Override
        public StockParcelable[] newArray(int size) {
            return new StockParcelable[size];
        }
    };

    public StockParcelable(Parcel source) {
        // Reads key, name and extra in the order writeToParcel wrote them, and a null among them
        // throws NullPointerException.
        this(Objects.requireNonNull(source.<Key>readParcelable(Key.class.getClassLoader())),
                Objects.requireNonNull(source.readString()),
                Objects.requireNonNull(source.readString()));
    }
}
