package com.evtanix.plat.ad.theme;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.Objects;
import java.util.StringJoiner;

/**
 * Describe resources' style.
 * <p><b>This is immutable,</b> use {@link Builder} to get new instance.
 *
 * @see android.content.res.Resources
 */
public final class Theme implements Parcelable {

    public static final Creator<Theme> CREATOR = new Creator<Theme>() {
        @Override
        public Theme createFromParcel(Parcel source) {
            return new Theme(source);
        }

        @Override
        public Theme[] newArray(int size) {
            return new Theme[size];
        }
    };
    @NonNull
    private final Locale mLocale;
    /**
     * Night or "Dark" mode?
     */
    private final boolean mNightMode;
    /**
     * Elderly Oriented?
     */
    private final boolean mElderlyOriented;

    public Theme(@NonNull Builder builder) {
        // Throws NullPointerException when the builder never received a locale, such as a
        // no-argument Builder with no language() call.
        mLocale = Objects.requireNonNull(builder.mLocale);
        mNightMode = builder.mNightMode;
        mElderlyOriented = builder.mElderlyOriented;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same theme ignore night mode?
     *
     * @param left  left
     * @param right right
     * @return same theme ignore night mode
     */
    public static boolean equalsIgnoreNightMode(@Nullable Theme left, @Nullable Theme right) {
        if (left != null && right != null) {
            // Gives right the night mode of left, so only the locale and the elderly flag decide
            // the result.
            return right.nightMode(left.isNightMode()).equals(left);
        }

        // Two nulls count as equal, but a null never equals a theme.
        return left == null && right == null;
    }

    @NonNull
    public Locale asLocale() {
        // Hands out a clone rather than the held locale instance.
        return (Locale) mLocale.clone();
    }

    public boolean isElderlyOriented() {
        return mElderlyOriented;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return language of the locale
     */
    @NonNull
    public String getLanguage() {
        return mLocale.getLanguage();
    }

    public boolean isNightMode() {
        return mNightMode;
    }

    /**
     * Update the elderly oriented on a copy, leaving this object unchanged.
     *
     * @param elderlyOriented elderly oriented
     * @return the updated copy object
     */
    @CheckResult
    @NonNull
    public Theme elderlyOriented(boolean elderlyOriented) {
        return builder(this).elderlyOriented(elderlyOriented).build();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Theme another = (Theme) o;
        return mNightMode == another.mNightMode
                && mElderlyOriented == another.mElderlyOriented
                && mLocale.equals(another.mLocale);
    }

    /**
     * Update the language on a copy, leaving this object unchanged.
     *
     * @param language the updated language
     * @return the updated copy object
     */
    @CheckResult
    @NonNull
    public Theme language(@NonNull String language) {
        // The same language returns this unchanged, so no copy is built and identity is kept.
        if (mLocale.getLanguage().equals(language)) {
            return this;
        }

        return builder(this)
                .language(language)
                .build();
    }

    /**
     * Update the night mode on a copy, leaving this object unchanged.
     *
     * @param nightMode night mode
     * @return the updated copy object
     */
    @CheckResult
    @NonNull
    public Theme nightMode(boolean nightMode) {
        // An unchanged flag returns this itself, which equalsIgnoreNightMode relies on to compare
        // without a copy.
        if (mNightMode == nightMode) {
            return this;
        }

        return builder(this).nightMode(nightMode).build();
    }

    @NonNull
    @Override
    public String toString() {
        return new StringJoiner(", ", getClass().getSimpleName() + "(", ")")
                .add("locale=" + mLocale)
                .add("nightMode=" + mNightMode)
                .add("elderlyOriented=" + mElderlyOriented)
                .toString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Only the language of the locale is written. The parcel constructor must read the same
        // three values in this order: language, night byte, elderly byte.
        dest.writeString(mLocale.getLanguage());
        dest.writeByte((byte) (mNightMode ? 1 : 0));
        dest.writeByte((byte) (mElderlyOriented ? 1 : 0));
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal themes hash alike.
        return Objects.hash(mLocale, mNightMode, mElderlyOriented);
    }

    @NonNull
    public static Builder builder(@NonNull Theme theme) {
        return new Builder(theme);
    }

    /**
     * Theme builder static inner class.
     *
     * @see Theme
     */
    public static final class Builder {
        @Nullable
        private Locale mLocale;
        private boolean mNightMode;
        private boolean mElderlyOriented;

        public Builder() {
        }

        public Builder(@NonNull Theme theme) {
            // Shares the locale instance, which works because Locale is immutable.
            this.mLocale = theme.mLocale;
            this.mNightMode = theme.mNightMode;
            this.mElderlyOriented = theme.mElderlyOriented;
        }

        @NonNull
        public Theme build() {
            return new Theme(this);
        }

        @NonNull
        public Builder elderlyOriented(boolean elderlyOriented) {
            this.mElderlyOriented = elderlyOriented;
            return this;
        }

        @NonNull
        public Builder language(@NonNull String language) {
            // Replaces the whole locale with one built from the language alone.
            this.mLocale = new Locale(language);
            return this;
        }

        @NonNull
        public Builder nightMode(boolean nightMode) {
            this.mNightMode = nightMode;
            return this;
        }
    }

    public Theme(@NonNull Parcel source) {
        // Reads in writeToParcel order. A null language string throws here.
        mLocale = new Locale(Objects.requireNonNull(source.readString()));
        mNightMode = source.readByte() != 0;
        mElderlyOriented = source.readByte() != 0;
    }
}
