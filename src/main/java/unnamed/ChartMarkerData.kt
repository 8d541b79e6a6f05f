package unnamed

import android.graphics.drawable.Drawable
import com.evtanix.android.finance.chart.model.SeriesMarkerPosition

/**
 * A marker on a series at one time (seconds): where it stands against the bar, its shape, colour
 * and text, an optional drawable, and the data it carries for the views that show its details.
 */
data class ChartMarkerData(
    val time: Long,
    val position: SeriesMarkerPosition,
    val shape: String,
    val color: String,
    /** 事件id */
    val id: String? = null,
    /** 标记显示文字 */
    val text: String? = null,
    val size: Int = 1,
    val xOffset: Float? = null,
    val zPosition: Int = 0,
    val extraIdentity: Map<String, Any>? = null,
    /** drawable 资源对象，以 drawableSize 的像素大小绘制 */
    val drawable: Drawable? = null,
    val drawableSize: Float = 0f,
    /** marker与图形之间的偏移量 */
    val padding: Float = 0f,
    val label: String? = null,
    val plotType: Int = 0,
    val props: Map<String, Any?>? = null,
    val open: Boolean = false,
    val data: Map<String, Any?>? = null,
    /** the event's details, such as the buy and sell lists of a BS point */
    val extras: Map<String, Any?>? = null,
    /** the kind of event, e.g. "BS_POINT" */
    val eventType: String? = null,
    /** the y value the marker is placed at, from the row's values; null places it by position */
    val highLowCalc: ((DoubleArray) -> Double?)? = null,
) {
    /** position 自定义 */
    val customPosition: ((DoubleArray) -> Double?)?
        get() = highLowCalc

    /** A marker that carries a label (even an empty one) is drawn as a label, apart from the others. */
    fun isLabel(): Boolean = label != null
}
