package unnamed;

public class NumberFormatter4 {

    /**
     * The index is the number of decimal places. 10^9 is the largest power that still fits in an
     * int.
     */
    public static final int[] POWERS_OF_TEN = {
        1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000
    };
    
    /**
     * FastDoubleToString
     */
    static final public void formatFixed(double value, int precision, boolean isRounded , StringBuffer sb) {

        // The buffer is cleared first, so an unsupported precision leaves it empty.
        sb.setLength(0);

        // up to 9 digits are supported after the decimal point
        if (precision < 0 || precision >= POWERS_OF_TEN.length) return;

        // simple case when value is zero or NaN
        if (value == 0.0f || value == Double.NaN) {
            sb.append('0');
            if (precision > 0) {
                sb.append('.');
                for (int i = 0; i < precision; i++) sb.append('0');
            }
            return;
        }

        // precision 0, optionally rounded
        if (precision == 0) {
            if (isRounded) {
                // Rounds half away from zero: 2.5 gives 3 and -2.5 gives -3.
                value += (value > 0) ? 0.5 : -0.5;
            }
            sb.append((long) value);
            return;
        }

        // negative value
        boolean isNegative = false;
        if (value < 0) {
            value = -value;
            isNegative = true;
        }

        // cut the value
        long longValue = (long) (value * POWERS_OF_TEN[precision] + ((isRounded) ? 0.5 : 0.0));

        // print longValue to the String
        sb.append(longValue);

        // if longValue <= decimal place move the decimal point
        double decimalPlace = (double)longValue / (double)POWERS_OF_TEN[precision];
        if (decimalPlace < 1) {
            if (decimalPlace < 0.1) {
                // Example: 0.05 at precision 3 gives 50. One zero is padded to make "050", then
                // the result is "0.050".
                int missedNulls = precision - sb.length();
                for (int i = 0; i < missedNulls; ++i) sb.insert(0, '0');
            }
            sb.insert(0, "0.");
        } else {
            if (sb.length() - precision >= 0) sb.insert(sb.length() - precision, '.');
        }

        // The sign goes on last, after the decimal point has been placed on the digits.
        if (isNegative) sb.insert(0, '-');
    }
}
