/*
 * Rejects any edit whose resulting text, parsed as a BigDecimal, falls outside the inclusive
 * bounds of the range given at construction; compareTo ignores scale, so 100.0 passes a maximum of
 * 100.
 */
package com.alrivia.business.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Range;

import androidx.annotation.NonNull;

import com.alrivia.android.util.DefaultLogger;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

import unnamed.Logger18;

public class InputRangeFilter implements InputFilter {

    private static final String TAG = "InputRangeFilter";

    @NonNull
    private static final Logger18 LOGGER = DefaultLogger.of(Logger18.ofAndroid());

    private BigDecimal minValue, maxValue;

    public InputRangeFilter(@NotNull final Range<BigDecimal> range) {
        this.maxValue = range.getUpper();
        this.minValue = range.getLower();
    }

    /**
     * Empty text and text that does not parse, such as a lone minus sign, count as in range so
     * partial input can still be typed; a parse failure is only logged.
     */
    private boolean isInRange(String input) {
        if (TextUtils.isEmpty(input)) {
            return true;
        }
        try {
            BigDecimal inputBigDecimal = new BigDecimal(input);
            if (this.maxValue != null && inputBigDecimal.compareTo(this.maxValue) > 0) {
                return false;
            }
            if (this.minValue != null && inputBigDecimal.compareTo(this.minValue) < 0) {
                return false;
            }
            return true;
        } catch (Exception e) {
            LOGGER.w(TAG, e);
        }
        return true;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Deletions come with an empty source and are always accepted, even if what remains is
            // out of range; with bounds 0 to 100, typing 5 after 10 gives 105 and is dropped.
            if (source != null && !source.toString().isEmpty()) {
                String newStr =
                    dest.subSequence(0, dstart).toString() + source + dest.subSequence(dend, dest.length());
                if (!isInRange(newStr)) {
                    return "";
                }
            }
            return source;
        } catch (Exception e) {
            return source;
        }
    }
}
