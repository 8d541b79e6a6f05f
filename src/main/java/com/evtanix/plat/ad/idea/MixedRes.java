/*
 * Holds several Res values in one immutable map keyed by a name plus the value's Res.Type, so one
 * name can hold one resource per type. A Builder collects entries, either under explicit names
 * through put or under generated names through add, and build copies them into a new instance.
 * Reads go through getTypedValue, which turns a Java class into its Res.Type, rebuilds the
 * composite key and casts the stored meta, or through get, which matches by name alone. The whole
 * map is parcelled at once, each entry as a Key and a Res.
 */
package com.evtanix.plat.ad.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 混合资源。
 * <p>
 * 可按类型作为特定资源取出。
 *
 */
public final class MixedRes implements Parcelable {

    /**
     * 同类型资源中主要的一个所用的键。
     */
    @NonNull
    public static final String KEY_PRIMARY = "Primary";
    /**
     * 同类型资源中次要的一个所用的键。
     */
    @NonNull
    public static final String KEY_SECONDARY = "Secondary";
    @NonNull
    public static final Creator<MixedRes> CREATOR = new Creator<MixedRes>() {

        @Override
        @NonNull
        public MixedRes createFromParcel(@NonNull final Parcel in) {
            return new MixedRes(in);
        }

        @Override
        @NonNull
        public MixedRes[] newArray(final int size) {
            return new MixedRes[size];
        }
    };

    /**
     * 新的构造器。
     */
    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * 作为通用资源。
     */
    @NonNull
    public Res asGeneric() {
        // Wraps this instance as a Res of type MIXED, which Res.asMixed turns back into a
        // MixedRes.
        return Res.of(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        final MixedRes that = (MixedRes) obj;
        // Equality depends only on the entries, so two instances filled in a different order with
        // the same key-type pairs and resources are equal.
        return mMap.equals(that.mMap);
    }

    /**
     * 按键取出资源。
     */
    @Nullable
    public Res get(@NonNull final String key) {
        // Only the name part of each Key is compared, so when several types share a name, say an
        // IMAGE and a TEXT both under Primary, which one comes back depends on HashMap iteration
        // order.
        for (final Map.Entry<Key, Res> entry : mMap.entrySet()) {
            if (entry.getKey().mKey.equals(key)) {
                return entry.getValue();
            }
        }

        return null;
    }

    /**
     * 按值类型取出首选的值。
     */
    @Nullable
    public <T> T getTypedValue(@NonNull final Class<T> clz) {
        // Looks in the Primary slot only; a second value of the same type, added under Secondary,
        // is not returned here.
        return getTypedValue(clz, KEY_PRIMARY);
    }

    @Override
    public int hashCode() {
        return mMap.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest,
                              final int flags
    ) {
        // Writes every Key/Res pair; the Parcel constructor reads them back with readMap in the
        // same form.
        dest.writeMap(mMap);
    }

    /**
     * 按值类型取出指定的值
     */
    @Nullable
    public <T> T getTypedValue(@NonNull final Class<T> clz,
                               @NonNull final String key
    ) {
        // Maps the exact Java class to its Type; a class with no Type, such as Integer, gives null
        // without touching the map.
        final Res.Type type = Res.Type.of(clz);
        if (type == null) {
            return null;
        }

        // A fresh Key finds the stored entry because Key equality is by name and type, e.g.
        // TEXT@Primary.
        final Key actualKey = Key.of(key, type);
        final Res res = mMap.get(actualKey);
        if (res == null) {
            return null;
        }

        // Entries added through the Builder are filed under their resource's own type, so this
        // cast matches the meta they hold.
        return type.asTypedValue(res.getMeta());
    }

    private MixedRes(@NonNull final Map<Key, Res> map) {
        // Copying keeps the built instance unaffected by later changes to the Builder's map, which
        // can go on being used after build.
        mMap = Collections.unmodifiableMap(new HashMap<>(map));
    }

    private MixedRes(@NonNull final Parcel in) {
        final Map<Key, Res> map = new HashMap<>();
        // Fills a mutable map first because readMap needs one, then wraps it read-only like the
        // other constructor.
        in.readMap(map, MixedRes.class.getClassLoader());
        mMap = Collections.unmodifiableMap(map);
    }

    /**
     * {@link MixedRes} 的键
     */
    public static final class Key implements Parcelable {

        @NonNull
        public static final Creator<Key> CREATOR = new Creator<Key>() {

            @Override
            @NonNull
            public MixedRes.Key createFromParcel(@NonNull final Parcel source) {
                return new MixedRes.Key(source);
            }

            @Override
            @NonNull
            public MixedRes.Key[] newArray(final int size) {
                return new MixedRes.Key[size];
            }
        };
        /**
         * 键名称
         */
        @NonNull
        private final String mKey;
        /**
         * 值类型
         */
        @NonNull
        private final Res.Type mType;

        private Key(@NonNull final String key, @NonNull final Res.Type type) {
            mKey = key;
            mType = type;
        }

        /**
         * 按键名称和值类型生成新的键。
         */
        @NonNull
        public static Key of(@NonNull final String key, @NonNull final Res.Type type) {
            return new Key(key, type);
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }

            if ((obj == null) || (getClass() != obj.getClass())) {
                return false;
            }

            final Key that = (Key) obj;
            // Both parts count: Primary as IMAGE and Primary as TEXT are different keys.
            return mKey.equals(that.mKey) && (mType == that.mType);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mKey, mType);
        }

        @Override
        @NonNull
        public String toString() {
            // Prints as type and name, e.g. IMAGE@Primary.
            return mType + "@" + mKey;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // Name first, then type; the Parcel constructor reads them in this order.
            dest.writeString(mKey);
            dest.writeParcelable(mType, flags);
        }

        public Key(@NonNull final Parcel source) {
            // Both parts are required, so a parcel that yields a null name or type fails with
            // NullPointerException.
            mKey = Objects.requireNonNull(source.readString());
            mType = Objects.requireNonNull(source.readParcelable(Res.Type.class.getClassLoader()));
        }
    }

    /**
     * {@link MixedRes} 的构造器
     * 通过 {@link #build()} 来构造 {@link MixedRes}。
     *
     */
    public static final class Builder {

        /**
         * Collects entries until build; a later put with an equal Key replaces the earlier
         * resource.
         */
        @NonNull
        private final Map<Key, Res> mMap;

        public Builder() {
            mMap = new HashMap<>();
        }

        /**
         * 添加一个资源。
         * <p>
         * 若 {@link Res#getType()} 出现重复，则使用 {@link #KEY_PRIMARY} {@link #KEY_SECONDARY} 及 "2"、"3" 等作为键。
         *
         * @param res 资源
         */
        @NonNull
        public Builder add(@NonNull final Res res) {
            // Counts entries already stored with the same type as the new resource, whatever their
            // names.
            final long size = mMap.keySet()
                    .stream()
                    .filter(key -> key.mType.equals(res.getType()))
                    .count();

            final String key;
            // Worked example: adding three images in a row counts 0, 1 and 2, giving Primary,
            // Secondary and then "2"; a fourth would get "3".
            if (size == 0L) {
                key = KEY_PRIMARY;
            } else if (size == 1L) {
                key = KEY_SECONDARY;
            } else {
                key = String.valueOf(size);
            }

            // Since put overwrites equal keys, a generated name already taken for this type by an
            // earlier put replaces that entry.
            return put(key, res);
        }

        @NonNull
        public MixedRes build() {
            return new MixedRes(mMap);
        }

        /**
         * 添加一个资源。
         *
         * @param key 键
         * @param res 资源
         */
        @NonNull
        public Builder put(@NonNull final String key, @NonNull final Res res) {
            // Rejects null at once, so neither the name nor the resource in the map is ever null.
            Objects.requireNonNull(key);
            Objects.requireNonNull(res);

            // The stored key takes its type from the resource itself, so callers choose only the
            // name.
            final Key actualKey = Key.of(key, res.getType());
            mMap.put(actualKey, res);
            return this;
        }

        /**
         * 添加一个资源。
         *
         * @param res 资源
         */
        @NonNull
        public Builder putPrimary(@NonNull final Res res) {
            // Same as put under Primary, so it replaces any resource of this type already in that
            // slot.
            return put(KEY_PRIMARY, res);
        }
    }

    @NonNull
    private final Map<Key, Res> mMap;
}
