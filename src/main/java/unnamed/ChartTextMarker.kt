/*
 * Indexed, timestamped chart value that also carries label text, a position type and a color
 * string.
 */
package unnamed

import com.evtanix.android.finance.chart.model.PositionType

class ChartTextMarker(
    index: Int,
    timeMills: TimestampHolder,
    value: DoubleArray,
    val text: String,
    val positionType: PositionType,
    val color: String,
    size: Float?
) : IndexedTimeValue(index, timeMills, value, size)
