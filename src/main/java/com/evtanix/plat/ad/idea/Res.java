/*
 * Tags one resource value with its kind: the meta object is an image, video, text string, mixed
 * bundle or AiMe value, and Type records which, carrying the Java class used to cast it back.
 * Instances come from the of factories, which pair each value with its matching Type, or from a
 * Parcel. The as methods convert between forms: a non-mixed resource casts its meta through its
 * own Type, while a mixed one looks up the Primary value of the wanted class in its MixedRes. Type
 * also backs MixedRes lookups by mapping a Java class to its constant.
 */
package com.evtanix.plat.ad.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.alrivia.util.Optional;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * 资源。
 *
 */
public final class Res implements Parcelable {

    @NonNull
    public static final Creator<Res> CREATOR = new Creator<Res>() {

        @Override
        public Res createFromParcel(final Parcel in) {
            return new Res(in);
        }

        @Override
        public Res[] newArray(final int size) {
            return new Res[size];
        }
    };

    /**
     * 从图集资源中构造通用资源。
     */
    @NonNull
    public static Res of(@NonNull final ImageRes res) {
        return new Res(Type.IMAGE, res);
    }

    /**
     * 从文本资源中构造通用资源。
     */
    @NonNull
    public static Res of(@NonNull final String text) {
        return new Res(Type.TEXT, text);
    }

    /**
     * 从混合资源中构造通用资源。
     */
    @NonNull
    public static Res of(@NonNull final MixedRes res) {
        return new Res(Type.MIXED, res);
    }

    /**
     * 从视频资源中构造通用资源。
     */
    @NonNull
    public static Res of(@NonNull final VideoRes videoRes) {
        return new Res(Type.VIDEO, videoRes);
    }

    @NonNull
    public static Res of(@NonNull final AiMeRes aiMeRes) {
        return new Res(Type.AIME, aiMeRes);
    }

    /**
     * AIME meta is returned as is; a MIXED resource is assembled from its Primary String as the
     * prompt and its Primary ImageRes as the image, and either being absent throws
     * NullPointerException; any other type throws IllegalStateException.
     */
    public AiMeRes asAiMe() {
        switch (mType) {
            case AIME:
            {
                return mType.asTypedValue(mMeta);
            }

            case MIXED:
            {
                final MixedRes mixedRes = asMixed();
                final String prompt = Objects.requireNonNull(mixedRes.getTypedValue(String.class));
                final ImageRes contentImage = Objects.requireNonNull(mixedRes.getTypedValue(ImageRes.class));

                return AiMeRes.builder()
                        .prompt(prompt)
                        .imageRes(contentImage)
                        .build();
            }

            default:
            {
                throw new IllegalStateException("Cannot as a AiMeRes by " + this);
            }
        }
    }

    /**
     * 作为图集资源。
     */
    @NonNull
    public ImageRes asImage() {
        if (mType != Type.MIXED) {
            // Casts through the resource's own Type; for a single resource of another type, such
            // as TEXT, the value is not an ImageRes and the call fails with ClassCastException.
            return mType.asTypedValue(mMeta);
        }

        return Optional.ofNullable(asMixed().getTypedValue(ImageRes.class))
                .orElseThrow(() -> new IllegalStateException("Cannot as a ImageRes by " + this));

    }

    /**
     * 作为混合资源。
     */
    @NonNull
    public MixedRes asMixed() {
        if (mType != Type.MIXED) {
            // A single resource is wrapped as the Primary entry of a new MixedRes, so
            // asMixed().getTypedValue works for every type.
            return MixedRes.builder()
                    .putPrimary(this)
                    .build();
        }

        return mType.asTypedValue(mMeta);
    }

    /**
     * 作为文本资源。
     */
    @NonNull
    public String asTextString() {
        if (mType != Type.MIXED) {
            return mType.asTypedValue(mMeta);
        }

        // Needs a String in the Primary slot of the mixed bundle; one stored only under Secondary
        // is not found.
        return Optional.ofNullable(asMixed().getTypedValue(String.class))
                .orElseThrow(() -> new IllegalStateException("Cannot as a TextRes by " + this));
    }

    /**
     * 作为视频资源。
     */
    @NonNull
    public VideoRes asVideo() {
        if (mType != Type.MIXED) {
            return mType.asTypedValue(mMeta);
        }

        return Optional.ofNullable(asMixed().getTypedValue(VideoRes.class))
                .orElseThrow(() -> new IllegalStateException("Cannot as a VideoRes by " + this));
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        final Res that = (Res) obj;
        // Needs the same Type and equal meta, so the same text as a TEXT resource and inside a
        // MIXED bundle is not equal.
        return (mType == that.mType) && mMeta.equals(that.mMeta);
    }

    @NonNull
    public Object getMeta() {
        return mMeta;
    }

    @NonNull
    public Type getType() {
        return mType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mType, mMeta);
    }

    @NonNull
    @Override
    public String toString() {
        // Shows the meta alone, so the type does not appear in messages built from it.
        return mMeta.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(mType, flags);
        // Type goes first, then the meta through writeValue, which records the meta's runtime kind
        // so readValue can rebuild it.
        dest.writeValue(mMeta);
    }

    /**
     * 资源的类型
     */
    public enum Type implements Parcelable {
        /**
         * {@link ImageRes 图集}
         */
        IMAGE(ImageRes.class),
        /**
         * {@link VideoRes 视频}
         */
        VIDEO(VideoRes.class),
        /**
         * {@link String 文本}
         */
        TEXT(String.class),
        /**
         * {@link MixedRes 混合}
         */
        MIXED(MixedRes.class),
        /**
         * {@link AiMeRes}
         */
        AIME(AiMeRes.class);

        @NonNull
        public static final Creator<Type> CREATOR = new Creator<Type>() {

            @Override
            public Type createFromParcel(final Parcel in) {
                // Reads the ordinal written by writeToParcel, so reordering or inserting constants
                // changes which Type existing parcel data decodes to.
                return Type.values()[in.readInt()];
            }

            @Override
            public Type[] newArray(final int size) {
                return new Type[size];
            }
        };

        /**
         * 按值的类型取得对应的 {@link Type}，若无，则为 {@code null}。
         */
        @Nullable
        public static Type of(@NonNull final Class<?> clz) {
            // Lookup is by exact Class key, so only the five listed classes match and anything
            // else returns null.
            return MAP.get(clz);
        }

        /**
         * 将资源值转换为其类型对应的值。
         */
        @NonNull
        public <T> T asTypedValue(@NonNull final Object meta) {
            // Class.cast throws ClassCastException if meta is not of this constant's class; the
            // unchecked cast to T is checked again only where the caller stores the result.
            return (T) mClass.cast(meta);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull final Parcel dest, final int flags) {
            dest.writeInt(ordinal());
        }

        private static final Map<Class<?>, Type> MAP;

        static {
            final Type[] values = values();

            // Built once from every constant's class; each class appears once, so no entry is
            // overwritten.
            final Map<Class<?>, Type> map = new ArrayMap<>(values.length);
            for (final Type value : values) {
                map.put(value.mClass, value);
            }

            MAP = Collections.unmodifiableMap(map);
        }

        Type(@NonNull final Class<?> mClass) {
            this.mClass = mClass;
        }

        @NonNull
        private final Class<?> mClass;
    }

    private Res(@NonNull final Type type, @NonNull final Object meta) {
        mType = type;
        mMeta = meta;
    }

    public Res(Parcel in) {
        this.mType = Objects.requireNonNull(in.readParcelable(Type.class.getClassLoader()));
        // Type is read before meta, matching writeToParcel; a null in either fails with
        // NullPointerException.
        this.mMeta = Objects.requireNonNull(in.readValue(Res.class.getClassLoader()));
    }

    @NonNull
    private final Object mMeta;
    @NonNull
    private final Type mType;
}
