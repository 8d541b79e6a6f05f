/*
 * Coordinates one chart: it owns the ChartController model, keeps one PaneWidget per model pane,
 * stacks the panes vertically above an optional time axis and draws them. The model reports
 * changes through invalidateCallback, which posts applyInvalidation to the main thread. A Full
 * level rebuilds the panes, Full or Light also applies time-scale changes and refreshes the axis
 * and price views, and every level ends in invalidateViews. Zoom and scroll input goes to
 * listeners from options.handleTimeScaleOptions or else to the model, and clicks and long presses
 * become HoverInfo2 snapshots for the registered callbacks.
 */
package com.evtanix.android.finance.chart.gui

import android.graphics.Canvas
import android.graphics.Point
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.evtanix.android.finance.chart.CrosshairView
import com.evtanix.android.finance.chart.model.InvalidationLevel
import com.evtanix.android.finance.chart.model.TimeScaleInvalidationType
import com.zenvivo.b2c.android.wvb_chart.R
import kotlin.math.max
import kotlin.math.round
import unnamed.ChartController
import unnamed.ChartLabelRenderer
import unnamed.ChartOptions2
import unnamed.ChartSeries
import unnamed.DimenHelper
import unnamed.DisplaySize
import unnamed.HoverInfo2
import unnamed.IndexedTimeValue
import unnamed.InvalidationState
import unnamed.PaneWidget
import unnamed.ScrollZoomConfig
import unnamed.TimeScaleInvalidation

class ChartWidget(
  @JvmField val chartView: View,
  @JvmField val options: ChartOptions2
) {
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Posting through the main-looper handler means applyInvalidation runs on the main thread, after
   * the model's current call has returned rather than inside it.
   */
  private val invalidateCallback: (InvalidationState) -> Unit = { invalidateMask: InvalidationState ->
    handler.post {
      applyInvalidation(invalidateMask)
    }
  }
  /**
   * This must be declared after invalidateCallback, because property initializers run in order and
   * the controller receives the callback in its constructor.
   */
  @JvmField val model:ChartController = ChartController(invalidateCallback, options)
  private val timeAxisWidget: ChartLabelRenderer = ChartLabelRenderer(this)
  /**
   * draw sets this to the time axis rectangle, or empties it when the axis is hidden, so
   * handleTouch finds no axis hit before the first draw.
   */
  private val timeAxisBounds = RectF()
  private val touchHandler: ScrollZoomConfig? = options.handleTimeScaleOptions
  /**
   * Both stay 0 until onSizeChanged, so layouts done before then, including the one from init,
   * give every pane the minimum height.
   */
  private var width = 0
  private var height = 0
  private var paneWidgets = mutableListOf<PaneWidget>()
  private var clickCallback: ((HoverInfo2) -> Unit)? = null
  private var longPressCallback: ((HoverInfo2) -> Unit)? = null
  private var crosshairView: CrosshairView? = null // 十字线横纵轴绘制
  private var leftPriceMarks: LandScapePriceMarksWidget? = null // 价格label绘制
  private var rightPriceMarks: LandScapePriceMarksWidget? = null // 同上，
  init {
    // 长按的时候显示新的弹窗
    model.crosshairMoveHandler = { x: Int?, y: Point? ->
      fireLongPress(x,y)
    }
    syncPanesWithModel()
  }

  fun setClickCallback(callback: ((HoverInfo2) -> (Unit))?) {
    clickCallback = callback
  }
  fun setLongPressCallback(callback: ((HoverInfo2) -> (Unit))?) {
    longPressCallback = callback
  }
  fun pressFirstPane(x: Float, y: Float) {
    // Throws if no pane widgets exist yet.
    val pane = paneWidgets[0]
    pane.moveCrosshair(x,y)
  }
  /**
   * Widgets are removed or appended only at the tail, so widget i always ends up bound to model
   * pane i. New widgets send crosshair events to fireClick.
   */
  internal fun syncPanesWithModel() {
    val panes = model.panes
    val newCount = panes.size
    val oldCount = paneWidgets.size
    if (newCount < oldCount) {
      repeat(oldCount - newCount) {
        paneWidgets.removeAt(paneWidgets.size - 1)
      }
    }
    if (oldCount < newCount) {
      repeat(newCount - oldCount) {
        // it counts from 0, so the new widgets take model panes oldCount through newCount - 1.
        val pd = PaneWidget(this, panes[oldCount + it])
        pd.setCrosshairListener { x, y ->
          // 单击事件的处理，展示弹窗
          fireClick(x, y)
        }
        paneWidgets.add(pd)
      }
    }
    for (i in 0 until newCount) {
      val pane = panes[i]
      val paneWidget = paneWidgets[i]
      if (paneWidget.viewModel != pane) {
        paneWidget.viewModel = pane
      }
    }
    updatePaneLayout()
  }

  fun getTimeAxisHeight(): Float {
    return if (model.timeScaleModel.getOptions().visible == false) {
      0f
    } else {
      DimenHelper.getDimension2(R.dimen.dp_20)
    }
  }
  fun rebuildPanes() {
    syncPanesWithModel()
  }
  // 手势操作
  fun handleZoom( touchX: Float,  scale: Float) {
    val touchHandlerOption = options.handleTimeScaleOptions
    // With no handleTimeScaleOptions, zoom is always allowed. Otherwise isHandleZoom must be true.
    if (touchHandlerOption == null || touchHandlerOption.isHandleZoom == true) {
      // invoke returns Unit, so the model zooms only when no zoomListener is set. A set listener
      // replaces the model's own zoom.
      this.touchHandler?.zoomListener?.invoke(touchX, scale) ?: this.model.zoom(touchX, scale)
    }
  }
  // 纵向十字线
  fun setCrosshairView(crosshairView: CrosshairView) {
    this.crosshairView = crosshairView
  }

  fun updatePaneLayout() {
    val totalWidth = width
    val chartH = height
    val paneWidth = max(totalWidth - 0 - 0, 0)
    var usedHeight = 0
    val timeAxisTotalHeight = getTimeAxisHeight().toInt()
    val availableHeight = max(chartH - usedHeight - timeAxisTotalHeight, 0)
    // Heights are shared in proportion to getPaneIndex. With 600 px available and values 1 and 2,
    // the scale is 600 / 3 = 200.
    val paneScale = availableHeight / paneWidgets.sumOf { it.getPaneIndex().toDouble() }
    var accumulated = 0
    for ((pos, paneWidget) in paneWidgets.withIndex()) {
      paneWidget.viewModel = model.panes[pos]
      val isLast = pos == paneWidgets.size - 1
      // In that example the first pane gets round(1 * 200) = 200 and the last gets 600 - 200 =
      // 400. The last pane takes the remainder, which absorbs rounding.
      val rawHeight = if (isLast) (availableHeight - accumulated)
      else round(paneWidget.getPaneIndex() * paneScale).toInt()
      // Each pane gets at least 2 px, even when no height is available.
      val h = max(rawHeight, 2)
      accumulated += h
      val pm = paneWidget.viewModel
      if (pm != null) {
        model.setPaneHeight(pm, h)
      }
    }
    model.setWidth(paneWidth)
  }

  fun applyOptions(options: ChartOptions2) {
    model.applyOptions(options)
  }
  private fun applyTimeScaleInvalidations(invalidateMask: InvalidationState) {
    for (timeScale in invalidateMask.timeScaleInvalidations) {
      applyTimeScaleInvalidation(timeScale)
    }
  }
  private fun applyTimeScaleInvalidation(invalidation: TimeScaleInvalidation) {
    val ts = model.timeScale
    // Only range and right-offset changes reach the time scale. Any other type is only logged.
    when (invalidation.type) {
      TimeScaleInvalidationType.ApplyRange  -> {
        val range = invalidation.value
        if (range != null) {
          ts.setRange(range)
        }
      }
      TimeScaleInvalidationType.ApplyRightOffset -> {
        invalidation.offset?.let { ts.setRightOffset(it) }
      }
      else -> {
        Log.e("ChartWidget", "applyTimeScaleInvalidation: ")
      }
    }
  }
  fun refreshPaneState() {
    toggleFirstPane()
  }
  /**
   * Returns true and clears the first pane's crosshair only when the model's crosshair is hidden.
   */
  fun toggleFirstPane(): Boolean {
    val crosshairModel = model.crosshairModel
    return if (!crosshairModel.visible) {
      paneWidgets[0].clearCrosshair(true)
      true
    } else {
      false
    }
  }
  /**
   * The canvas is not drawn on here. Each marks widget is given the first pane's price scale and
   * keeps its current size, and its own onDraw does the painting.
   */
  fun drawPriceMarks(canvas: Canvas) {
    leftPriceMarks?.let {
      paneWidgets[0].viewModel?.let { pane -> it.setPriceScale(pane.leftPriceScale) }
      it.adjustSize(it.getWidth(), it.getHeight())
    }
    rightPriceMarks?.let {
      paneWidgets[0].viewModel?.let { pane -> it.setPriceScale(pane.rightPriceScale) }
      it.adjustSize(it.getWidth(), it.getHeight())
    }
  }
  /**
   * This follows the same layout as draw but calls the panes' and the axis's draw rather than
   * drawAll and render, and it leaves timeAxisBounds unchanged.
   */
  fun drawOverlays(canvas: Canvas) {
    val timeAxisH = getTimeAxisHeight()
    // 1) 其余 pane 内容
    canvas.save()
    canvas.clipRect(0f, 0f, width.toFloat(), (height.toFloat() - timeAxisH))
    for (pd in paneWidgets) {
      pd.draw(canvas, DisplaySize(width, (height.toFloat() - timeAxisH).toInt(), chartView.context))
    }
    canvas.restore()
    // 3) 时间轴（最后画）
    if (timeAxisH != 0f) {
      canvas.save()
      canvas.translate(0f, height.toFloat() - timeAxisH)
      val rctx = DisplaySize(width, getTimeAxisHeight().toInt(), chartView.context)
      timeAxisWidget.draw(canvas, rctx)
      canvas.restore()
    }
  }
  fun applyInvalidation(invalidateMask: InvalidationState) {
    val level = invalidateMask.globalLevel
    if (level == InvalidationLevel.Full) {
      rebuildPanes()
    }
    // Cursor and ANIMATION levels skip the time-scale, axis and price-view updates.
    if (level == InvalidationLevel.Full || level == InvalidationLevel.Light) {
      applyTimeScaleInvalidations(invalidateMask)
      timeAxisWidget.refresh()
      for (pw in paneWidgets) {
        pw.updatePriceViews()
      }
    }
    invalidateViews(level)
  }

  fun getChartView(): View {
    return chartView
  }
  fun getModel(): ChartController {
    return model
  }
  /**
   * time is a bar index: series with no item at it are left out of seriesData, and the reported
   * time is that index's timestamp.
   */
  fun createCrosshairInfo(time: Int?, point: Point?): HoverInfo2 {
    val snapshot = mutableMapOf<ChartSeries, IndexedTimeValue>()
    time?.let {
      for (source in this.model.series) {
        val value = source.plotList.findItem(it)
        if (value != null) {
          snapshot.put(source, value)
        }
      }
    }
    return HoverInfo2(
      time = time?.let { this.model.timeScale.getPointAtIndex(it)?.time?.timestamp },
      index = time,
      point = point,
      seriesData = snapshot,
      hoveredObject = this.model.dataSource?.hoveredObject?.area,
      extraIdentity = this.model.dataSource?.hoveredObject?.data,
      itemDrawRect = this.model.dataSource?.hoveredObject?.rect
    )
  }
  fun getChartModel(): ChartController {
    return model
  }
  fun getOptions(): ChartOptions2 {
    return options
  }
  fun handleTouch(touchX: Float, touchY: Float): Boolean {
    var recalculated: Boolean
    // A time-axis clickHandler that returns true consumes the touch, so the panes never see it.
    if (timeAxisBounds.contains(touchX, touchY)) {
      val timeScaleModel = model.timeScaleModel
      val recaculate = timeScaleModel.getOptions().clickHandler?.invoke(touchX, touchY)
      if (recaculate == true) {
        recalculated = true
        return recalculated
      }
    }
    recalculated = false
    if (paneWidgets.isNotEmpty()) {
      val pw = paneWidgets.first()
      // Only the first pane gets the touch, and its crosshair result is what the method returns.
      recalculated = pw.updateCrosshair(touchX, touchY)
      pw.dispatchClick(touchX, touchY)
    }
    return recalculated
  }
  fun fireClick(time: Int?, point: Point?) {
    clickCallback?.invoke(createCrosshairInfo(time, point))
  }
  fun fireLongPress(time: Int?, point: Point?) {
    longPressCallback?.invoke(createCrosshairInfo(time, point))
  }
  fun draw(canvas: Canvas) {
    val timeAxisH = getTimeAxisHeight()
    // 1) 其余 pane 内容
    canvas.save()
    canvas.clipRect(0f, 0f, width.toFloat(), (height.toFloat() - timeAxisH))
    for (pd in paneWidgets) {
      pd.drawAll(canvas, DisplaySize(width, (height.toFloat() - timeAxisH).toInt(), chartView.context))
    }
    canvas.restore()
    // 3) 时间轴（最后画）
    if (timeAxisH != 0f) {
      canvas.save()
      canvas.translate(0f, height.toFloat() - timeAxisH)
      val rctx = DisplaySize(width, timeAxisH.toInt(), chartView.context)
      // The bounds are in untranslated view coordinates, matching the touch points that
      // handleTouch tests.
      timeAxisBounds.set(0f, height - timeAxisH, width.toFloat(), height.toFloat())
      timeAxisWidget.render(canvas, rctx)
      canvas.restore()
    }else{
      timeAxisBounds.set(0f, 0f, 0f, 0f)
    }
  }

  fun invalidateViews(level: InvalidationLevel) {
    // Cursor and ANIMATION changes do not redraw the main view. The crosshair and price-mark views
    // are invalidated at every level.
    if (level != InvalidationLevel.Cursor && level != InvalidationLevel.ANIMATION) {
      chartView.invalidate()
    }
    crosshairView?.invalidate()
    leftPriceMarks?.invalidate()
    rightPriceMarks?.invalidate()
  }

  fun onSizeChanged(width: Int, height: Int) {
    // An unchanged size returns early, so repeated calls from onSizeChanged and resize cost
    // nothing.
    if (this.height == height && this.width == width) {
      return
    }
    this.height = height
    this.width = width
    // A new size lays the panes out again (a full invalidation), so the scales get the new width and height.
    model.invalidateFull()
  }

  fun handleScroll(deltaX: Float) {
    val touchHandlerOption = options.handleTimeScaleOptions
    if (touchHandlerOption == null || touchHandlerOption.isHandleScroll == true) {
      // Same rule as handleZoom: a scrollListener replaces the model's own pixel scroll.
      this.touchHandler?.scrollListener?.invoke(deltaX) ?: this.model.scrollByPixels(deltaX)
    }
  }
}
