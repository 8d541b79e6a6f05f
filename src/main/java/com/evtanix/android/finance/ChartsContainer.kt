/*
 * Holds several charts in one LinearLayout and turns raw touches into coordinated chart actions:
 * horizontal drag scrolling, fling, pinch zoom, long-press crosshair and two-finger range
 * selection. dispatchTouchEvent records the down point and finishes gestures,
 * onInterceptTouchEvent takes move streams away from children once they pass touch slop, and the
 * touch listener feeds a GestureDetectorCompat and a touchMode state machine. Delayed TouchHandler
 * messages turn a held press into crosshair or range-select mode, but only if touchMode is still
 * unchanged when the long-press timeout expires. Most actions go to every registered ChartApi,
 * while crosshair visibility, lock, auto-scroll and zoom settings are read from the first chart
 * only.
 */
package com.evtanix.android.finance

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout

import androidx.core.view.GestureDetectorCompat
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.FloatValueHolder

import com.evtanix.android.finance.chart.api.ChartApi
import com.evtanix.android.finance.chart.gui.ChartWidget
import com.evtanix.android.finance.chart.model.DefaultPriceScaleId

import kotlin.math.abs
import kotlin.ranges.IntRange

import unnamed.ChartApi2
import unnamed.CrosshairOptions
import unnamed.Logger

@SuppressLint("ClickableViewAccessibility")
class ChartsContainer(
    context: Context?,
    attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Set only on ACTION_DOWN in handleTouchDown; every slop test and relative crosshair move
     * measures the distance from this point.
     */
    var touchStartX = 0f
    var touchStartY = 0f
    /**
     * Updated on down and at the end of each listener event, so scrollCharts gets the per-event
     * delta as current x minus the previous x.
     */
    var lastTouchX = 0f
    var lastTouchY = 0f
    private var lastEvent: MotionEvent? = null
    private var multiPointerEvent: MotionEvent? = null
    /**
     * Replaced after every zoom step, so each scale is measured against the previous move rather
     * than against the first pointer-down.
     */
    private var pinchStartDistance = 0f
    /**
     * The fling animation reports a running total, so this keeps the previous total and each frame
     * scrolls only by the difference.
     */
    private var lastFlingPosition = 0f
    /**
     * Last crosshair position applied by setCrosshairPosition, with y already clamped; copied into
     * the touch-start origin on down so relative moves add the finger offset to it.
     */
    var crossHairOriginX = 0f
    var crossHairOriginY = 0f
    var crossHairTouchStartOriginX = 0f
    var crossHairTouchStartOriginY = 0f
    var gestureDelegate: GestureDetector.SimpleOnGestureListener? = null
    private var zoomApplied = false
    /**
     * Setting NONE tells the listeners with a null event before the field changes, and this
     * happens even when the mode was already NONE.
     */
    private var touchMode: TouchMode = TouchMode.NONE
        set(value) {
            if (value == TouchMode.NONE) {
                notifyGestureEvent(null)
            }
            field = value
        }

    private val gestureDetector: GestureDetectorCompat

    /**
     * Runs on the main looper and delivers the delayed long-press messages; handleTouchUp removes
     * all pending ones.
     */
    private val touchHandler = TouchHandler(Looper.getMainLooper())

    /**
     * Holds the delayed pane refresh posted on touch up; handleTouchDown clears it, so a new touch
     * within the delay cancels the refresh.
     */
    val clearHanlder = Handler(Looper.getMainLooper())

    private val chartApiList = mutableListOf<ChartApi>()

    private val flingAnimation: FlingAnimation

    init {
        val listener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                e?.let {
                    // Uses lastTouchX/lastTouchY rather than the tap event's own coordinates; if
                    // the chart under the finger handles the tap, crosshair handling is skipped.
                    val (chart, x, y) = pickChartByPosition(lastTouchX, lastTouchY) ?: return@let
                    if (chart.handleTouch(x, y)) {
                        return true
                    }
                }
                // On a locked crosshair a tap moves it to the tap point; otherwise each chart
                // toggles its first pane, and any chart that reports true resets touchMode.
                if (isCrosshairActive()) {
                    if (isCrosshairLocked()) {
                        e?.let { setCrosshairPosition(it.x, it.y) }
                    } else {
                        chartApiList.forEach {
                            if (it.chartWidget.toggleFirstPane()) {
                                touchMode = TouchMode.NONE
                            }
                        }
                    }
                }
                return super.onSingleTapUp(e)
            }

            override fun onDoubleTap(e: MotionEvent?): Boolean {
                gestureDelegate?.onDoubleTap(e)
                return super.onDoubleTap(e)
            }

            // Flings scroll only while the crosshair is hidden, but the gesture is always reported
            // as consumed.
            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                if (!isCrosshairActive()) {
                    fling.setStartVelocity(velocityX).start()
                }
                return true
            }
        }

        gestureDetector = GestureDetectorCompat(context, listener)

        val floatValueHolder = FloatValueHolder()
        flingAnimation = FlingAnimation(floatValueHolder).apply {
            // Example: successive values 0, 40, 70 scroll every chart by 40 and then by 30.
            addUpdateListener { _, value, _ ->
                chartApiList.forEach {
                    it.chartWidget.handleScroll(value - lastFlingPosition)
                }
                lastFlingPosition = value
            }
            // Locked crosshairs are refreshed once the fling settles, because handleTouchUp skips
            // this while a fling is running.
            addEndListener { _, _, _, _ ->
                restoreCrosshairAfterFling()
            }
        }

        setOnTouchListener { view: View, event: MotionEvent ->
            Log.d(TAG, "onTouchEvent: event = $event")
            val touchX = event.x
            val touchY = event.y
            // While two fingers are down or a pinch is in progress, the detector gets no events,
            // so a pinch cannot also produce taps or flings.
            if (touchMode != TouchMode.MULTI_POINTER_DOWN && touchMode != TouchMode.ZOOM) {
                gestureDetector.onTouchEvent(event)
            }
            var eventConsumed = true
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    eventConsumed = handleTouchMove(view, touchX, touchY, event)
                }

                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    handleTouchUp()
                }

                MotionEvent.ACTION_POINTER_DOWN -> {
                    touchMode = TouchMode.MULTI_POINTER_DOWN
                    // If touchMode is still MULTI_POINTER_DOWN after the long-press timeout,
                    // TouchHandler switches to RANGE_SELECT.
                    touchHandler.sendEmptyMessageDelayed(TOUCH_HANDLER_TYPE_LONG_PRESS_MULTI_POINTER,
                        ViewConfiguration.getLongPressTimeout().toLong())
                    pinchStartDistance = getPointerSpacing(event)
                    zoomApplied = false
                    // A copy is kept because TouchHandler reads its pointer count later, after the
                    // framework may have reused the live event.
                    multiPointerEvent = MotionEvent.obtain(event)
                    // The early return leaves lastTouchX/lastTouchY at the values from before the
                    // second finger came down.
                    return@setOnTouchListener true
                }
            }

            // Recorded after the mode handling, so handleTouchMove and scrollCharts still compare
            // against the previous event.
            lastTouchX = touchX
            lastTouchY = touchY
            lastEvent = event
            eventConsumed
        }
    }

    val fling: FlingAnimation
        get() = this.flingAnimation

    fun getChartApiList(): List<ChartApi> {
        return chartApiList
    }

    /**
     * checks the first chart to find out if Crosshair is visible
     */
    private fun isCrosshairActive(): Boolean {
        // The return inside forEach exits at the first chart, so only that chart counts; an empty
        // list gives false.
        chartApiList.forEach {
            return it.chartWidget.model.crosshairModel.visible
        }
        return false
    }

    /**
     * checks the first chart to find out if Crosshair is locked
     */
    private fun isCrosshairLocked(): Boolean {
        chartApiList.forEach {
            return it.chartWidget.model.crosshairModel.options.isLocked ?: false
        }
        return false
    }

    /**
     * Like the crosshair checks, this reads only the first chart, and a null option or an empty
     * list counts as enabled.
     */
    private fun isAutoScrollEnabled(): Boolean {
        chartApiList.forEach {
            return it.chartWidget.model.crosshairModel.options.autoScroll ?: true
        }
        return true
    }

    private fun isZoomEnabled(): Boolean {
        chartApiList.forEach {
            return it.chartWidget.model.crosshairModel.options.zoomEnabled ?: true
        }
        return true
    }

    /**
     * True unless the first chart's isHandleScroll is explicitly false, and null options also
     * allow scrolling; with no charts it returns false, so intercepting for a drag never starts.
     */
    fun isSupportScroll(): Boolean {
        chartApiList.forEach {
            val leftNotScroll = it.options.handleTimeScaleOptions?.isHandleScroll?.not() ?: false
            return !leftNotScroll
        }
        return false
    }

    /**
     * After each layout pages, the crosshair origin is re-read from the first chart's cursorX, so
     * a later relative move starts from the paged position.
     */
    fun moveHorizonNext(isMovePrev: Boolean) {
        chartApiList.forEach {
            it.layout.movePage(isMovePrev)
            crossHairTouchStartOriginX = getCrosshairOriginX()
            crossHairOriginX = crossHairTouchStartOriginX
        }
    }

    /**
     * Accepts the wider ChartApi2 type but keeps only ChartApi instances; other implementations
     * are silently ignored.
     */
    fun addChartApi(api: ChartApi2) {
        if (api is ChartApi) {
            chartApiList.add(api)
        }
    }

    fun removeChartApi(api: ChartApi2) {
        if (api is ChartApi) {
            chartApiList.remove(api)
        }
    }

    /**
     * Maps a logical bar index to x on the first chart and uses half the left price-scale height
     * as y; if either value is NaN, nothing happens.
     */
    fun updateMainChartCrossHair(index: Int) {
        chartApiList.getOrNull(0)?.run {
            val x = timeScale.logicalToPhysical(index.toFloat())
            val y = priceScale(DefaultPriceScaleId.LEFT.id).height()
            if (!x.isNaN() && !y.isNaN()) {
                val offsetRect = Rect()
                offsetDescendantRectToMyCoords(chartWidget.chartView, offsetRect)
                setCrosshairPosition(x + offsetRect.left, y / 2)
            }
        }
    }

    fun applyCrosshairOptions(options: CrosshairOptions) {
        chartApiList.forEach { it.layout.setOptions(options) }
    }

    fun clearCrosshair() {
        chartApiList.forEach {
            it.layout.clear()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
            // With the crosshair visible, a move past slop on either axis is intercepted; without
            // it, only a horizontal move past slop is, and it starts a drag.
            if (isCrosshairActive()) {
                val touchX = ev.x
                val touchY = ev.y
                val moveX = touchX - touchStartX
                val moveY = touchY - touchStartY
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                return abs(moveX) > touchSlop || abs(moveY) > touchSlop
            }
            if (touchMode == TouchMode.NONE && isSupportScroll()) {
                if (tryStartDrag(ev)) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Switches to DRAG here so that, once children lose the stream, the listener goes straight to
     * scrollCharts.
     */
    private fun tryStartDrag(event: MotionEvent): Boolean {
        val moveX = event.x - touchStartX
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        if (abs(moveX) > touchSlop) {
            touchMode = TouchMode.DRAG
            notifyScrollDirection(moveX)
            return true
        }
        return false
    }

    // return true indicate to consumed touch event
    private fun handleTouchMove(view: View, touchX: Float, touchY: Float, event: MotionEvent): Boolean {
        val moveX = touchX - touchStartX
        val moveY = touchY - touchStartY
        val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
        when (touchMode) {
            TouchMode.NONE -> {
                // When the crosshair is visible, moving it takes priority over starting a drag.
                if (isCrosshairActive() && (abs(moveX) > touchSlop || abs(moveY) > touchSlop)) {
                    touchMode = TouchMode.RELATIVE_MOVE_CROSSHAIR
                } else if (abs(moveX) > touchSlop) {
                    notifyScrollDirection(moveX)
                    touchMode = TouchMode.DRAG
                }
            }
            TouchMode.LONG_PRESS_SHOW_CROSSHAIR -> {
                setCrosshairPosition(touchX, touchY)
            }

            TouchMode.RELATIVE_MOVE_CROSSHAIR -> {
                // Example: origin x 200 and a finger move of 15 put the crosshair at 215.
                setCrosshairPosition(crossHairTouchStartOriginX + moveX, crossHairTouchStartOriginY + moveY)
            }

            TouchMode.DRAG -> {
                scrollCharts(touchX)
            }

            else -> {
                // Reached for ZOOM, MULTI_POINTER_DOWN and RANGE_SELECT, which act only while more
                // than one pointer is down.
                if (event.pointerCount > 1) {
                    if ((abs(moveX) > touchSlop || abs(moveY) > touchSlop)
                        && (touchMode == TouchMode.MULTI_POINTER_DOWN || touchMode == TouchMode.ZOOM)) {
                        touchMode = TouchMode.ZOOM
                        val pinchDistance = getPointerSpacing(event)
                        // Example: spacing 100 growing to 110 gives (110-100)/100*5 = 0.5; a
                        // shrinking pinch gives a negative scale.
                        var scale = (pinchDistance - pinchStartDistance) / pinchStartDistance * 5
                        pinchStartDistance = pinchDistance
                        chartApiList.forEach {
                            it.chartWidget.handleZoom(touchX, scale)
                            // zoomApplied is reset on each pointer down, so a pinch sends only one
                            // onZoom notification, to the first chart in the list.
                            if (!zoomApplied) {
                                notifyZoom(it, scale)
                                zoomApplied = true
                            }
                        }
                    } else if (touchMode == TouchMode.RANGE_SELECT) {
                        notifyGestureEvent(event)
                    }
                }
            }
        }
        // A mostly vertical move past slop with no mode active gives the stream back to the parent
        // and reports the event as not consumed.
        return if (abs(moveX) < abs(moveY) && (abs(moveX) > touchSlop || abs(moveY) > touchSlop) && touchMode == TouchMode.NONE) {
            // abandon vertical slide
            parent.requestDisallowInterceptTouchEvent(false)
            false
        } else {
            true
        }
    }

    private fun handleTouchDown(event: MotionEvent) {
        touchStartX = event.x
        touchStartY = event.y
        lastTouchX = event.x
        lastTouchY = event.y
        Logger.d(TAG, "handleTouchDown x${event.x} y${event.y}")
        // Touching the charts stops any fling in progress.
        flingAnimation.cancel()
        // The one-pointer long-press crosshair is scheduled only when the first chart has zoom
        // enabled, and the touch-start crosshair origin is snapshotted only then as well.
        if (isZoomEnabled()) {
            crossHairTouchStartOriginX = crossHairOriginX
            crossHairTouchStartOriginY = crossHairOriginY

            touchHandler.sendEmptyMessageDelayed(TOUCH_HANDLER_TYPE_LONG_PRESS_ONE_POINTER,
                ViewConfiguration.getLongPressTimeout().toLong())
        }
        clearHanlder.removeCallbacksAndMessages(null)
        // disable parent touch event interception
        parent.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Only charts whose crosshair is explicitly locked get refreshCrosshair(true).
     */
    private fun restoreCrosshairAfterFling() {
        chartApiList.forEach {
            if (it.chartWidget.model.crosshairModel.options.isLocked == true) {
                it.chartWidget.model.refreshCrosshair(true)
            }
        }
    }

    fun getCrosshairOriginX(): Float {
        // Returns 0 when there are no charts or when the first chart has no crosshair model.
        return chartApiList.firstOrNull()?.chartWidget?.model?.crosshairModel?.cursorX ?: 0f
    }

    fun setCrosshairPosition(x: Float, y: Float) {
        val verticalBorders = getVerticalAreaBoder()
        crossHairOriginX = x
        // Example: borders 100..900 and y 950 give 900; with no charts, y is left as it is.
        val clampedY = verticalBorders?.let { y.coerceAtLeast(it.first.toFloat()).coerceAtMost(it.last.toFloat()) } ?: y
        crossHairOriginY = clampedY
        val displayRect = Rect()
        getGlobalVisibleRect(displayRect)
        chartApiList.forEach {
            try {
                val chartView: View = it.chartWidget.chartView
                val chartRect = Rect()
                chartView.getDrawingRect(chartRect)
                val offsetRect = Rect()
                offsetDescendantRectToMyCoords(chartView, offsetRect)
                val left = offsetRect.left
                val top = offsetRect.top
                chartRect.offset(left, top)
                // A y outside this chart's vertical bounds passes NaN, and a y inside it becomes
                // chart-local with a floor of 3.
                if (clampedY > chartRect.bottom || clampedY < chartRect.top) {
                    it.chartWidget.pressFirstPane(x - left, Float.NaN)
                } else {
                    it.chartWidget.pressFirstPane(x - left, (clampedY - top).coerceAtLeast(3f))
                }
            } catch (e: Exception) {
                Logger.e(TAG, "setCrosshairPosition exception e=$e")
            }
        }
    }

    /**
     * Returns the first chart whose bounds, in this container's coordinates, contain the point,
     * together with the point in that chart's local coordinates; charts that throw are logged and
     * skipped.
     */
    fun pickChartByPosition(x: Float, y: Float): Triple<ChartWidget, Float, Float>? {
        chartApiList.forEach {
            try {
                val chartView: View = it.chartWidget.chartView
                val chartRect = Rect()
                chartView.getDrawingRect(chartRect)
                val offsetRect = Rect()
                offsetDescendantRectToMyCoords(chartView, offsetRect)
                val left = offsetRect.left
                val top = offsetRect.top
                chartRect.offset(left, top)
                if (chartRect.contains(x.toInt(), y.toInt())) {
                    return Triple(it.chartWidget, x - left, y - top)
                }
            } catch (e: Exception) {
                Logger.e(TAG, "pickChartByPosition exception e=$e")
            }
        }
        return null
    }

    /**
     * The range runs from the top of the first list entry to the bottom of the last, so the list
     * order sets the clamp range.
     */
    private fun getVerticalAreaBoder(): IntRange? {
        return if (chartApiList.isEmpty()) {
            null
        } else {
            val firstApi = chartApiList.first()
            val lastApi = chartApiList.last()
            val top = getChartViewRect(firstApi.chartWidget.chartView).top
            val bottom = getChartViewRect(lastApi.chartWidget.chartView).bottom
            IntRange(top, bottom)
        }
    }

    private fun getChartViewRect(chartView: View): Rect {
        val chartRect = Rect()
        chartView.getDrawingRect(chartRect)
        val offsetRect = Rect()
        offsetDescendantRectToMyCoords(chartView, offsetRect)
        chartRect.offset(offsetRect.left, offsetRect.top)
        return chartRect
    }

    fun scrollTimeScaleToPosition(x: Float) {
        chartApiList.forEach {
            it.timeScale.setPosition(x)
        }
    }

    private fun scrollCharts(x: Float) {
        val deltaX = x - lastTouchX
        Logger.d(TAG, "scrollChart deltaX$deltaX")
        chartApiList.forEach {
            it.chartWidget.handleScroll(deltaX)
        }
    }

    private fun getPointerSpacing(event: MotionEvent): Float {
        // Only pointers 0 and 1 count; example: dx 30 and dy 40 give 50.
        val x = event.getX(1) - event.getX(0)
        val y = event.getY(1) - event.getY(0)
        return Math.sqrt((x * x + y * y).toDouble()).toFloat()
    }

    private fun handleTouchUp() {
        touchHandler.removeCallbacksAndMessages(null)
        // With no fling running, a locked crosshair is restored right away; otherwise the fling's
        // end listener does it.
        if (!flingAnimation.isRunning && isCrosshairLocked()) {
            restoreCrosshairAfterFling()
        }
        if (isCrosshairActive() && isAutoScrollEnabled()) {
            // Panes refresh five seconds after release unless a new touch down clears the handler
            // first.
            clearHanlder.postDelayed({ chartApiList.forEach { it.chartWidget.refreshPaneState() } }, 5000)
        }
        // Resetting the mode also sends listeners a null gesture event through the touchMode
        // setter.
        touchMode = TouchMode.NONE
        parent.requestDisallowInterceptTouchEvent(false)
    }

    private fun notifyGestureEvent(event: MotionEvent?) {
        chartApiList.forEach { it.options.eventListener?.onTouchEvent(event) }
    }

    private fun notifyGestureEnd() {
        chartApiList.forEach { it.options.eventListener?.onLongPress() }
    }

    private fun notifyZoom(chartApi: ChartApi, scale: Float) {
        // A positive scale reports "amplify", and zero or a negative scale reports "reduce".
        chartApi.options.eventListener?.onZoom(if (scale > 0) "amplify" else "reduce")
    }

    private fun notifyScrollDirection(moveX: Float) {
        chartApiList.forEach { chartApi ->
            chartApi.options.eventListener?.onSlide(if (moveX > 0) "left" else "right")
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // The down point is recorded here, before children or the touch listener see the
            // event, so every later slop test uses it.
            MotionEvent.ACTION_DOWN -> {
                handleTouchDown(event)
            }

            MotionEvent.ACTION_MOVE -> {
                val touchX = event.x
                val touchY = event.y
                val moveX = touchX - touchStartX
                val moveY = touchY - touchStartY
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                // A mostly vertical move before any mode starts is returned unhandled without
                // going to children, so the parent can scroll.
                if (abs(moveX) < abs(moveY) && (abs(moveX) > touchSlop || abs(moveY) > touchSlop) && touchMode == TouchMode.NONE) {
                    // abandon vertical slide
                    parent.requestDisallowInterceptTouchEvent(false)
                    return false
                }
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Up and cancel go to children and the listener first, and only then does cleanup
                // reset the mode and re-enable parent interception.
                val handled = super.dispatchTouchEvent(event)
                handleTouchUp()
                return handled
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * NONE is the idle state; every mode other than NONE blocks both long-press promotions.
     */
    enum class TouchMode {
        LONG_PRESS_SHOW_CROSSHAIR,
        RELATIVE_MOVE_CROSSHAIR,
        DRAG,
        ZOOM,
        RANGE_SELECT,
        MULTI_POINTER_DOWN,
        NONE
    }

    inner class TouchHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                TOUCH_HANDLER_TYPE_LONG_PRESS_ONE_POINTER -> {
                    // Promotes the press to crosshair mode only if no drag, crosshair move or
                    // pinch started before the timeout.
                    if (touchMode == TouchMode.NONE) {
                        touchMode = TouchMode.LONG_PRESS_SHOW_CROSSHAIR
                        setCrosshairPosition(touchStartX, touchStartY)
                        notifyGestureEnd()
                    }
                }

                TOUCH_HANDLER_TYPE_LONG_PRESS_MULTI_POINTER -> {
                    val multiPointerCount = multiPointerEvent?.pointerCount
                    // Range select needs the copied event to still show two or more pointers and
                    // the mode to still be MULTI_POINTER_DOWN.
                    if (touchMode == TouchMode.MULTI_POINTER_DOWN && multiPointerCount != null && multiPointerCount > 1) {
                        touchMode = TouchMode.RANGE_SELECT
                        notifyGestureEvent(multiPointerEvent)
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "ChartsContainer"
        /**
         * Message codes for TouchHandler; both are sent with the system long-press timeout as
         * their delay.
         */
        const val TOUCH_HANDLER_TYPE_LONG_PRESS_ONE_POINTER = 1
        const val TOUCH_HANDLER_TYPE_LONG_PRESS_MULTI_POINTER = 2
    }
}
