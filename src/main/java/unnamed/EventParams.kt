package unnamed

import android.graphics.Point
import android.graphics.RectF

/**
 * A chart click or crosshair event as ChartApi hands it out (toClickEvent, and MarkerHoverState
 * for crosshair moves): the hovered time and logical index, the touch point, each series' value at
 * that index, the id of the hovered object (a marker id such as "BIG_ORDER_POINT", or a button id
 * such as "wvb_chart_buy") with its draw rect, and the object's extra data ("price", "time",
 * "bigOrderModel", ...). The readers use their own names for these; each is one of the fields.
 */
open class EventParams(
    val time: Long?,
    val logical: Float?,
    val point: Point?,
    val seriesData: Map<ChartValueSource<TimestampBase>, IndexedTimeValue>,
    val hoveredSeries: String?,
    val hoveredObjectId: RectF?,
    val extraIdentity: Map<String, Any>?,
) {
    val timeStamp: Long? get() = time
    val logicalIndex: Float? get() = logical
    val pointIndex: Float? get() = logical
    val hoverPoint: Point? get() = point
    val xPosition: Int? get() = point?.x

    /** The hovered object's id. */
    val name: String? get() = hoveredSeries
    val type: String? get() = hoveredSeries

    /** The hovered object's extra data. */
    val values: Map<String, Any>? get() = extraIdentity

    /** Each series' value at the hovered index. */
    val seriesValues: Map<ChartValueSource<TimestampBase>, IndexedTimeValue> get() = seriesData
    val crosshairValues: Map<ChartValueSource<TimestampBase>, IndexedTimeValue> get() = seriesValues

    override fun toString(): String =
        "EventParams(time=$time, logical=$logical, point=$point, name=$hoveredSeries, values=$extraIdentity)"
}
