/*
 * Holds one image for OCR, either as a file path or as an in-memory Bitmap, and carries it through
 * a Parcel. isValid accepts the object when at least one of the two sources is present.
 * writeToParcel and the Parcel constructor must use the same order: path first, then bitmap.
 */
package com.alrivia.business.watchlists.ocr.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class OcrImage implements Parcelable {

    @Nullable
    private String path;
    @Nullable
    private Bitmap bitmap;

    public OcrImage() {
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Nullable
    public String getPath() {
        return path;
    }

    public boolean isValid() {
        // Example: path "" with bitmap null gives false, and a non-empty path alone gives true
        // even without a bitmap.
        return !TextUtils.isEmpty(path) || (bitmap != null);
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setPath(@Nullable String path) {
        this.path = path;
    }

    public OcrImage(@Nullable String path, @Nullable Bitmap bitmap) {
        this.path = path;
        this.bitmap = bitmap;
    }

    public OcrImage(Parcel in) {
        // Reads in the same order that writeToParcel wrote; swapping either side would break
        // unparcelling.
        path = in.readString();
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeParcelable(bitmap, flags);
    }

    public static final Creator<OcrImage> CREATOR = new Creator<OcrImage>() {
        @Override
        public OcrImage createFromParcel(Parcel in) {
            return new OcrImage(in);
        }

        @Override
        public OcrImage[] newArray(int size) {
            return new OcrImage[size];
        }
    };
}
