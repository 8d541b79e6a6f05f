/*
 * Read-only view of a chart: its data, height, highlight distance, visible-count limit and the x
 * and y axis bounds.
 */
package unnamed;

public interface ChartDataProvider {
    ChartEntryProviderBase getData();

    float getMaxHighlightDistance();

    int getHeight();

    int getMaxVisibleCount();

    float getXChartMin();

    float getXChartMax();

    float getYChartMin();

    float getYChartMax();
}
