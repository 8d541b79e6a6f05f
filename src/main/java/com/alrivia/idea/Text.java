/*
 * Represents display text that is resolved against a Context when shown, in one of three
 * subclasses: a fixed string, a string resource id, or a map from locale to string. Each subclass
 * has its own Parcelable.Creator and writes only its own content, with no type marker, so a parcel
 * must be read back with the creator of the class that wrote it. Equality and hashing compare
 * content within one subclass only, so a StringText never equals a ResText even when both resolve
 * to the same string.
 */
package com.alrivia.idea;

import android.content.Context;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Display text that is resolved against a Context when shown: a plain string, a string resource,
 * or one string per locale. asString, getString and getText are other names of resolve.
 */
public abstract class Text implements Parcelable {

    public abstract @NonNull String resolve(@NonNull Context context);

    public @NonNull String asString(@NonNull Context context) {
        return resolve(context);
    }

    public @NonNull String getString(@NonNull Context context) {
        return resolve(context);
    }

    public @NonNull String getText(@NonNull Context context) {
        return resolve(context);
    }

    public @NonNull String toText(@NonNull Context context) {
        return resolve(context);
    }

    /**
     * Overloads are chosen by argument type: a String makes a StringText and an int makes a
     * ResText.
     */
    public static @NonNull Text of(@NonNull String text) {
        return new StringText(text);
    }

    public static @NonNull Text of(@StringRes int resId) {
        return new ResText(resId);
    }

    public static @NonNull Text ofString(@NonNull String text) {
        return of(text);
    }

    public static @NonNull Text fromString(@NonNull String text) {
        return of(text);
    }

    public static @NonNull Text ofRes(@StringRes int resId) {
        return of(resId);
    }

    public static @NonNull Text ofResource(@StringRes int resId) {
        return of(resId);
    }

    public static @NonNull Text ofLocales(@NonNull Map<Locale, String> texts) {
        return new LocaleText(texts);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    public static final class StringText extends Text {
        private final @NonNull String text;

        StringText(@NonNull String text) {
            // A null text throws NullPointerException here, not later in resolve.
            this.text = Objects.requireNonNull(text);
        }

        @Override
        public @NonNull String resolve(@NonNull Context context) {
            return text;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof StringText && text.equals(((StringText) obj).text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public @NonNull String toString() {
            return text;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(text);
        }

        public static final Parcelable.Creator<StringText> CREATOR = new Parcelable.Creator<StringText>() {
            @Override
            public StringText createFromParcel(Parcel source) {
                // readString can return null, and requireNonNull turns that into an exception
                // instead of a StringText holding null.
                return new StringText(Objects.requireNonNull(source.readString()));
            }

            @Override
            public StringText[] newArray(int size) {
                return new StringText[size];
            }
        };
    }

    public static final class ResText extends Text {
        private final @StringRes int resId;

        ResText(@StringRes int resId) {
            this.resId = resId;
        }

        @Override
        public @NonNull String resolve(@NonNull Context context) {
            // An id missing from the context's resources makes getString throw
            // Resources.NotFoundException.
            return context.getString(resId);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof ResText && resId == ((ResText) obj).resId;
        }

        @Override
        public int hashCode() {
            // The id itself serves as the hash, which matches equals comparing only resId.
            return resId;
        }

        @Override
        public @NonNull String toString() {
            // For example, resId 255 prints as "Text(res=0xff)".
            return "Text(res=0x" + Integer.toHexString(resId) + ")";
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(resId);
        }

        public static final Parcelable.Creator<ResText> CREATOR = new Parcelable.Creator<ResText>() {
            @Override
            public ResText createFromParcel(Parcel source) {
                return new ResText(source.readInt());
            }

            @Override
            public ResText[] newArray(int size) {
                return new ResText[size];
            }
        };
    }

    /** Picks the string of the context's locale, else of its language, else English, else the first. */
    public static final class LocaleText extends Text {
        private final @NonNull Map<Locale, String> texts;

        LocaleText(@NonNull Map<Locale, String> texts) {
            // The copy keeps later changes to the caller's map out of this object. It also keeps
            // the caller's iteration order, which the first-entry fallback in resolve depends on.
            this.texts = new LinkedHashMap<>(texts);
        }

        @Override
        public @NonNull String resolve(@NonNull Context context) {
            LocaleList locales = context.getResources().getConfiguration().getLocales();
            // An empty configuration list falls back to the JVM default locale.
            Locale locale = locales.isEmpty() ? Locale.getDefault() : locales.get(0);
            // An exact match needs the whole Locale to be equal: a context in en_GB does not find
            // a key en_US here.
            String text = texts.get(locale);
            if (text == null) {
                // For example, a context in en_GB with only en_US in the map gets the en_US string
                // through language "en".
                text = byLanguage(locale.getLanguage());
            }
            if (text == null) {
                text = byLanguage(Locale.ENGLISH.getLanguage());
            }
            if (text == null && !texts.isEmpty()) {
                // This is the first entry in insertion order. If its value is null, the result
                // falls through to "".
                text = texts.values().iterator().next();
            }
            // An empty map resolves to the empty string and never to null.
            return text == null ? "" : text;
        }

        private String byLanguage(String language) {
            for (Map.Entry<Locale, String> entry : texts.entrySet()) {
                // Entries with a null value are passed over, so they don't end the search for that
                // language.
                if (entry.getKey().getLanguage().equals(language) && entry.getValue() != null) {
                    return entry.getValue();
                }
            }
            return null;
        }

        @Override
        public boolean equals(Object obj) {
            // Map equality ignores insertion order, so two maps with the same entries in a
            // different order are equal.
            return obj instanceof LocaleText && texts.equals(((LocaleText) obj).texts);
        }

        @Override
        public int hashCode() {
            return texts.hashCode();
        }

        @Override
        public @NonNull String toString() {
            return "Text(" + texts + ")";
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // The parcel layout is the entry count, then a language tag and a value for each
            // entry, with values allowed to be null.
            dest.writeInt(texts.size());
            for (Map.Entry<Locale, String> entry : texts.entrySet()) {
                dest.writeString(entry.getKey().toLanguageTag());
                dest.writeString(entry.getValue());
            }
        }

        public static final Parcelable.Creator<LocaleText> CREATOR = new Parcelable.Creator<LocaleText>() {
            @Override
            public LocaleText createFromParcel(Parcel source) {
                int size = source.readInt();
                Map<Locale, String> texts = new LinkedHashMap<>();
                for (int i = 0; i < size; i++) {
                    // Java evaluates arguments left to right, so the tag is read before the value,
                    // matching the write order. The tag becomes a Locale again through
                    // forLanguageTag.
                    texts.put(Locale.forLanguageTag(source.readString()), source.readString());
                }
                return new LocaleText(texts);
            }

            @Override
            public LocaleText[] newArray(int size) {
                return new LocaleText[size];
            }
        };
    }
}
