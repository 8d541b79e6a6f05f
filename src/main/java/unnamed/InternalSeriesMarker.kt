package unnamed

import android.graphics.drawable.Drawable
import com.evtanix.android.finance.chart.model.SeriesMarkerPosition

/**
 * 系列标记
 */
data class InternalSeriesMarker(
    val time: Int,

    val position: SeriesMarkerPosition,

    val shape: String,

    val color: String,

    /**
     * 事件id
     */
    val id: String?,

    /**
     * 标记显示文字
     */
    val text: String?,

    val size: Float,

    val xOffset: Float?,

    val zPosition: Int,

    val extraIdentity: Map<String, Any>?,

    /**
     * drawable 资源对象
     */
    val drawable: Drawable?,

    /**
     * marker与图形之间的偏移量
     */
    val padding: Float,

    /**
     * position 自定义
     */
    val customPosition: ((DoubleArray) -> Double?)?,
)
