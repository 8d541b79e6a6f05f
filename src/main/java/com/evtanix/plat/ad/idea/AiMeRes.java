/*
 * Bundles an id, a prompt, recommendation text and an ImageRes into one immutable value that can
 * cross a Parcel. The Builder starts every string empty and requires an ImageRes; build throws
 * NullPointerException without one. writeToParcel writes the id, prompt, recommend info and image
 * in that order, and the Parcel constructor reads them back in the same order.
 */
package com.evtanix.plat.ad.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class AiMeRes implements Parcelable {

    public static final Creator<AiMeRes> CREATOR = new Creator<AiMeRes>() {
        @Override
        public AiMeRes createFromParcel(Parcel parcel) {
            return new AiMeRes(parcel);
        }

        @Override
        public AiMeRes[] newArray(int size) {
            return new AiMeRes[size];
        }


    };

    @NonNull
    private final String mId;

    @NonNull
    private final String mPrompt;

    @NonNull
    private final String mRecommendInfo;

    @NonNull
    private final ImageRes mImageRes;

    private AiMeRes(@NonNull Builder builder) {
        mId = builder.mId;
        mPrompt = builder.mPrompt;
        mRecommendInfo = builder.mRecommendInfo;
        mImageRes = Objects.requireNonNull(builder.mImageRes);
    }

    public AiMeRes(@NonNull Parcel parcel) {
        mId = parcel.readString();
        mPrompt = parcel.readString();
        mRecommendInfo = parcel.readString();
        // The image is read last, after the three strings, matching writeToParcel.
        mImageRes = parcel.readParcelable(ImageRes.class.getClassLoader());
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass is compared, not instanceof, so a subclass instance never equals a plain
        // AiMeRes, even when all its strings match.
        if (o == null || getClass() != o.getClass())
            return false;

        AiMeRes res = (AiMeRes) o;
        // Uses the three strings, the same ones that hashCode hashes, so equal values always share
        // a hash.
        return mId.equals(res.mId)
                && mPrompt.equals(res.mPrompt)
                && mRecommendInfo.equals(res.mRecommendInfo);
    }

    @NonNull
    public String getId() {
        return mId;
    }

    @NonNull
    public ImageRes getImageRes() {
        return mImageRes;
    }

    @NonNull
    public String getPrompt() {
        return mPrompt;
    }

    @NonNull
    public String getRecommendInfo() {
        return mRecommendInfo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId, mPrompt, mRecommendInfo);
    }

    @NonNull
    @Override
    public String toString() {
        // Shows only the prompt; for example, a prompt of hi prints AiMeRes('hi').
        return "AiMeRes('" + mPrompt + "')";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mPrompt);
        dest.writeString(mRecommendInfo);
        dest.writeParcelable(mImageRes, flags);
    }

    /**
     * Mutable and reusable; each build captures the values set so far into a new immutable
     * AiMeRes.
     */
    public static class Builder {

        /**
         * The empty defaults keep the NonNull string getters non-null when a setter is never
         * called.
         */
        @NonNull
        private String mId = "";

        @NonNull
        private String mPrompt = "";

        @NonNull
        private String mRecommendInfo = "";

        @Nullable
        private ImageRes mImageRes;

        public Builder() {
        }

        @NonNull
        public AiMeRes build() {
            return new AiMeRes(this);
        }

        @NonNull
        public Builder id(@NonNull String id) {
            mId = id;
            return this;
        }

        @NonNull
        public Builder imageRes(@NonNull ImageRes res) {
            mImageRes = res;
            return this;
        }

        @NonNull
        public Builder prompt(@NonNull String prompt) {
            mPrompt = prompt;
            return this;
        }

        @NonNull
        public Builder recommendInfo(@NonNull String recommendInfo) {
            mRecommendInfo = recommendInfo;
            return this;
        }
    }
}
