package lib.chart.core.component;

/**
 * Gives the text of an x-axis label for the label's value (one of the axis entries).
 */
public interface AxisValueFormatter {
    String getFormattedValue(double value);
}
