/*
 * Looks up a point in the series' plotList by index and, for a ColoredEntry, wraps its color in a
 * LineStrokeColorerStyle; any other case yields a style built from an empty string.
 */
package unnamed

class BarValueReader(@JvmField val series: ChartSeries) {

    fun getPlotPoint(index: Int): IndexedTimeValue? {
        return series.plotList.findItem(index)
    }

    fun getBarText(index: Int): LineStrokeColorerStyle {
        return (getPlotPoint(index) as? ColoredEntry)?.let{
            LineStrokeColorerStyle(it.color)
        }
            ?:run {
                LineStrokeColorerStyle("")
            }
    }
}
