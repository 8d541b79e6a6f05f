package unnamed;

/**
 * Implementations pick the drawing color for one label value of an axis; a consult value (such as
 * the previous close) may be handed in to compare the values against.
 */
public interface  ColorFormatter {

    /** The value the label values are compared with. */
    void setConsultValue(float value);

    /**
     * 返回值的颜色
     */
    public int getFormattedValueColor(float value, ChartAxis axis);
}
