/*
 * Represents a piece of text by an Android string resource id and turns it into a string only when
 * resolve is given a Context, so the lookup follows that context's resources. Instances are
 * compared and hashed by the id alone, and travel through a Parcel as a single int that the Parcel
 * constructor reads back.
 */
package com.evtanix.permission.requester.text;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;

/*package*/ final class StringResText extends Text {

    @StringRes
    @SerializedName("textRes")
    private final int resId;

    public StringResText(int resId) {
        this.resId = resId;
    }

    @NonNull
    @Override
    public String resolve(@NonNull Context context) {
        // getString throws Resources.NotFoundException when the id does not exist in this
        // context's resources.
        return context.getResources().getString(resId);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringResText) {
            StringResText that = (StringResText) obj;
            return this.resId == that.resId;
        }
        return false;
    }

    /**
     * Lazily filled hash where zero means not yet computed, so an id of 0 is recomputed on each
     * call; it is not parcelled, so a copy rebuilt from a Parcel starts at 0 again.
     */
    @SerializedName("hashCode")
    private int hashCache;

    @Override
    public int hashCode() {
        int hashCache;
        if ((hashCache = this.hashCache) == 0) {
            this.hashCache = hashCache = resId;
        }
        return hashCache;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resId);
    }

    public StringResText(Parcel in) {
        this.resId = in.readInt();
    }

    public static final Parcelable.Creator<StringResText> CREATOR = new Parcelable.Creator<StringResText>() {
        @Override
        public StringResText createFromParcel(Parcel source) {
            return new StringResText(source);
        }

        @Override
        public StringResText[] newArray(int size) {
            return new StringResText[size];
        }
    };
}
