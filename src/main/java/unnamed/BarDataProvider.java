/*
 * Exposes bar chart data and three drawing flags on top of ChartDataProvider2.
 */
package unnamed;

public interface BarDataProvider extends ChartDataProvider2 {

    BarData getBarData();

    boolean isDrawBarShadowEnabled();
    boolean isDrawValueAboveBarEnabled();
    boolean isHighlightFullBarEnabled();
}
