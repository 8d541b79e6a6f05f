/*
 * Holds the permission state of one product as a nullable Boolean, so a value is granted, denied
 * or unknown, together with a mutable error code and message. Instances are made through of or
 * ofUnknown, compared by all three fields, and passed between components as a Parcelable.
 */
package com.alrivia.business.product.permission;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * 对应一个 product 的 permission 。
 */
public final class Permission implements Parcelable {
    // udid Error
    public static final int ERROR_UDID_RESTRICT = 1;
    /**
     * TRUE means granted, FALSE denied and null unknown; for null both isGranted and isDenied
     * return false.
     */
    @Nullable
    private final Boolean mGranted;
    /**
     * Starts at 0 from the constructor; ERROR_UDID_RESTRICT is the one named non-zero value.
     */
    private int mErrorCode;
    @Nullable
    private String mErrorMessage;
    private Permission(@Nullable Boolean granted) {
        mGranted = granted;
        mErrorCode = 0;
        mErrorMessage = null;
    }

    /**
     * 创建一个已授权或已拒绝的权限。
     * @param granted 是否已授权。
     * @return A new permission instance.
     */
    @NonNull
    public static Permission of(boolean granted) {
        return new Permission(granted);
    }

    /**
     * 创建一个状态未知的权限。
     * @return A new permission instance.
     */
    @NonNull
    public static Permission ofUnknown() {
        // The cast selects the Boolean constructor, because a bare null would match both private
        // constructors and not compile.
        return new Permission((Boolean) null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Permission that = (Permission) o;
        // Error code and message take part in equality and hashCode and both can be changed, so
        // setting them alters the hash of an instance already held in a hash-based collection.
        return Objects.equals(mGranted, that.mGranted) &&
                Objects.equals(mErrorMessage,that.mErrorMessage) &&
                Objects.equals(mErrorCode,that.mErrorCode);
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mGranted,mErrorMessage,mErrorCode);
    }

    /**
     * @return if current state is denied?
     */
    public boolean isDenied() {
        // Boolean.FALSE.equals avoids unboxing, so an unknown (null) state returns false instead
        // of throwing.
        return Boolean.FALSE.equals(mGranted);
    }

    /**
     * If permission is granted.
     * @return if current state is granted?
     */
    public boolean isGranted() {
        return Boolean.TRUE.equals(mGranted);
    }

    /**
     * @return if current state is unknown.
     */
    public boolean isUnknown() {
        return mGranted == null;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public void setErrorMessage(@Nullable String errorMessage) {
        mErrorMessage = errorMessage;
    }

    /**
     * @return A debug string.
     */
    @NonNull
    @Override
    public String toString() {
        return "Permission[" +
                "status = " + (isGranted() ? "Granted" : isDenied() ? "Denied" : "Unknown") +
                ", mErrorMessage = " + mErrorMessage +
                ", mErrorCode = " + mErrorCode +
                ']';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // writeSerializable keeps a null Boolean, so an unknown state survives the round trip; the
        // field order Boolean, int, String must match the Parcel constructor.
        dest.writeSerializable(mGranted);
        dest.writeInt(mErrorCode);
        dest.writeString(mErrorMessage);
    }

    private Permission(@NonNull Parcel in) {
        mGranted = (Boolean) in.readSerializable();
        mErrorCode = in.readInt();
        mErrorMessage = in.readString();
    }

    @NonNull
    public static final Creator<Permission> CREATOR = new Creator<Permission>() {
        @NonNull
        @Override
        public Permission createFromParcel(@NonNull Parcel in) {
            // reads every field written by writeToParcel
            return new Permission(in);
        }

        @NonNull
        @Override
        public Permission[] newArray(int size) {
            return new Permission[size];
        }
    };
}
