/*
 * Holds one advertisement and moves it through a Parcel: an id, a Type, the Action it performs, a
 * default Res and an optional map from Theme to Res. Values are made by Builder, which needs id,
 * action and res by the time build runs. builder(ad) copies an existing ad so a few fields can be
 * changed, which is how resMap works. getRes(theme) returns the theme-specific Res when the map
 * has one and the default otherwise. isSame and compareTo look only at the id, while equals also
 * compares action, res and theme map.
 */
package com.evtanix.plat.ad.idea;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.plat.ad.theme.Theme;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;

public final class Advertisement implements Comparable<Advertisement>, Parcelable {

    public static final Creator<Advertisement> CREATOR = new Creator<Advertisement>() {
        @Override
        public Advertisement createFromParcel(Parcel in) {
            return new Advertisement(in);
        }

        @Override
        public Advertisement[] newArray(int size) {
            return new Advertisement[size];
        }
    };

    @NonNull
    private final String mId;

    @NonNull
    private final Type mType;

    @NonNull
    private final Action mAction;

    @NonNull
    private final Res mRes;

    /**
     * Never changed after construction: the builder wraps its own copy in an unmodifiable map, and
     * the Parcel constructor wraps the map it reads.
     */
    @NonNull
    private final Map<Theme, Res> mThemeResMap;

    /**
     * Throws NullPointerException here if id, action or res was never set, so a half-filled
     * builder fails at build rather than later in a getter.
     */
    public Advertisement(@NonNull Builder builder) {
        mId = Objects.requireNonNull(builder.mId);
        mType = builder.mType;
        mAction = Objects.requireNonNull(builder.mAction);
        mRes = Objects.requireNonNull(builder.mRes);
        mThemeResMap = builder.mThemeResMap;
    }

    public Advertisement(Parcel parcel) {
        mId = Objects.requireNonNull(parcel.readString());
        mType = Objects.requireNonNull((Type) parcel.readParcelable(Type.class.getClassLoader()));
        mAction = Objects.requireNonNull((Action) parcel.readParcelable(Action.class.getClassLoader()));
        mRes = Objects.requireNonNull((Res) parcel.readParcelable(Res.class.getClassLoader()));
        ArrayMap<Theme, Res> map = new ArrayMap<>();
        // The map entries follow the string and the three parcelables, so this read order must
        // match the write order in writeToParcel.
        parcel.readMap(map, Advertisement.class.getClassLoader());
        mThemeResMap = Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public static Builder builder(@NonNull Advertisement ad) {
        return new Builder(ad);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Advertisement that = (Advertisement) obj;
        // Compares id, action, default res and theme map, the same four fields that hashCode
        // hashes, which keeps the two consistent.
        return mId.equals(that.mId)
                && mAction.equals(that.mAction)
                && mRes.equals(that.mRes)
                && mThemeResMap.equals(that.mThemeResMap);
    }

    @NonNull
    public Action getAction() {
        return mAction;
    }

    @NonNull
    public String getId() {
        return mId;
    }

    @NonNull
    public Res getRes() {
        return mRes;
    }

    @NonNull
    public Res getRes(@Nullable Theme theme) {
        // A theme the map does not hold yields null here, and the default res is returned instead.
        // With the empty default map, every theme gets the default.
        final Res res = mThemeResMap.get(theme);
        return res == null ? getRes() : res;
    }

    @NonNull
    public Map<Theme, Res> getThemeResMap() {
        return mThemeResMap;
    }

    @NonNull
    public Type getType() {
        return mType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId, mAction, mRes, mThemeResMap);
    }

    public boolean isSame(@Nullable Advertisement ad) {
        // Matches on the id alone, so two builds of the same ad with different resources or
        // actions still count as the same ad; a null argument gives false.
        return ad != null && mId.equals(ad.mId);
    }

    @NonNull
    public Advertisement resMap(@NonNull Map<Theme, Res> themeResMap) {
        // Returns a new ad and leaves this one unchanged. The builder copies the given map, so
        // later changes to the caller's map do not reach the result.
        return builder(this).themeResMap(themeResMap).build();
    }

    @NonNull
    @Override
    public String toString() {
        return new StringJoiner(", ", Advertisement.class.getSimpleName() + '(', ")")
                .add("id=" + mId)
                .add("type=" + mType)
                .add("res=" + mRes)
                .add("action=" + mAction)
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeParcelable(mType, flags);
        dest.writeParcelable(mAction, flags);
        dest.writeParcelable(mRes, flags);
        dest.writeMap(mThemeResMap);
    }

    @Override
    public int compareTo(@NonNull Advertisement o) {
        // Orders by id in String's lexicographic order, so "a10" sorts before "a9". Two ads with
        // equal ids compare as 0 even when equals returns false.
        return mId.compareTo(o.mId);
    }

    public enum Type implements Parcelable {
        GENERAL,
        AIME;

        public static final Creator<Type> CREATOR = new Creator<Type>() {
            @Override
            public Type createFromParcel(Parcel in) {
                return Type.values()[in.readInt()];
            }

            @Override
            public Type[] newArray(int size) {
                return new Type[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ordinal());
        }
    }

    public static final class Builder {

        @NonNull
        private Type mType = Type.GENERAL;

        @Nullable
        private String mId;

        @Nullable
        private Action mAction;

        @Nullable
        private Res mRes;

        /**
         * Starts as an empty map, so an ad built without themes still answers getRes(theme) with
         * its default res.
         */
        @NonNull
        private Map<Theme, Res> mThemeResMap = Collections.emptyMap();

        public Builder(@NonNull Advertisement ad) {
            mId = ad.mId;
            mType = ad.mType;
            mAction = ad.mAction;
            mRes = ad.mRes;
            // Shares the source ad's map without copying it; that map is already unmodifiable.
            mThemeResMap = ad.mThemeResMap;
        }

        public Builder() {
        }

        @NonNull
        public Builder action(@NonNull Action action) {
            mAction = action;
            return this;
        }

        @NonNull
        public Advertisement build() {
            return new Advertisement(this);
        }

        @NonNull
        public Builder id(@NonNull String id) {
            mId = id;
            return this;
        }

        @NonNull
        public Builder res(@Nullable Res res) {
            mRes = res;
            return this;
        }

        @NonNull
        public Builder themeResMap(@NonNull Map<Theme, Res> themeResMap) {
            // Copies the map before wrapping it, so the caller keeps no handle that could change
            // the built ad's map.
            mThemeResMap = Collections.unmodifiableMap(new HashMap<>(themeResMap));
            return this;
        }

        @NonNull
        public Builder type(@NonNull Type type) {
            mType = type;
            return this;
        }
    }
}
