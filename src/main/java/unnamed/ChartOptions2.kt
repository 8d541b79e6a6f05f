/*
 * Holds the settings a chart is built with, each given a default in the constructor. After
 * construction, only localization (settable inside this module), upAndDownColor and
 * customStateForeRender can change. mergeFrom folds another instance's grid, colors and foreground
 * renderer into this one and leaves the other fields as built.
 */
package unnamed

import android.graphics.Canvas

/**
 * 图表配置。
 */
class ChartOptions2(
    localization: ValueFormatter3 = ValueFormatter3(),
    handleTimeScaleOptions: ScrollZoomConfig? = null,
    crosshair: CrosshairOptions = CrosshairOptions(),
    grid: GridConfig = GridConfig(),
    isAlignLeftAndRight: Boolean = false,
    upAndDownColor: UpAndDownColor? = null,
    eventListener: TouchGestureCallback2? = null,
    customMarkerRender: SeriesMarkerRenderer.CustomMarkerRenderer? = null,
    customStateForeRender: ((Canvas, DisplaySize) -> Unit)? = null
) {
    /**
     * Anyone can read this, but only code in this module can replace it.
     */
    var localization: ValueFormatter3 = localization
        internal set

    val handleTimeScaleOptions: ScrollZoomConfig? = handleTimeScaleOptions

    val crosshair: CrosshairOptions = crosshair

    val grid: GridConfig = grid

    val isAlignLeftAndRight: Boolean = isAlignLeftAndRight

    /** 涨跌颜色 */
    var upAndDownColor: UpAndDownColor? = upAndDownColor

    /** 触摸事件监听 */
    val eventListener: TouchGestureCallback2? = eventListener

    /**
     * 自定义 marker 渲染器。
     */
    val customMarkerRender: SeriesMarkerRenderer.CustomMarkerRenderer? =
        customMarkerRender

    /** 自定义前景渲染 */
    var customStateForeRender: ((Canvas, DisplaySize) -> Unit)? =
        customStateForeRender

    /**
     * 用 [another] 覆盖到本实例。
     * 注意：grid 总是合并，其余字段仅在 [another] 中非 null 时才覆盖。
     */
    fun mergeFrom(another: ChartOptions2) {
        // The grid is merged in place through GridConfig.merge rather than swapped, so this
        // instance keeps its own GridConfig object.
        grid.merge(another.grid)
        // A null in another keeps the current value. For example, merging options that have no
        // upAndDownColor leaves this instance's colors unchanged.
        another.customStateForeRender?.let { customStateForeRender = it }
        another.upAndDownColor?.let { upAndDownColor = it }
    }
}
