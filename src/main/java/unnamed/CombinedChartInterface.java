package unnamed;

/**
 * A chart that combines lines, bars, candles, bubbles and scatter points in one view; each part's
 * renderer reads its own data from it.
 */
public interface CombinedChartInterface extends LineChartDataProvider, BarDataProvider,
        BubbleDataProvider, CandleDataProvider, ScatterDataSource {
    CombinedData getCombinedData();
}
