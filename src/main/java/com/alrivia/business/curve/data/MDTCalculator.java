/*
 * Computes, for positive and negative value series and their colour lists, one shared value range
 * over the index window from start (inclusive) to end (exclusive), plus string colour keys for
 * each list. Instances are built through of and serve only as value keys: calculate looks the
 * instance up in a two-entry static LRU cache, whose create override does the work on a miss, so
 * equal inputs reuse an earlier Result. equals and hashCode compare array contents, which is what
 * lets a freshly built instance hit the cache.
 */
package com.alrivia.business.curve.data;

import android.graphics.Color;
import android.util.Range;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

class MDTCalculator {
    /**
     * Only the two most recently used input sets are kept; a third distinct input evicts the least
     * recently used Result, which is recomputed if asked for again.
     */
    @NonNull private static final LruCache<MDTCalculator, Result> CACHE = new LruCache<MDTCalculator, Result>(2) {
        @Override
        @NonNull
        public Result create(@NonNull final MDTCalculator key) {
            final var rangeDefault = Range.create(0d, 0d);
            // An empty array yields Range(0, 0) instead of an error. Arrays.copyOfRange throws if
            // start is negative, greater than the array length or greater than end, and pads with
            // 0.0 when end exceeds the length, so those zeros enter the range.
            final var rangeNegative = Optional.of(key.mNegativeValues)
                .filter(vv -> vv.length > 0)
                .map(vv -> Arrays.copyOfRange(vv, key.mStart, key.mEnd))
                .map(Curves::rangeOf)
                .orElse(rangeDefault);
            final var colorsNegative = Optional.of(key.mNegativeColors)
                .map(cc -> cc.stream()
                    .map(Curves::asColorKey)
                    .toArray(String[]::new)
                )
                .orElse(new String[0]);
            final var rangePositive = Optional.of(key.mPositiveValues)
                .filter(vv -> vv.length > 0)
                .map(vv -> Arrays.copyOfRange(vv, key.mStart, key.mEnd))
                .map(Curves::rangeOf)
                .orElse(rangeDefault);
            final var colorsPositive = Optional.of(key.mPositiveColors)
                .map(cc -> cc.stream()
                    .map(Curves::asColorKey)
                    .toArray(String[]::new)
                )
                .orElse(new String[0]);
            // extend returns the smallest range covering both sides, and a (0, 0) default for an
            // empty side pulls 0 in: with no negative values and positives spanning [2, 5], the
            // result is [0, 5].
            return new Result(
                // mRange
                rangeNegative.extend(rangePositive),
                // mNegativeColors
                colorsNegative,
                // mPositiveColors
                colorsPositive
            );
        }
    };

    @NonNull public final double[] mPositiveValues;
    @NonNull public final List<Color> mPositiveColors;
    @NonNull public final double[] mNegativeValues;
    @NonNull public final List<Color> mNegativeColors;
    public final int mStart;
    public final int mEnd;

    private MDTCalculator(final int start/*包含*/,
                          final int end/*排除*/,
                          @NonNull final double[] positiveValues,
                          @NonNull final List<Color> positiveColors,
                          @NonNull final double[] negativeValues,
                          @NonNull final List<Color> negativeColors) {
        mStart = start;
        mEnd = end;
        mPositiveValues = positiveValues;
        mPositiveColors = positiveColors;
        mNegativeValues = negativeValues;
        mNegativeColors = negativeColors;
    }

    @NonNull
    public static MDTCalculator of(final int start/*包含*/,
                            final int end/*排除*/,
                            @NonNull final double[] positiveValues,
                            @NonNull final List<Color> positiveColors,
                            @NonNull final double[] negativeValues,
                            @NonNull final List<Color> negativeColors) {
        return new MDTCalculator(
            start, end,
            positiveValues, positiveColors,
            negativeValues, negativeColors
        );
    }

    @NonNull
    public Result calculate() {
        // The cache is keyed by content, so the arrays passed to of must not be changed afterwards
        // or the stored entry no longer matches them. requireNonNull only restates that create
        // never returns null.
        return Objects.requireNonNull(CACHE.get(this));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MDTCalculator that = (MDTCalculator) o;
        return mStart == that.mStart &&
               mEnd == that.mEnd &&
               Arrays.equals(mPositiveValues, that.mPositiveValues) &&
               mPositiveColors.equals(that.mPositiveColors) &&
               Arrays.equals(mNegativeValues, that.mNegativeValues) &&
               mNegativeColors.equals(that.mNegativeColors);
    }

    @Override
    public int hashCode() {
        // Arrays are hashed with Arrays.hashCode because Objects.hash would use their identity
        // hashes, which would disagree with the content-based equals and make every new instance
        // miss the cache.
        return 31 * (31 * Objects.hash(mStart, mEnd, mPositiveColors, mNegativeColors)
               + Arrays.hashCode(mPositiveValues))
               + Arrays.hashCode(mNegativeValues);
    }

    /**
     * Output of calculate; while an entry stays cached, equal inputs receive the same Result
     * object and the same arrays.
     */
    @SuppressWarnings({"ClassCanBeRecord", "unused"})
    public static class Result {
        @NonNull public final Range<Double> mRange;
        @NonNull public final String[] mNegativeColors;
        @NonNull public final String[] mPositiveColors;

        public Result(@NonNull final Range<Double> range,
                      @NonNull final String[] negativeColors,
                      @NonNull final String[] positiveColors) {
            mRange = range;
            mNegativeColors = negativeColors;
            mPositiveColors = positiveColors;
        }
    }
}
