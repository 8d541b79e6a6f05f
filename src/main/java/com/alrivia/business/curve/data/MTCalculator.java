/*
 * Converts a list of Color values into an array of colour-key strings through Curves.asColorKey,
 * memoised in a two-entry static LRU cache keyed by the instance itself. calculate triggers the
 * cache's create override on a miss, and equals and hashCode delegate to the list, so two
 * instances built from equal lists share one Result.
 */
package com.alrivia.business.curve.data;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import java.util.List;
import java.util.Objects;

final class MTCalculator {
    @NonNull private static final LruCache<MTCalculator, Result> CACHE = new LruCache<MTCalculator, Result>(2) {
        @Override
        @NonNull
        public Result create(@NonNull final MTCalculator key) {
            final var colors = key.mColors.stream()
                .map(Curves::asColorKey)
                .toArray(String[]::new);
            return new Result(colors);
        }
    };

    @NonNull public final List<Color> mColors;

    private MTCalculator(@NonNull final List<Color> colors) {
        mColors = colors;
    }

    @NonNull
    public static MTCalculator of(@NonNull final List<Color> colors) {
        return new MTCalculator(colors);
    }

    @NonNull
    public Result calculate() {
        return Objects.requireNonNull(CACHE.get(this));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MTCalculator that = (MTCalculator) o;
        return mColors.equals(that.mColors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mColors);
    }

    /**
     * Created only by the cache; the key array keeps the order of the input list.
     */
    public static final class Result {
        public final String[] mColorKeys;

        private Result(String[] colorKeys) {
            mColorKeys = colorKeys;
        }
    }
}
