/*
 * Pairs a feature key with its Variant. The static from* methods look the key up in one of three
 * FeatureStore instances, or in a store passed in, and return whatever store.get produces. of
 * builds a Feature directly from a key and variant. Two features are equal when their keys match
 * and their variants are equal under Variant's rules.
 */
package com.zenvivo.android.b2c.yggdrasil.feature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.yggdrasil.store.FeatureStore;

import java.util.Objects;

public final class Feature {

    @NonNull
    private final String mKey;
    @NonNull
    private final Variant mVariant;

    private Feature(@NonNull String key, @NonNull Variant variant) {
        this.mKey = key;
        this.mVariant = variant;
    }

    @NonNull
    public static Feature fromApplicationStore(@NonNull String key) {
        return fromStore(FeatureStore.ofApplication(), key);
    }

    @NonNull
    public static Feature fromContextStore(@NonNull String key) {
        return fromStore(FeatureStore.ofContext(), key);
    }

    @NonNull
    public static Feature fromDynamicStore(@NonNull String key) {
        return fromStore(FeatureStore.ofDynamic(), key);
    }

    @NonNull
    public static Feature fromStore(@NonNull FeatureStore store, @NonNull String key) {
        return store.get(key);
    }

    @NonNull
    public static Feature of(@NonNull String key, @NonNull Variant variant) {
        return new Feature(key, variant);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        Feature that = (Feature) o;

        // Absent equals only itself and Meta compares text, so two features for the same missing
        // key are equal, and so are two carrying the same meta string.
        return this.mKey.equals(that.mKey) && Objects.equals(this.mVariant, that.mVariant);
    }

    @NonNull
    public String getKey() {
        return this.mKey;
    }

    @NonNull
    public Variant getVariant() {
        return this.mVariant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.mKey, this.mVariant);
    }

    @NonNull
    @Override
    public String toString() {
        return "Feature{" +
                "key='" + this.mKey + '\'' +
                ", variant='" + this.mVariant + '\'' +
                '}';
    }

}
