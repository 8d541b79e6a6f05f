/*
 * Tracks one crosshair: a bar index, a price, their screen coordinates, the pane it sits in, and
 * the raw cursor position, and hands out renderers that draw it. setPosition marks it visible and
 * recomputes coordinates from the time scale and the pane's default price scale; it refreshes
 * renderers only when something changed. reset clears the state. Price-axis label views are built
 * per PriceScale on demand and cached until the crosshair is hidden or asked for another pane. Two
 * provider lambdas read the current state each time they are called.
 */
package com.evtanix.android.finance.chart.model

import unnamed.BasePriceScaleHolder
import unnamed.ChartController
import unnamed.ChartScaleManager
import unnamed.ContentProvider
import unnamed.CrosshairAxisRenderer
import unnamed.CrosshairLabelPane
import unnamed.CrosshairOptions
import unnamed.CrosshairPaneView
import unnamed.CrosshairPriceAndCoordinate
import unnamed.CrosshairTimeAndCoordinate
import unnamed.PriceScaleRendererFactory
import unnamed.ProviderOwner

/** 十字线 */
class Crosshair(val model: ChartController, options: CrosshairOptions) : BasePriceScaleHolder() {

    /**
     * This is set only by applyPosition and reset. While it is null, getSeriesForPane offers no
     * line renderer.
     */
    var pane: ChartScaleManager? = null
        private set

    /** 十字线是否初始化 */
    private var initialized = false
    /** 十字线是否展示 */
    internal var visible = false
        private set

    /**
     * This is the bar index last passed to setPosition; timeValueProvider looks up the label time
     * at it.
     */
    var index2 = 0
        private set
    /**
     * This is the x position from the time scale and is NaN after reset.
     */
    var timeCoordinate = Float.NaN
        private set
    /**
     * It stays NaN while the pane has no non-empty default price scale.
     */
    var priceCoordinate = Float.NaN
        private set

    /** 光标 x 轴位置 */
    internal var cursorX = Float.NaN
    /** 光标 y 轴位置 */
    internal var cursorY = Float.NaN
        private set

    /** 配置 */
    val options = options

    /**
     * Only an explicit true enables this; a null magnet setting counts as off.
     */
    val isMagnetEnabled
        get() = options.magnet == true

    /** 在指定窗格中显示线上价格标签 */
    fun isPriceLabelVisible(pane: ChartScaleManager): Boolean =
        pane == this.pane && options.horzLine?.visible != false

    /** 显示线上时间标签 */
    val isTimeLabelVisible get() = options.vertLine?.visible != false

    /**
     * 获取价格线数据
     */
    fun getPriceScaleRenderers(pane: ChartScaleManager, priceScale: PriceScale): List<PriceScaleRendererFactory> {
        // Cached axis views are dropped when the crosshair is hidden or another pane asks, so the
        // active pane's next call builds fresh ones.
        if (!visible || pane != this.pane) {
            // 清除
            priceScaleViews.clear()
        }
        return mutableListOf<PriceScaleRendererFactory>().apply {
            // Any pane other than the active one gets an empty list.
            if (pane == this@Crosshair.pane) {
                add(getOrCreatePriceScaleView(priceScaleViews, priceScale, priceValueProvider))
            }
        }
    }

    override fun getSeriesForPane(
        pane: ChartScaleManager,
        isIncludeAnimation: Boolean
    ): List<ContentProvider> {
        return mutableListOf<ContentProvider>().apply {
            // The line renderer is returned whenever some pane is set, whatever the pane argument
            // is; isIncludeAnimation is not read.
            if (this@Crosshair.pane != null) {
                add(lineRenderer)
            }
        }
    }

    private fun getVisiblePriceScale(pane: ChartScaleManager?): PriceScale? {
        // A null result makes applyPosition store a NaN price and price coordinate.
        return if (pane == null || pane.getDefaultPriceScale().isEmpty()) null else pane.getDefaultPriceScale()
    }

    override val drawables: List<ProviderOwner>
        get() = listOf(timeRenderer)

    /** 更新十字线位置 */
    internal fun setPosition(index: Int, price: Double, pane: ChartScaleManager) {
        if (!initialized) {
            initialized = true
        }
        visible = true
        updatePosition(index, price, pane)
    }

    /**
     * Only the line and time-label renderers are invalidated here; the cached price-axis views are
     * left alone.
     */
    override fun refresh() {
        lineRenderer.markDirty()
        timeRenderer.invalidate()
    }

    internal fun setOptions(options: CrosshairOptions) {
        // New settings are merged into the existing options object, so the reference held in
        // options stays the same.
        this.options.merge(options)
        refresh()
        model.invalidateLight()
    }

    internal fun resetCursor() {
        cursorX = Float.NaN
        cursorY = Float.NaN
    }

    /**
     * index2 is kept. Setting visible to false makes the next getPriceScaleRenderers call clear
     * the cached axis views.
     */
    internal fun reset() {
        visible = false

        price = Double.NaN
        timeCoordinate = Float.NaN
        priceCoordinate = Float.NaN
        pane = null
        resetCursor()

        refresh()
    }

    /**
     * This only stores the values and does not refresh any renderer.
     */
    internal fun setCursor(x: Float, y: Float) {
        cursorX = x
        cursorY = y
    }

    private fun updatePosition(index: Int, price: Double, pane: ChartScaleManager) {
        if (applyPosition(index, price, pane)) {
            refresh()
        }
    }

    /**
     * It snapshots the old state, writes the new one, and reports whether any field differs.
     */
    private fun applyPosition(index: Int, price: Double, pane: ChartScaleManager?): Boolean {
        val previousTimeCoordinate = timeCoordinate
        val previousPriceCoordinate = priceCoordinate
        val previousPrice = this.price
        val previousIndex2 = this.index2
        val previousPane = this.pane

        val priceScale = getVisiblePriceScale(pane)

        this.index2 = index
        timeCoordinate = model.timeScale.indexToCoordinate(index)
        this.pane = pane

        if (priceScale != null) {
            this.price = price
            this.priceCoordinate = priceScale.priceToCoordinate(price)
        } else {
            this.price = Double.NaN
            this.priceCoordinate = Float.NaN
        }

        // Float NaN is never equal to itself. So while priceCoordinate stays NaN, with a pane that
        // has no price scale, every update counts as changed and triggers a refresh.
        val coordinatesChanged = previousTimeCoordinate != timeCoordinate ||
                previousPriceCoordinate != priceCoordinate

        val indexOrPriceChanged = previousIndex2 != this.index2 ||
                previousPrice != this.price

        return coordinatesChanged || indexOrPriceChanged ||
                previousPane != this.pane
    }

    private fun getOrCreatePriceScaleView(
        map: MutableMap<PriceScale, CrosshairAxisRenderer>,
        priceScale: PriceScale,
        valueProvider: (PriceScale) -> CrosshairPriceAndCoordinate
    ): PriceScaleRendererFactory {
        return map.getOrPut(priceScale) {
            CrosshairAxisRenderer(this, priceScale, valueProvider, timeValueProvider)
        }
    }

    fun getPriceScaleView(priceScale: PriceScale): CrosshairAxisRenderer? {
        return priceScaleViews[priceScale]
    }

    /**
     * This needs pane to be non-null when it is invoked. It runs through axis views, which are
     * created only when the requested pane matches the crosshair's pane.
     */
    private val priceValueProvider: (PriceScale) -> CrosshairPriceAndCoordinate = { priceScale ->
        val price = this.price
        val priceCoordinate = this.priceCoordinate
        if (priceScale == pane!!.getDefaultPriceScale()) {
            // 当前窗格的默认价格轴直接使用十字线价格，其他价格轴按坐标换算
            CrosshairPriceAndCoordinate(price, priceCoordinate)
        } else {
            // Other scales turn the same y coordinate back into their own value, so every label
            // sits at one height.
            val logical = priceScale.coordinateToLogical(priceCoordinate, false)
            CrosshairPriceAndCoordinate(logical, priceCoordinate)
        }
    }

    /**
     * It yields null when the index has no time or the coordinate is NaN or infinite.
     */
    val timeValueProvider: () -> CrosshairTimeAndCoordinate? = {
        val timeValueCrosshair =
            model.timeScale.getTimeAtIndex(
                index2
            )
        val timeCoordinate = timeCoordinate
        if (timeValueCrosshair == null || timeCoordinate.isInfinite() || timeCoordinate.isNaN()) {
            null
        } else {
            CrosshairTimeAndCoordinate(
                timeValueCrosshair,
                timeCoordinate
            )
        }
    }

    private val lineRenderer = CrosshairPaneView(this)

    private var price = Double.NaN

    private val priceScaleViews: MutableMap<PriceScale, CrosshairAxisRenderer> = mutableMapOf()

    /**
     * Properties initialize in declaration order, so timeValueProvider must be declared above this
     * line or a null provider would be passed.
     */
    private val timeRenderer = CrosshairLabelPane(this, model, timeValueProvider)

}
