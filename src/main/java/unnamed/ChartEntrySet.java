/*
 * Entry data set that also supplies a highlight renderer and bar width.
 */
package unnamed;

import com.alrivia.sdk.charts.data.Entry;

/**
 * 数据集合
 */
public interface ChartEntrySet extends DashedLineDataSet2<Entry> {

    HighlightRenderer getTransformer();

    float getBarWidth();
}
