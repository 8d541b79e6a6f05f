/*
 * Immutable hover snapshot for a chart: nullable time, index, point, hovered object, item
 * rectangle and identity map, plus one value per series.
 */
package unnamed

import android.graphics.Point
import android.graphics.RectF

class HoverInfo2(
    val time: Long?,
    val index: Int?,
    val point: Point?,
    val seriesData: Map<ChartSeries, IndexedTimeValue>,
    val hoveredObject: String?,
    val itemDrawRect: RectF?,

    val extraIdentity: Map<String, Any>?,
)
