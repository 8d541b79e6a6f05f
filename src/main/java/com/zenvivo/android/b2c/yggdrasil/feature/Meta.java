/*
 * Variant holding a present string value. valueOf returns shared instances for the four negative
 * strings in NEGATIVE_META_MAP and a new object for any other string. asBoolean is false exactly
 * for those four strings.
 */
package com.zenvivo.android.b2c.yggdrasil.feature;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.Map;

final class Meta extends Variant {

    @NonNull
    public static final Map<String, Meta> NEGATIVE_META_MAP;

    static {
        Map<String, Meta> map = new ArrayMap<>();

        map.put("false", new Meta("false"));
        map.put("FALSE", new Meta("FALSE"));
        map.put("0", new Meta("0"));
        map.put("", new Meta(""));

        NEGATIVE_META_MAP = Collections.unmodifiableMap(map);
    }

    @NonNull
    private final String mMeta;

    private Meta(@NonNull String meta) {
        this.mMeta = meta;
    }

    @NonNull
    public static Meta valueOf(@NonNull String meta) {
        Meta v = NEGATIVE_META_MAP.get(meta);

        if (v != null) {
            return v;
        }

        return new Meta(meta);
    }

    /**
     * Matching is exact and case-sensitive: "false" and "0" give false, but "False" or " 0" give
     * true.
     */
    @Override
    public boolean asBoolean() {
        return !NEGATIVE_META_MAP.containsKey(mMeta);
    }

    @NonNull
    @Override
    public String meta() {
        return this.mMeta;
    }

    @NonNull
    @Override
    public String toString() {
        return mMeta;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

}
