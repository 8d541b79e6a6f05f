package com.ellevik.stockscreener.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formatting of the screener's quote, order and position screens. Prices and amounts keep
 * two decimals (HALF_UP); the boolean of the amount/decimal formatters turns on thousands
 * separators. Values that are not numbers show as "--".
 */
public class NumberUtils {

    public static final String EMPTY_VALUE = "--";

    private static final double THOUSAND = 1000d;
    private static final double MILLION = 1000d * 1000d;
    private static final double BILLION = 1000d * 1000d * 1000d;
    private static final double TRILLION = BILLION * 1000d;

    private static String format(double value, String pattern) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return EMPTY_VALUE;
        }
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    private static String format(BigDecimal value, String pattern) {
        if (value == null) {
            return EMPTY_VALUE;
        }
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    private static String decimalPattern(int scale, boolean grouping) {
        StringBuilder pattern = new StringBuilder(grouping ? "#,##0" : "0");
        if (scale > 0) {
            pattern.append('.');
            for (int i = 0; i < scale; i++) {
                pattern.append('0');
            }
        }
        return pattern.toString();
    }

    /** Grouped, two decimals: 1234.5 gives "1,234.50". */
    public static String formatNumber(double value) {
        return format(value, "#,##0.00");
    }

    public static String formatDecimal(double value, int scale) {
        return format(value, decimalPattern(scale, false));
    }

    public static String formatDecimal(BigDecimal value, int scale) {
        return format(value, decimalPattern(scale, false));
    }

    /** Two decimals, grouped when grouping is set. */
    public static String formatDecimal(BigDecimal value, boolean grouping) {
        return format(value, decimalPattern(2, grouping));
    }

    /**
     * Text typed into an alert's price field, rewritten with two decimals; every alert price type
     * (price or percent) keeps two. Text that is not a number comes back unchanged.
     */
    public static String formatDecimal(String value, int priceType) {
        try {
            return format(new BigDecimal(value.trim()), decimalPattern(2, false));
        } catch (RuntimeException e) {
            return value;
        }
    }

    /** A ratio shown in percent: 0.01234 with scale 2 gives "1.23%". */
    public static String formatPercent(double ratio, int scale) {
        String text = format(ratio * 100d, decimalPattern(scale, false));
        return EMPTY_VALUE.equals(text) ? text : text + "%";
    }

    public static String formatPrice(double price) {
        return formatPrice(price, false);
    }

    public static String formatPrice(double price, boolean grouping) {
        return format(price, decimalPattern(2, grouping));
    }

    /** A price that only means something above zero; zero and below show "--". */
    public static String formatPriceForPositive(double price) {
        return price > 0 ? formatPrice(price) : EMPTY_VALUE;
    }

    /** Price change with two decimals; the sign prefix is the caller's. */
    public static String formatChange(double change) {
        return format(Math.abs(change), "0.00");
    }

    public static String formatAmount(double amount) {
        return formatAmount(amount, true);
    }

    public static String formatAmount(double amount, boolean grouping) {
        return format(amount, decimalPattern(2, grouping));
    }

    public static String formatAmount(BigDecimal amount, boolean grouping) {
        return format(amount, decimalPattern(2, grouping));
    }

    /** Rounds an amount to cents. */
    public static double roundAmount(double amount) {
        if (Double.isNaN(amount) || Double.isInfinite(amount)) {
            return amount;
        }
        return new BigDecimal(Double.toString(amount)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static String formatDouble(double value) {
        return format(value, "0.00");
    }

    public static String formatMoney(double money) {
        return "$" + format(money, "#,##0.00");
    }

    /** Large values with a K/M/B/T unit and two decimals, e.g. 1234567 gives "1.23M". */
    public static String formatCompact(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return EMPTY_VALUE;
        }
        double abs = Math.abs(value);
        if (abs >= TRILLION) {
            return format(value / TRILLION, "0.00") + "T";
        } else if (abs >= BILLION) {
            return format(value / BILLION, "0.00") + "B";
        } else if (abs >= MILLION) {
            return format(value / MILLION, "0.00") + "M";
        } else if (abs >= THOUSAND) {
            return format(value / THOUSAND, "0.00") + "K";
        }
        return format(value, "0.00");
    }

    /** Whole volumes, with a unit from a thousand up. */
    public static String formatVolume(double volume) {
        if (Math.abs(volume) < THOUSAND) {
            return format(volume, "0");
        }
        return formatCompact(volume);
    }

    public static String formatWithUnit(long value) {
        return formatCompact(value);
    }

    /** Text that is blank or not a number parses to 0. */
    public static double parseDouble(String text) {
        if (text == null) {
            return 0d;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
