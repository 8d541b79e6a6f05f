package app.common.core.util;

import com.ellevik.stockscreener.util.NumberUtils;

import app.core.common.manager.AppSettings;

import unnamed.DecimalFormatUtils;

/**
 * Number texts of the screener's cards (the top movers): a price change with two decimals, and a
 * change already given in percent with two decimals (the caller adds "%"), through NumberUtils
 * and DecimalFormatUtils; chart values with three decimals.
 */
public final class DecimalFormats {

    private DecimalFormats() {
    }

    /** A change already given in percent, signed, with two decimals (the caller adds "%"). */
    public static final java.text.DecimalFormat CHANGE_PERCENT_FORMAT = new java.text.DecimalFormat("+0.00;-0.00");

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

    /** A change already given in percent, signed, with two decimals and "%": 1.234 gives "+1.23%". */
    public static String formatChangePercent(double percent) {
        String text = DecimalFormatUtils.formatFixed(percent, 2);
        return (percent > 0 ? "+" : "") + text + "%";
    }

    /** Grouped, two decimals. */
    public static String formatNumber(double value) {
        return NumberUtils.formatNumber(value);
    }

    /**
     * A large number in the given display unit (AppSettings.getDisplayUnit): K/M/B/T, or ten
     * thousands and hundred millions.
     */
    public static String formatWithUnit(double value, int unit) {
        if (unit != AppSettings.DISPLAY_UNIT_TEN_THOUSAND || Double.isNaN(value) || Double.isInfinite(value)) {
            return NumberUtils.formatCompact(value);
        }
        double abs = Math.abs(value);
        if (abs >= HUNDRED_MILLION) {
            return NumberUtils.formatDecimal(value / HUNDRED_MILLION, 2) + "\u4ebf";
        } else if (abs >= TEN_THOUSAND) {
            return NumberUtils.formatDecimal(value / TEN_THOUSAND, 2) + "\u4e07";
        }
        return NumberUtils.formatDecimal(value, 2);
    }

    private static final double TEN_THOUSAND = 10000d;
    private static final double HUNDRED_MILLION = 100000000d;

    /** A rate already given in percent, two decimals (the caller adds the sign and "%"). */
    public static String formatRate(double percent) {
        return DecimalFormatUtils.formatFixed(percent, 2);
    }

    /** A turnover in the display unit the user chose (AppSettings.getDisplayUnit). */
    public static String formatTurnover(double turnover) {
        return formatWithUnit(turnover, AppSettings.getInstance().getDisplayUnit());
    }
}
