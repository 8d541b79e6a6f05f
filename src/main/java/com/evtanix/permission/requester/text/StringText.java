/*
 * Holds a literal string as a Text, so resolve ignores the Context and returns the stored value
 * unchanged. Equality and hashing follow the string's content, with the hash cached after first
 * use, and the Parcel form is a single string.
 */
package com.evtanix.permission.requester.text;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/*package*/ final class StringText extends Text {

    @NonNull
    @SerializedName("text")
    private final String text;

    public StringText(@NonNull String value) {
        this.text = value;
    }

    @NonNull
    @Override
    public String resolve(@NonNull Context context) {
        return text;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringText) {
            StringText that = (StringText) obj;
            return this.text.equals(that.text);
        }
        return false;
    }

    @SerializedName("hashCode")
    private int hashCache;

    @Override
    public int hashCode() {
        int hashCache;
        // A cached value of 0 is treated as not yet computed, so a string whose hash is 0, such as
        // the empty string, is rehashed on each call.
        if ((hashCache = this.hashCache) == 0) {
            this.hashCache = hashCache = text.hashCode();
        }
        return hashCache;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }

    public StringText(@NonNull Parcel in) {
        String value = in.readString();
        // readString can return null, so failing here keeps text non-null instead of deferring a
        // NullPointerException to equals or hashCode.
        Objects.requireNonNull(value);
        this.text = value;
    }

    public static final Parcelable.Creator<StringText> CREATOR = new Parcelable.Creator<StringText>() {
        @Override
        public StringText createFromParcel(Parcel source) {
            return new StringText(source);
        }

        @Override
        public StringText[] newArray(int size) {
            return new StringText[size];
        }
    };
}
