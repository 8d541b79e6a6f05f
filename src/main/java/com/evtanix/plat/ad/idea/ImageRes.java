/*
 * An immutable image reference, a required URL and an optional MD5 string, made through the of
 * factories and sent through a Parcel as two strings in that order.
 */
package com.evtanix.plat.ad.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class ImageRes implements Parcelable {

    public static final Creator<ImageRes> CREATOR = new Creator<ImageRes>() {
        @Override
        public ImageRes createFromParcel(Parcel parcel) {
            return new ImageRes(parcel);
        }

        @Override
        public ImageRes[] newArray(int size) {
            return new ImageRes[size];
        }
    };

    @NonNull
    private final String mUrl;

    @Nullable
    private final String mMD5;

    private ImageRes(@NonNull String url, @Nullable String md5) {
        mUrl = url;
        mMD5 = md5;
    }

    public ImageRes(Parcel parcel) {
        mUrl = Objects.requireNonNull(parcel.readString());
        // writeString accepts null and readString returns it as null, so an absent MD5 survives
        // the round trip, while the URL read fails fast on null.
        mMD5 = parcel.readString();
    }

    @NonNull
    public static ImageRes of(@NonNull String url) {
        return of(url, null);
    }

    @NonNull
    public static ImageRes of(@NonNull String url, @Nullable String md5) {
        return new ImageRes(url, md5);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final ImageRes imageRes = (ImageRes) obj;
        // Objects.equals treats two null MD5 values as equal, so of(url) and of(url, null) compare
        // equal and hash alike.
        return mUrl.equals(imageRes.mUrl) && Objects.equals(mMD5, imageRes.mMD5);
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
        return Objects.hash(mUrl, mMD5);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        // Omits the MD5, so two images with the same URL print the same text.
        return "Image(" + mUrl + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUrl);
        dest.writeString(mMD5);
    }
}
