/*
 * Singleton variant meaning no value exists for a feature. It reports not present, equals only
 * itself, and throws from meta(), so any Variant accessor that reads meta() without first checking
 * isPresent fails on it.
 */
package com.zenvivo.android.b2c.yggdrasil.feature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

final class Absent extends Variant {

    @NonNull
    public static final Absent INSTANCE = new Absent();

    private Absent() {
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Override
    public String meta() {
        throw new NullPointerException("Meta is absent.");
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return this == o;
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @NotNull
    @Override
    public String toString() {
        return "Absent";
    }

}
