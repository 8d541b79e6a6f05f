package app.common.core.util;

import com.ellevik.stockscreener.util.NumberUtils;

import unnamed.DecimalFormatUtils;

/**
 * Number texts of the screener's cards (the top movers): a price change with two decimals, and a
 * change already given in percent with two decimals (the caller adds "%"), through NumberUtils
 * and DecimalFormatUtils; chart values with three decimals.
 */
public final class DecimalFormats {

    private DecimalFormats() {
    }

    public static String formatPrice(double price, boolean grouping) {
        return NumberUtils.formatPrice(price, grouping);
    }

    /** A chart value (price, MA, volume text) with three decimals, as the charts' other labels. */
    public static String format(double value) {
        return NumberUtils.formatDecimal(value, 3);
    }

    public static String formatPercent(double percent) {
        return DecimalFormatUtils.formatFixed(percent, 2);
    }
}
