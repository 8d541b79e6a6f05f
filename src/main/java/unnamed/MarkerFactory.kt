package unnamed

import android.content.Context
import com.global.oem.curve.CurveViewModel

/**
 * Builds the markers of an intraday (timeshare) line: one big-order marker at each time of the line
 * that has big orders for the given period (see addBigOrderTimeshareMarks). A line without times
 * gets none.
 */
object MarkerFactory {
    fun buildMarkers(
        context: Context,
        viewModel: CurveViewModel,
        line: TechDetail,
        period: String
    ): List<ChartMarkerData> {
        val markers = mutableListOf<ChartMarkerData>()
        val times = line.xValues ?: return markers
        addBigOrderTimeshareMarks(context, viewModel, times, markers, period)
        return markers
    }
}
