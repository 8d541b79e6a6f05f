package lib.chart.core.component;

import java.util.List;

/**
 * What the chart kit's axes (XAxis, YAxis) share: whether the axis and its labels and grid are
 * drawn, the label count and offset, the label entries, and the axis extent (axisMin, axisMax,
 * axisRange) that the chart sets with setExtent and hands to its transformer.
 */
public class XAxisConfig {
    public boolean enabled = true;
    public boolean drawLabels = true;
    public boolean gridEnabled = true;
    public float labelCount;
    public float labelOffset;
    /** A lower bound that the chart keeps for the axis. */
    public float axisMinimum;
    public float axisMin;
    public float axisMax;
    public float axisRange;
    /** The values at which labels are drawn. */
    public List<Double> entries;
    /** Gives each label's text; without one a label shows its value. */
    public AxisValueFormatter valueFormatter;

    public void setValueFormatter(AxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the axis extent from min to max; the range is the distance between them.
     */
    public void setExtent(float min, float max) {
        axisMin = min;
        axisMax = max;
        axisRange = Math.abs(max - min);
    }
}
