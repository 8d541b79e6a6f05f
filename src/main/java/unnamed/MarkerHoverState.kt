package unnamed

import android.graphics.Point
import android.graphics.RectF

/**
 * Hover state that adds the list of hovered markers to the [EventParams] time/position fields.
 */
class MarkerHoverState(
    time: Long?,
    logical: Float?,
    point: Point?,
    seriesData: Map<ChartValueSource<TimestampBase>, IndexedTimeValue>,
    hoveredObjectId: String?,
    itemDrawRect: RectF?,
    extraIdentity: Map<String, Any>?,
    val markers: List<ChartMarkerData>
) : EventParams(time, logical, point, seriesData, hoveredObjectId, itemDrawRect, extraIdentity)
