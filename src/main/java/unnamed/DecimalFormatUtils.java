package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number to text with a fixed count of decimals, rounding half up, without grouping.
 */
public final class DecimalFormatUtils {

    private DecimalFormatUtils() {
    }

    public static String format(double value, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(value).setScale(Math.max(decimals, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /** Chart axis values come as float; they are widened through their decimal text. */
    public static String format(float value, int decimals) {
        return format(Double.parseDouble(Float.toString(value)), decimals);
    }

    public static String formatFixed(double value, int decimals) {
        return format(value, decimals);
    }

    /** All significant decimals, no exponent and no trailing zeros: 12.50 gives "12.5". */
    public static String formatPlain(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** A price: 2 decimals from 1 up, 4 below 1. */
    public static String formatPrice(double price) {
        return format(price, Math.abs(price) >= 1 ? 2 : 4);
    }

    /** Formats a price given as text; text that is not a number ("--") is kept. */
    public static String parsePrice(String price) {
        if (price == null) {
            return "";
        }
        try {
            return formatPrice(Double.parseDouble(price.trim()));
        } catch (NumberFormatException e) {
            return price;
        }
    }
}
