/*
 * Formats float values with grouping separators and a fixed number of decimal places, using a
 * DecimalFormat pattern built once in the constructor.
 */
package unnamed;

import java.text.DecimalFormat;

/**
 * Class to format floating values to a specific number of decimal places.
 */
public class FixedDecimalFormatter  implements ValueFormatter {
    public int decimalPlaces;
    public DecimalFormat formatter;

    public FixedDecimalFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        StringBuffer buf = new StringBuffer();
        int i = 0;
        // For 2 places the loop yields ".00", so the pattern is "###,###,###,##0.00"; zero or
        // negative places add nothing, and values print as whole numbers.
        for (i = 0; i < decimalPlaces; i++) {
            if (i == 0) buf.append(".");
            buf.append("0");
        }
        formatter = new DecimalFormat("###,###,###,##0" + buf.toString());
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    @Override
    public String getFormattedValue(float value, ChartAxis axisInfo) {
        return formatter.format(value);
    }
}
