/*
 * Callback that receives timestamped data points for one chart series.
 */
package unnamed

interface SeriesDataCallback {
    fun onSeriesData(series: ChartSeries, data: List<TimestampBase>)
}
