/*
 * Wraps a ChartWidget built from a ChartView and options, creating typed series sources and
 * routing their data into the shared widget model. Each series is created in the model, wrapped in
 * a PriceSeriesApiAdapter and recorded in seriesMap, which later maps model series back to sources
 * for hover and click events. Data arriving through onSeriesData is merged by a SeriesDataStore
 * and applied to the model's time scale, series and panes in one pass. A CrosshairView attached
 * here draws its overlays through this object.
 */
package com.evtanix.android.finance.chart.api

import android.graphics.Canvas
import com.evtanix.android.finance.chart.CrosshairView
import com.evtanix.android.finance.chart.gui.ChartView
import com.evtanix.android.finance.chart.gui.ChartWidget
import com.evtanix.android.finance.chart.model.InvalidationLevel
import unnamed.AreaSeriesOptions
import unnamed.ChartApi2
import unnamed.ChartMarkerData
import unnamed.ChartOptions2
import unnamed.ChartPriceScaleAdapter
import unnamed.ChartPriceHelper
import unnamed.ChartSeries
import unnamed.ChartTimeScaleAdapter
import unnamed.ChartValueSource
import unnamed.CandleBar
import unnamed.ColorValuePoint
import unnamed.ColoredChartPoint
import unnamed.ColoredPricePoint
import unnamed.ColoredTimePoint
import unnamed.CrosshairDelegate
import unnamed.EventParams
import unnamed.HoverInfo2
import unnamed.IndexedTimeValue
import unnamed.MarkerHoverState
import unnamed.PanelController
import unnamed.PositionMarker
import unnamed.PriceScaleOptions
import unnamed.PriceScaleOptions2
import unnamed.PriceSeriesApiAdapter
import unnamed.RangeSliderController
import unnamed.SeriesDataCallback
import unnamed.SeriesDataStore
import unnamed.StyledLinePoint
import unnamed.TimestampBase

/**
 * 图表 API，实现 SeriesDataCallback 与 ChartApi2。
 */
class ChartApi(view: ChartView, options: ChartOptions2) : SeriesDataCallback, ChartApi2 {

    val chartWidget: ChartWidget = ChartWidget(view, options)

    /**
     * Runs after chartWidget is set, since initializers run in declaration order, giving the view
     * a reference to the same widget.
     */
    init {
        view.chartWidget = chartWidget
    }

    /**
     * Accumulates per-series data and time-scale points; its results feed applyUpdate.
     */
    private val updateBuilder = SeriesDataStore()

    /** series -> source，系列创建时登记 */
    private val seriesMap: MutableMap<ChartSeries, ChartValueSource<TimestampBase>> = mutableMapOf()

    /**
     * The time-scale and layout helpers both wrap the widget's single model, so changes through
     * either act on the chart's shared state.
     */
    val timeScale: RangeSliderController = ChartTimeScaleAdapter(chartWidget.model)

    val layout: PanelController = CrosshairDelegate(chartWidget.model)

    /**
     * Read through the widget each time, so it reflects options passed to applyOptions.
     */
    val options: ChartOptions2 get() = chartWidget.options

    /** 刷新模型 */
    fun clearModel() = chartWidget.model.refreshPanes()

    /** 附加十字线视图 */
    fun attachCrosshair(view: CrosshairView) {
        view.chartApi = this
        chartWidget.setCrosshairView(view)
    }

    /** 移除系列 */
    fun removeSeries(series: ChartValueSource<TimestampBase>) {
        // Returns without effect when the source was not created here or was already removed.
        val key = findSeriesKey(series) ?: return
        // The store's update is taken before the model drops the series, and the map entry is
        // removed last, after the update is applied.
        val result = updateBuilder.getSeries(key)
        chartWidget.model.removeSeries(key)
        applyUpdate(result)
        seriesMap.remove(key)
    }

    /** 应用更新到模型 */
    private fun applyUpdate(result: SeriesDataStore.UpdateResult) {
        val model = chartWidget.model
        val ts = result.timeScale
        // Time-scale points are applied first, then each series' data, then panes are refreshed
        // once for the whole batch.
        model.updateTimeScaleData(ts.baseIndex, ts.points, ts.firstChangedPointIndex)
        result.series.forEach { (s, r) -> s.setData(r.data) }
        model.refreshPanes()
    }

    /** 设置十字线位置 */
    fun setCrosshairPosition(x: Float, y: Float) = chartWidget.pressFirstPane(x, y)

    /** 启动 Reveal 动画，图表从左向右逐渐展开显示 */
    fun startReveal() {
        (chartWidget.chartView as? ChartView)?.startRevealAnimation()
    }

    /** 订阅点击事件 */
    fun subscribeClick(handler: (EventParams) -> Unit) {
        // The widget's click callback receives internal hover info, which is converted here before
        // it reaches the handler.
        chartWidget.setClickCallback { handler(toClickEvent(it)) }
    }

    /** 订阅十字线移动事件 */
    fun subscribeCrosshairMove(handler: (MarkerHoverState) -> Unit) {
        chartWidget.setLongPressCallback { handler(toCrosshairEvent(it)) }
    }

    /** 取消订阅十字线移动事件 */
    fun unsubscribeCrosshairMove() = chartWidget.setLongPressCallback(null)

    /**
     * These casts are unchecked: generic types are erased, so a wrong point type surfaces only
     * when the values are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun addTriangleSeries(options: PriceScaleOptions?): ChartValueSource<ColorValuePoint> =
        addSeries("Triangle", options) as ChartValueSource<ColorValuePoint>

    override fun priceScale(priceScaleId: String): ChartPriceHelper =
        ChartPriceScaleAdapter(chartWidget, priceScaleId)

    override fun invalidate(level: InvalidationLevel) = chartWidget.invalidateViews(level)

    /**
     * Every incoming data set is merged into updateBuilder, and the resulting update is applied
     * immediately.
     */
    override fun onSeriesData(series: ChartSeries, data: List<TimestampBase>) =
        applyUpdate(updateBuilder.setSeriesData(series, data))

    /** 添加面积系列 */
    @Suppress("UNCHECKED_CAST")
    fun addAreaSeries(options: PriceScaleOptions? = AreaSeriesOptions()): ChartValueSource<StyledLinePoint> =
        addSeries("Area", options) as ChartValueSource<StyledLinePoint>

    /**
     * 添加柱状系列
     *
     * @param options 价格刻度配置，为空时使用默认配置
     */
    @Suppress("UNCHECKED_CAST")
    fun addBarSeries(options: PriceScaleOptions? = null): ChartValueSource<CandleBar> =
        addSeries("Bar", options) as ChartValueSource<CandleBar>

    /**
     * 添加 K 线系列（蜡烛图）
     */
    @Suppress("UNCHECKED_CAST")
    fun addCandlestickSeries(): ChartValueSource<CandleBar> =
        addSeries("Candlestick") as ChartValueSource<CandleBar>

    /**
     * 添加圆点系列
     *
     * @param options 价格系列配置
     */
    @Suppress("UNCHECKED_CAST")
    fun addCircleSeries(options: PriceScaleOptions2?): ChartValueSource<ColoredPricePoint> =
        addSeries("Circle", options) as ChartValueSource<ColoredPricePoint>

    /**
     * 添加柱状图系列
     *
     * @param options 价格刻度配置
     */
    @Suppress("UNCHECKED_CAST")
    fun addHistogramSeries(options: PriceScaleOptions? = null): ChartValueSource<ColoredChartPoint> =
        addSeries("Histogram", options) as ChartValueSource<ColoredChartPoint>

    /**
     * 添加线形系列
     *
     * @param options 价格刻度配置
     */
    @Suppress("UNCHECKED_CAST")
    fun addLineSeries(options: PriceScaleOptions? = null): ChartValueSource<ColoredTimePoint> =
        addSeries("Line", options) as ChartValueSource<ColoredTimePoint>

    /**
     * 添加文本标记系列
     *
     * @param options 价格刻度配置
     */
    @Suppress("UNCHECKED_CAST")
    fun addTextSeries(options: PriceScaleOptions?): ChartValueSource<PositionMarker> =
        addSeries("Text", options) as ChartValueSource<PositionMarker>

    /** 应用选项 */
    fun applyOptions(options: ChartOptions2) = chartWidget.applyOptions(options)

    /**
     * 添加系列。
     */
    fun addSeries(type: String, options: PriceScaleOptions? = null): ChartValueSource<TimestampBase> {
        // A null options argument becomes a default PriceScaleOptions, so addAreaSeries(null) gets
        // no AreaSeriesOptions defaults.
        val opts = options ?: PriceScaleOptions()
        val series = chartWidget.model.createSeries(type, opts)
        val source = PriceSeriesApiAdapter<TimestampBase>(series, this, this)
        // Registration is required: getSeriesApi and findSeriesKey only know series recorded here.
        seriesMap[series] = source
        return source
    }

    /** 将内部 HoverInfo 转为对外十字线事件 */
    fun toCrosshairEvent(ph: HoverInfo2): MarkerHoverState {
        val dataMap = mutableMapOf<ChartValueSource<TimestampBase>, IndexedTimeValue>()
        val markers = mutableListOf<ChartMarkerData>()
        ph.seriesData.forEach { (s, data) ->
            val src = getSeriesApi(s)
            dataMap[src] = data
            // Markers come only from visible series and only at the hovered time; with a null time
            // the list stays empty.
            if (s.isVisible()) {
                val m = s.markers.filter { ph.time != null && it.time == ph.time }
                markers.addAll(m)
            }
        }
        // The index is passed as a Float logical position, which is null when no index is hovered.
        return MarkerHoverState(
            time = ph.time,
            logical = ph.index?.toFloat(),
            point = ph.point,
            seriesData = dataMap,
            hoveredObjectId = ph.hoveredObject,
            itemDrawRect = ph.itemDrawRect,
            extraIdentity = ph.extraIdentity,
            markers = markers
        )
    }

    /** 将内部 HoverInfo 转为对外点击事件 */
    fun toClickEvent(ph: HoverInfo2): EventParams {
        val dataMap = mutableMapOf<ChartValueSource<TimestampBase>, IndexedTimeValue>()
        ph.seriesData.forEach { (s, data) ->
            dataMap[getSeriesApi(s)] = data
        }
        // Unlike the crosshair event, no markers are gathered and series visibility is ignored.
        return EventParams(
            time = ph.time,
            logical = ph.index?.toFloat(),
            point = ph.point,
            seriesData = dataMap,
            hoveredSeries = ph.hoveredObject,
            hoveredObjectId = ph.itemDrawRect,
            extraIdentity = ph.extraIdentity
        )
    }

    /** 由系列获取对应的 API 系列 */
    fun getSeriesApi(series: ChartSeries): ChartValueSource<TimestampBase> {
        // Throws NullPointerException for a series that was never added through addSeries or has
        // since been removed.
        return seriesMap[series]!!
    }

    /** 绘制叠加层，供 CrosshairView 绘制时调用 */
    fun drawChart(canvas: Canvas) = chartWidget.drawOverlays(canvas)

    /** 绘制价格标记 */
    fun drawOverlay(canvas: Canvas) = chartWidget.drawPriceMarks(canvas)

    /** 查找系列对应的内部系列 */
    private fun findSeriesKey(series: ChartValueSource<TimestampBase>): ChartSeries? {
        // Linear scan by equality that returns the first model series whose source matches; a
        // source from another ChartApi yields null.
        seriesMap.forEach { (k, v) ->
            if (series == v) {
                return k
            }
        }
        return null
    }
}
