package unnamed;

/**
 * Implementations pick the drawing color for one value of an entry.
 */
public interface  ColorFormatter {
    /**
     * 返回值的颜色
     */
    public int getFormattedValueColor(float value, ChartEntry entry);
}
