/*
 * Holds a scheme string and a package name as an immutable pair that can be parcelled. The Builder
 * accepts nulls while it is filled, and the constructor then requires both values, so build throws
 * NullPointerException if either was never set. Equality and hash use both fields, and the parcel
 * holds the scheme followed by the package name.
 */
package com.evtanix.plat.ad.idea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * 由 scheme 及包名构成的动作。
 *
 */
public final class SchemeAction implements Parcelable {

    @NonNull
    public static final Creator<SchemeAction> CREATOR = new Creator<SchemeAction>() {

        @Override
        public SchemeAction createFromParcel(final Parcel in) {
            return new SchemeAction(in);
        }

        @Override
        public SchemeAction[] newArray(final int size) {
            return new SchemeAction[size];
        }
    };

    /**
     * 新的构造器。
     */
    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        final SchemeAction that = (SchemeAction) obj;
        return mScheme.equals(that.mScheme)
                && mPackageName.equals(that.mPackageName);
    }

    /**
     * 获取包名
     */
    @NonNull
    public String getPackageName() {
        return mPackageName;
    }

    @NonNull
    public String getScheme() {
        return mScheme;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mScheme, mPackageName);
    }

    @Override
    public String toString() {
        // Only the scheme is shown, so two actions differing in package name print the same.
        return "SchemeAction(" + mScheme + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Scheme first, then package name; the Parcel constructor reads them in this order.
        dest.writeString(mScheme);
        dest.writeString(mPackageName);
    }

    public SchemeAction(@NonNull final Builder builder) {
        // Both checks run at construction, so a built instance never holds null.
        mScheme = Objects.requireNonNull(builder.mScheme);
        mPackageName = Objects.requireNonNull(builder.mPackageName);
    }

    public SchemeAction(final Parcel in) {
        mScheme = Objects.requireNonNull(in.readString());
        // A null string in the parcel fails here with NullPointerException instead of giving a
        // half-filled action.
        mPackageName = Objects.requireNonNull(in.readString());
    }

    /**
     * {@link SchemeAction} 的构造器
     * 通过 {@link #build()} 来构造 {@link SchemeAction}。
     *
     */
    public static final class Builder {

        @Nullable
        private String mPackageName;
        @Nullable
        private String mScheme;

        public Builder() {
        }

        @NonNull
        public SchemeAction build() {
            return new SchemeAction(this);
        }

        @NonNull
        public Builder packageName(@Nullable final String packageName) {
            // Null is accepted here and rejected only when build runs.
            mPackageName = packageName;
            return this;
        }

        @NonNull
        public Builder scheme(@Nullable final String scheme) {
            mScheme = scheme;
            return this;
        }
    }

    @NonNull
    private final String mPackageName;
    @NonNull
    private final String mScheme;
}
