/*
 * Holds chart display settings in which every field is nullable, so null means not set here. merge
 * overlays another instance's set fields onto this one. This lets a partial update change only the
 * fields it names.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * The lambdas let callers replace click handling, crosshair text, time-label drawing and mark
 * placement without subclassing.
 */
class ChartOptions(
    var visible: Boolean? = null,
    var minBarSpacing: Float? = null,
    var maxBarSpacing: Float? = null,
    var crosshairFormat: ((Long) -> String)? = null,
    var clickHandler: ((Float, Float) -> Boolean)? = null,
    var markerCount: Int? = null,
    var markerUseDataSize: Boolean? = null,
    var barSpacing: Float? = null,
    var rightOffset: Float? = null,
    var rightOffsetWidth: Float? = null,
    var lockVisibleTimeRangeOnResize: Boolean? = null,
    var customTimeDrawer: ((
        timeMark: TimeMark,
        displaySize: DisplaySize,
        canvas: Canvas,
        offset: Float,
        textPaint: Paint,
        rect: RectF
    ) -> Unit)? = null,
    var markXCoordinateBuilder: ((Int, Float, Int) -> Float)? = null,
    var markBuilder: ((IntRange) -> List<GridState>)? = null
) {
    /**
     * Copies each non-null field of options onto this instance and leaves the rest untouched. For
     * example, merging an instance that has only barSpacing = 8f changes barSpacing and keeps
     * every other value. A null in options can never clear a field here.
     */
    fun merge(options: ChartOptions) {
        options.visible?.let {
            visible = it
        }
        options.barSpacing?.let {
            barSpacing = it
        }
        options.crosshairFormat?.let {
            crosshairFormat = it
        }
        options.minBarSpacing?.let {
            minBarSpacing = it
        }
        options.maxBarSpacing?.let {
            maxBarSpacing = it
        }
        options.markerCount?.let {
            markerCount = it
        }
        options.customTimeDrawer?.let {
            customTimeDrawer = it
        }
        options.markBuilder?.let {
            markBuilder = it
        }
        options.clickHandler?.let {
            clickHandler = it
        }
        options.rightOffsetWidth?.let {
            rightOffsetWidth = it
        }
        options.lockVisibleTimeRangeOnResize?.let {
            lockVisibleTimeRangeOnResize = it
        }
        options.markerUseDataSize?.let {
            markerUseDataSize = it
        }
        options.rightOffset?.let {
            rightOffset = it
        }
        options.markXCoordinateBuilder?.let {
            markXCoordinateBuilder = it
        }
        // lastValidIndex is declared in the body rather than the constructor, so it can only be
        // set after construction, yet merge still carries it over.
        options.lastValidIndex?.let {
            lastValidIndex = it
        }
    }

    /** Last bar index that holds data; null means the last row of the series. */
    var lastValidIndex: Int? = null
}
