/*
 * Wraps either a CodeVersion or a FormatVersion under a type tag, so both kinds can be passed
 * around as one value. Callers check the tag with isCodeVersion or isFormatVersion before
 * unwrapping, and only versions with the same tag can be ordered.
 */
package com.zenvivo.android.b2c.idea;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * 描述一个版本，可能是格式版本，也可能是代码版本。
 */
public final class Version implements Comparable<Version> {

    public enum Type {
        CODE,
        FORMAT
    }

    @NonNull
    public static Version of(@NonNull CodeVersion version) {
        return new Version(Type.CODE, Objects.requireNonNull(version));
    }

    @NonNull
    public static Version of(@NonNull FormatVersion version) {
        return new Version(Type.FORMAT, Objects.requireNonNull(version));
    }

    @NonNull
    private final Type type;

    @NonNull
    private final Object value;

    private Version(@NonNull Type type, @NonNull Object value) {
        this.type = type;
        this.value = value;
    }

    @NonNull
    public CodeVersion asCodeVersion() {
        // Casts without checking the tag, so on a FORMAT version it throws ClassCastException.
        return (CodeVersion) this.value;
    }

    @NonNull
    public FormatVersion asFormatVersion() {
        return (FormatVersion) this.value;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (o != null && o.getClass() == Version.class) {
            Version that = (Version) o;
            // Both the tag and the wrapped value must match, and FormatVersion equality ignores
            // trailing zeros.
            return this.type == that.type && Objects.equals(this.value, that.value);
        }
        return false;
    }

    @NonNull
    public Type getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.value);
    }

    public boolean isCodeVersion() {
        return this.type == Type.CODE;
    }

    public boolean isFormatVersion() {
        return this.type == Type.FORMAT;
    }

    @Override
    @NonNull
    public String toString() {
        return this.value.toString();
    }

    @Override
    public int compareTo(@NonNull Version o) {
        if (this.type != o.type) {
            // Code versions and format versions have no common order, so a mixed comparison fails.
            throw new IllegalStateException(this + " is not same type of " + o);
        }
        // 如果实现了 Comparable 接口，直接做型变。
        //noinspection unchecked,rawtypes
        return ((Comparable) this.value).compareTo(o.value);
    }
}
