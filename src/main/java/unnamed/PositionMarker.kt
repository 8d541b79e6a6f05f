/*
 * A timestamped chart marker with a price, label text, color, placement type and optional size.
 */
package unnamed

import com.evtanix.android.finance.chart.model.PositionType

class PositionMarker(
    timeMills: Long,
    val price: Double,
    val text: String,
    val color: String,
    val position: PositionType,
    val size: Float?
) : TimestampBase(timeMills) {
}
