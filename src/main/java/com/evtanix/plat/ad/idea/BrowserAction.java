/*
 * An immutable URL plus a flag for opening it externally, made through the of factories and sent
 * through a Parcel as a string followed by one byte. The one-argument of sets the flag to false.
 */
package com.evtanix.plat.ad.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class BrowserAction implements Parcelable {

    public static final Creator<BrowserAction> CREATOR = new Creator<BrowserAction>() {
        @Override
        public BrowserAction createFromParcel(Parcel parcel) {
            return new BrowserAction(parcel);
        }

        @Override
        public BrowserAction[] newArray(int size) {
            return new BrowserAction[size];
        }
    };

    @NonNull
    private final String mUrl;

    private final boolean mExternal;

    private BrowserAction(@NonNull String url, boolean external) {
        mUrl = url;
        mExternal = external;
    }

    public BrowserAction(Parcel parcel) {
        mUrl = Objects.requireNonNull(parcel.readString());
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        mExternal = parcel.readByte() != 0;
    }

    @NonNull
    public static BrowserAction of(@NonNull String url) {
        return of(url, false);
    }

    @NonNull
    public static BrowserAction of(@NonNull String url, boolean external) {
        return new BrowserAction(url, external);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        BrowserAction that = (BrowserAction) obj;
        // Both fields count, so the same URL with different flags gives two unequal actions, and
        // hashCode mixes in the flag as well.
        return mExternal == that.mExternal
                && mUrl.equals(that.mUrl);
    }

    @NonNull
    public String getUrl() {
        return mUrl;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mUrl, mExternal);
    }

    public boolean isExternal() {
        return mExternal;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the URL, so two actions that differ only in the flag print the same text.
        return "BrowserAction(" + mUrl + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUrl);
        dest.writeByte((byte) (mExternal ? 1 : 0));
    }
}
