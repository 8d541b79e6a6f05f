package unnamed;

/**
 * A chart that holds candle data, for the renderers and highlighters that draw or pick candles.
 */
public interface CandleDataProvider extends ChartDataProvider2 {
    CandleData getCandleData();
}
