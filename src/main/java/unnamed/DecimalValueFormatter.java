package unnamed;

import com.alrivia.sdk.charts.data.Entry;

import java.text.DecimalFormat;

/**
 * Formats a chart value with the given decimal pattern, e.g. "###,###,##0.00" turns 31.25 into
 * "31.25".
 */
public class DecimalValueFormatter implements EntryValueFormatter {

    private final DecimalFormat mFormat;

    public DecimalValueFormatter(DecimalFormat format) {
        mFormat = format;
    }

    @Override
    public String format(float value, Entry entry, int dataSetIndex, ImageZoomHelper viewPortHandler) {
        return mFormat.format(value);
    }
}
