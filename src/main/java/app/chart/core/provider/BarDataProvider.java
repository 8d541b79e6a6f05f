/*
 * A chart whose bar series, as VolumeData, a bar renderer draws.
 */
package app.chart.core.provider;

import app.chart.core.data.VolumeData;

public interface BarDataProvider extends BarLineDataProvider {
    VolumeData getBarData();
}
