package unnamed;

/**
 * Turns an axis value into the label drawn for it.
 */
public interface ValueFormatter {
    String getFormattedValue(float value, ChartAxis axis);
}
