/*
 * Identifies a security by a Key made of market id and code, and carries a display name as Text.
 * The factory methods build the Key with null checks and supply a default name when it is omitted.
 * The market id and code are joined into colon or underscore forms for display and for map keys.
 * Equality covers both key and name, while hasSameKey compares only the key. Stock writes its Key
 * and then the name to a Parcel, and Key writes market id and then code.
 */
package com.alrivia.idea;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.StringJoiner;

public final class Stock implements Parcelable {
    public final @NonNull Key key;
    public final @NonNull Text name;

    public Stock(@NonNull Key key, @NonNull Text name) {
        this.key = key;
        this.name = name;
    }

    public Stock(@NonNull Parcel source) {
        // Reads the key and then the name, the order writeToParcel writes them; requireNonNull
        // turns a missing value into a NullPointerException at read time.
        this.key = Objects.requireNonNull(source.readParcelable(Stock.Key.class.getClassLoader()));
        this.name = Objects.requireNonNull(source.readParcelable(Text.class.getClassLoader()));
    }

    public static @NonNull Stock of(
        @NonNull String marketId,
        @NonNull String code
    ) {
        // Supplies a default Text name, so the name field is not null on this path.
        return ofWithText(marketId, code, Text.of(""));
    }

    public static @NonNull Stock of(
        @NonNull String marketId,
        @NonNull String code,
        @NonNull Text name
    ) {
        return ofWithText(marketId, code, name);
    }

    public static @NonNull Stock ofWithText(
        @NonNull String marketId,
        @NonNull String code,
        @NonNull Text name
    ) {
        // This name check complements the checks inside Key.of, so each factory path rejects null
        // inputs before construction.
        return new Stock(Stock.Key.of(marketId, code), Objects.requireNonNull(name));
    }

    public @NonNull Key getKey() {
        return this.key;
    }

    public @NonNull String getCode() {
        return this.key.getCode();
    }

    public @NonNull String getMarketId() {
        return this.key.getMarketId();
    }

    public @NonNull Text getName() {
        return this.name;
    }

    public @NonNull String getDisplayName(@NonNull Context context) {
        // Resolving the name to a string needs a Context.
        return this.name.getString(context);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if ((null != obj)
            && Stock.class == obj.getClass()
        ) {
            final Stock that = (Stock) obj;
            // Includes the name, so two stocks with the same key but different names are not
            // equal; hasSameKey matches by key alone.
            return this.key.equals(that.key)
                && this.name.equals(that.name)
            ;
        }

        return false;
    }

    public boolean isEmpty() {
        // True only when both parts are empty; a stock that has only a code is not empty.
        return this.getMarketId().isEmpty() && this.getCode().isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean hasSameKey(@NonNull Stock other) {
        return this.key.equals(other.key);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because it hashes both the key and the name.
        return Objects.hash(this.key, this.name);
    }

    public String getQualifiedCode() {
        // With market id M1 and code 42 this yields M1:42, while getUnderscoreCode gives M1_42.
        return this.getMarketId() + ":" + this.getCode();
    }

    public String getUnderscoreCode(){
        return this.getMarketId() + "_" + this.getCode();
    }

    /**
     * The key quote maps and caches hold a stock under: its underscore code.
     */
    public String toMapKey() {
        return getUnderscoreCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.key, flags);
        dest.writeParcelable(this.name, flags);
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", Stock.class.getSimpleName() + "[", "]")
            .add("marketId=" + this.getMarketId())
            .add("code=" + this.getCode())
            .add("name='" + this.name + "'")
            .toString();
    }

    public static final @NonNull Parcelable.Creator<Stock> CREATOR = new Parcelable.Creator<Stock>() {
        @Override
        public Stock createFromParcel(Parcel source) {
            return new Stock(source);
        }

        @Override
        public Stock[] newArray(int size) {
            return new Stock[size];
        }
    };

    public static final class Key
        implements Parcelable
    {
        public final @NonNull String marketId, code;

        /**
         * Does not check for null, unlike the of factory, which wraps each argument in
         * requireNonNull.
         */
        public Key(@NonNull String marketId, @NonNull String code) {
            this.marketId = marketId;
            this.code = code;
        }

        public Key(@NonNull Parcel source) {
            // Reads market id and then code, matching writeToParcel; reading a null string fails
            // at once.
            this.marketId = Objects.requireNonNull(source.readString());
            this.code = Objects.requireNonNull(source.readString());
        }

        public static @NonNull Key of(
            @NonNull String marketId,
            @NonNull String code
        ) {
            return new Key(
                Objects.requireNonNull(marketId),
                Objects.requireNonNull(code)
            );
        }

        public @NonNull String getCode() {
            return code;
        }

        public @NonNull String getMarketId() {
            return marketId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if ((null != obj)
                && Key.class == obj.getClass()
            ) {
                final Key that = (Key) obj;
                // Compares both strings field by field, and hashCode hashes the same pair, so the
                // two stay consistent.
                return this.marketId.equals(that.marketId)
                    && this.code.equals(that.code)
                ;
            }

            return false;
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.marketId, this.code);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return new StringJoiner(", ", Key.class.getSimpleName() + "[", "]")
                .add("marketId='" + this.marketId + "'")
                .add("code='" + this.code + "'")
                .toString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.marketId);
            dest.writeString(this.code);
        }

        public static final @NonNull Parcelable.Creator<Key> CREATOR = new Parcelable.Creator<Key>() {
            @Override
            public Key createFromParcel(Parcel source) {
                return new Key(source);
            }

            @Override
            public Key[] newArray(int size) {
                return new Key[size];
            }
        };
    }
}
