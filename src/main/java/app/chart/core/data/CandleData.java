package app.chart.core.data;

import android.graphics.Color;

/**
 * The K-line bars with their rise and fall colours and the marks drawn on them (price labels,
 * MACD/KDJ signs).
 */
public class CandleData extends CombinedDataSet<CandleDataSet> {
    public int increasingColor = Color.RED;
    public int decreasingColor = Color.GREEN;
    public boolean showPrice;
    public boolean showMacd;
    public boolean showKdj;
    public float barWidth;
    public float barSpacing;

    public CandleData(CandleDataSet[] dataSets) {
        super(dataSets);
    }
}
