package com.evtanix.android.buffett.internal.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.evtanix.android.buffett.MimeType;

/**
 * One picked media file: its uri and content type. The picker's selection (PicSelectionManager)
 * keeps these in a set and hands them on in a bundle, so two items with the same uri are the same
 * item; selectionNumber is the 1-based number the selection gave it (0 when it has none).
 */
public class PicItem implements Parcelable {

    public final Uri uri;
    public final String mimeType;
    public int selectionNumber;

    public PicItem(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    protected PicItem(Parcel in) {
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.mimeType = in.readString();
    }

    public Uri getUri() {
        return uri;
    }

    /** An image. */
    public boolean isImage() {
        return MimeType.isImage(mimeType);
    }

    /** A video. */
    public boolean isVideo() {
        return MimeType.isVideo(mimeType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PicItem)) {
            return false;
        }
        PicItem other = (PicItem) o;
        return uri == null ? other.uri == null : uri.equals(other.uri);
    }

    @Override
    public int hashCode() {
        return uri == null ? 0 : uri.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(mimeType);
    }

    public static final Creator<PicItem> CREATOR = new Creator<PicItem>() {
        @Override
        public PicItem createFromParcel(Parcel in) {
            return new PicItem(in);
        }

        @Override
        public PicItem[] newArray(int size) {
            return new PicItem[size];
        }
    };
}
