/*
 * Holds vertical and horizontal grid-line settings plus an optional builder for horizontal marks.
 */
package unnamed

import com.evtanix.android.finance.chart.model.TimeScale

/**
 * 网格辅助线配置参数
 */
class GridConfig(
    val vertLines: GridLines = GridLines(),
    val horzLines: GridLines = GridLines(),
    var horzMarkBuilder: ((IntRange, TimeScale, Int) -> List<TimeMark>)? = null
) {

    /**
     * Merges only the line settings and leaves horzMarkBuilder unchanged.
     */
    fun merge(another: GridConfig) {
        horzLines.merge(another.horzLines)
        vertLines.merge(another.vertLines)
    }
}
