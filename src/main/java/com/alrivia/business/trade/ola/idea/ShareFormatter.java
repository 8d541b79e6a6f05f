/*
 * Formats Share counts with a DecimalFormat pattern, giving each thread its own lazily built
 * instance because DecimalFormat is not thread-safe.
 */
package com.alrivia.business.trade.ola.idea;

import androidx.annotation.NonNull;

import java.text.DecimalFormat;
import java.util.Objects;
import java.util.function.Supplier;

public final class ShareFormatter {

    @NonNull
    private final ThreadLocal<DecimalFormat> mFormatProvider;

    private ShareFormatter(@NonNull Supplier<DecimalFormat> supplier) {
        mFormatProvider = ThreadLocal.withInitial(supplier);
    }

    @NonNull
    private DecimalFormat decimalFormat() {
        return Objects.requireNonNull(mFormatProvider.get());
    }

    @NonNull
    public static ShareFormatter ofPattern(@NonNull String pattern) {
        // The pattern is parsed per thread inside format(), so an invalid pattern throws there
        // rather than here.
        return new ShareFormatter(() -> new DecimalFormat(pattern));
    }

    @NonNull
    public String format(@NonNull Share share) {
        return decimalFormat().format(share.asDecimal());
    }

}
