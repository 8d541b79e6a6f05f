package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number formats for quote values: a price with two to four decimals, and a change rate (a
 * fraction, 0.0123) as a percentage with two decimals (1.23%). Each call builds a new format,
 * since formats are not thread-safe.
 */
public final class Formats {

    private Formats() {
    }

    public static NumberFormat priceFormat() {
        return newFormat("0.00##");
    }

    public static NumberFormat rateFormat() {
        return newFormat("0.00%");
    }

    private static NumberFormat newFormat(String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }
}
