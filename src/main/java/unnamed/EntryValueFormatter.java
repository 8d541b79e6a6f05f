package unnamed;

import com.alrivia.sdk.charts.data.Entry;

/**
 * Called while drawing, so the result should depend only on the arguments to keep labels stable
 * across redraws.
 */
public interface EntryValueFormatter {

    /**
     * Called when a value (from labels inside the chart) is formatted before being drawn.
     * <p>
     * For performance reasons, avoid excessive calculations and memory allocations inside this method.
     *
     * @param value         The value to be formatted.
     * @param entry         The entry the new value belongs to.
     * @param dataSetIndex  The index of the DataSet the entry in focus belongs to.
     * @param viewPortHandler provides information about the current chart state.
     * @return The formatted label ready for being drawn.
     */
    String format(float value, Entry entry, int dataSetIndex, ImageZoomHelper viewPortHandler);
}
