/*
 * Receives chart data through a single onChartData callback.
 */
package unnamed

interface ChartDataListener {
  fun onChartData(chartData: ChartData2)
}
