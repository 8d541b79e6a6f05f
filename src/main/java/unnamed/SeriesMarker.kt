package unnamed

import android.graphics.drawable.Drawable
import com.evtanix.android.finance.chart.model.SeriesMarkerPosition

/**
 * time is passed to TimedPoint and not stored here. yOffset, size, text and anchorY can still change
 * after construction.
 */
class SeriesMarker(
    val position: SeriesMarkerPosition,
    time: Int,
    var yOffset: Float = 0F,
    var size: Float = 0F,
    val shape: String,
    val color: String,
    val externalId: String? = null,
    var text: SeriesMarkerText? = null,
    var anchorY: Float = 0F,
    val xOffset: Float? = null,
    val extraIdentity: Map<String, Any>? = null,
    val zPosition: Int,
    val drawable: Drawable? = null,
    val padding: Float = 0F
) : TimedPoint(time = time)
