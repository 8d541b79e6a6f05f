package unnamed

import android.graphics.drawable.Drawable
import com.evtanix.android.finance.chart.model.SeriesMarkerPosition

/**
 * A series marker laid out for drawing: the marker's data (position against the bar, time index,
 * shape, colour, size, ...) with its x coordinate, its label and the y it is drawn at (yOffset),
 * placed from the anchor y of its bar.
 */
class SeriesMarker(
    val position: SeriesMarkerPosition,
    val time: Int,
    var xCoordinate: Float,
    val size: Float,
    val shape: String,
    val color: String,
    val id: String?,
    var text: SeriesMarkerText?,
    var yOffset: Float,
    val xOffset: Float?,
    val extraIdentity: Map<String, Any>?,
    val zPosition: Int,
    val drawable: Drawable?,
    val padding: Float
) {
    var anchorY: Float = 0f

    val externalId: String?
        get() = id
}
