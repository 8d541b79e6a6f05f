package unnamed;

public interface BarDataProvider extends ChartDataProvider2 {

    BarChartData getBarData();

    boolean isDrawBarShadowEnabled();
    boolean isDrawValueAboveBarEnabled();
    boolean isHighlightFullBarEnabled();
}
