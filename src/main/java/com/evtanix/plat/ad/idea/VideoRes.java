/*
 * Describes a video resource by URL, an optional MD5 checksum and a duration in milliseconds,
 * built through the nested Builder and passed between components as a Parcel. Builder setters
 * store raw values without checks; build() hands the builder to the private constructor, which
 * requires a URL and a non-negative duration, so bad values fail only at build time. Instances are
 * immutable and equal when all three fields match.
 */
package com.evtanix.plat.ad.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class VideoRes implements Parcelable {

    public static final @NonNull
    Creator<VideoRes> CREATOR = new Creator<VideoRes>() {
        @Override
        public VideoRes createFromParcel(Parcel in) {
            return new VideoRes(in);
        }

        @Override
        public VideoRes[] newArray(int size) {
            return new VideoRes[size];
        }
    };

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    private VideoRes(@NonNull Builder builder) {
        // Throws NullPointerException when url() was never called or was given null.
        mUrl = Objects.requireNonNull(builder.mUrl);
        mMD5 = builder.mMD5;
        // An unset duration stays at the builder's default of 0, which passes the check below;
        // e.g. durationMillis(-1) makes build() throw with message "Negative duration: -1ms".
        mDurationMillis = builder.mDurationMillis;

        if (mDurationMillis < 0) throw new IllegalArgumentException("Negative duration: " + mDurationMillis + "ms");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final VideoRes source = (VideoRes) obj;
        // MD5 may be null on either side, hence Objects.equals; the URL passed requireNonNull on
        // construction, so it is compared directly.
        return mDurationMillis == source.mDurationMillis && mUrl.equals(source.mUrl) && Objects.equals(mMD5, source.mMD5);
    }

    @IntRange(from = 0)
    public long getDurationMillis() {
        return mDurationMillis;
    }

    @Nullable
    public String getMD5() {
        return mMD5;
    }

    @NonNull
    public String getUrl() {
        return mUrl;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mUrl, mMD5, mDurationMillis);
    }

    @Override
    public String toString() {
        // Only the URL is printed; MD5 and duration are left out of the text.
        return "VideoRes{" +
                "url='" + mUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (URL, MD5, duration) must match the reads in the Parcel
        // constructor, since a Parcel carries no field names.
        dest.writeString(mUrl);
        dest.writeString(mMD5);
        dest.writeLong(mDurationMillis);
    }

    @NonNull
    private final String mUrl;
    @Nullable
    private final String mMD5;
    @IntRange(from = 0)
    private final long mDurationMillis;

    public VideoRes(Parcel in) {
        mUrl = Objects.requireNonNull(in.readString());
        mMD5 = in.readString();
        mDurationMillis = in.readLong();
    }

    public static final class Builder {

        /**
         * 设置短视地址
         *
         * @param url 短视地址
         * @return 构建者
         */
        @NonNull
        public Builder url(@Nullable String url) {
            mUrl = url;
            return this;
        }

        /**
         * 设置文件 MD5 校验码
         *
         * @param md5 MD5 校验码
         * @return 构建者
         */
        @NonNull
        public Builder MD5(@Nullable String md5) {
            mMD5 = md5;
            return this;
        }

        /**
         * 设置时长
         *
         * @param durationMillis 时长（毫秒）
         * @return 构建者
         */
        @NonNull
        public Builder durationMillis(long durationMillis) {
            mDurationMillis = durationMillis;
            return this;
        }

        /**
         * 根据构建者配置生成短视源配置
         *
         * @return 短视源配置
         */
        @NonNull
        public VideoRes build() {
            return new VideoRes(this);
        }

        @Nullable
        private String mUrl;
        @Nullable
        private String mMD5;
        private long mDurationMillis;
    }
}
