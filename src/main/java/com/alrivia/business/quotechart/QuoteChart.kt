/*
 * Implements a chart view whose drawing, tap handling, highlighting and attach/detach events are
 * passed to one base component and an ordered list of extra components. setData stores the data
 * and then rebuilds every component's buffers through QuoteRender. QuoteRender draws components
 * whose level is below the base chart's level first, then the base chart, then the rest. Short
 * taps caught by the touch listener go to an optional ClickInterceptor first, then to the
 * components in the same order. Highlights are set by showHighlight and cleared by resetHighLight,
 * while the breath and signal effects are drawn in a GifContainer child that is added on first
 * use.
 */
package com.alrivia.business.quotechart

import android.content.Context
import android.graphics.Canvas
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.alrivia.business.quotechart.components.GifContainer
import com.alrivia.business.quotechart.components.QuoteHighter
import com.alrivia.business.quotechart.components.base.BaseQuoteComponent
import com.alrivia.business.quotechart.entities.HighLowEntity
import com.alrivia.sdk.charts.charts.BarLineChartBase
import com.landevex.entities.EQBasicStockInfo
import java.util.LinkedList
import unnamed.BarData
import unnamed.CandleData
import unnamed.CombinedChartInterface
import unnamed.CombinedData
import unnamed.DataRendererBase
import unnamed.DataSetList
import unnamed.HandlerUtils
import unnamed.ChartHighlight
import unnamed.ItemList
import unnamed.ItemList2
import unnamed.QuoteColorProvider
import unnamed.ServiceLocator
import unnamed.TradeColors

@Suppress("LeakingThis")
class QuoteChart @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BarLineChartBase<CombinedData>(context, attrs, defStyleAttr), CombinedChartInterface {

    /**
     * Read only by showBreath, to choose between the crypto and regular bid/ask colors.
     */
    var stockInfo: EQBasicStockInfo? = null
    var mDrawBarShadowEnabled = false
    private var mDrawValueAboveBarEnabled = true
    var mHighlightFullBarEnabled = false
    private var animatorContainer: GifContainer? = null
    /**
     * While true, valuesToHighlight returns true even when the stored coordinates are negative.
     */
    var showHighlight = false

    fun getAnimatorContainer(): GifContainer? {
        return animatorContainer
    }

    fun setAnimatorContainer(animatorContainer: GifContainer?) {
        this.animatorContainer = animatorContainer
    }

    /**
     * Together with highlightY, -1 marks no highlight position; valuesToHighlight needs both
     * values to be zero or more.
     */
    var highLightX = -1f

    var highlightY = -1f

    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL, and returned from onTouch, so
     * events are consumed only while a press is in progress.
     */
    var isTouching: Boolean = false

    private var clickInterceptor: ClickInterceptor? = null

    fun getClickInterceptor(): ClickInterceptor? {
        return clickInterceptor
    }

    fun setClickInterceptor(clickInterceptor: ClickInterceptor?) {
        this.clickInterceptor = clickInterceptor
    }

    private var highlightProvider: HighlightProvider? = null

    fun getHighlightProvider(): HighlightProvider? {
        return highlightProvider
    }

    fun setHighlightProvider(highlightProvider: HighlightProvider?) {
        this.highlightProvider = highlightProvider
    }

    /**
     * Delay in milliseconds before showHighlight runs resetHighLight(true) when it is given two
     * negative coordinates.
     */
    val highlightShowTime: Long = 5_000L

    /**
     * Checked again on every touch event, so setting this to false later makes the listener return
     * false for everything.
     */
    var touchable = true

    /**
     * Assigning a new base chart runs its initRender against this chart.
     */
    var baseChart: BaseQuoteComponent = BaseQuoteComponent(11)
        set(value) {
            field = value
            value.initRender(this@QuoteChart)
        }

    /**
     * addComponent keeps this list sorted by ascending level, and QuoteRender relies on that
     * order; assigning the list directly skips both that ordering and initRender.
     */
    var componentList: LinkedList<BaseQuoteComponent> = LinkedList()


    /**
     * An equal component already in the list is ignored. Example: with levels [5, 11, 20], adding
     * a level-11 component gives [5, 11 (new), 11, 20]. The method returns right after inserting,
     * so the loop's iterator is not used once the list has changed.
     */
    fun addComponent(component: BaseQuoteComponent) {
        if (componentList.contains(component)) {
            return
        }
        component.initRender(this)
        // Keep the list ordered by level: insert before the first component of an equal or higher level
        for (comp in componentList) {
            if (comp.level >= component.level) {
                componentList.add(componentList.indexOf(comp), component)
                return
            }
        }
        componentList.addLast(component)
    }


    /**
     * onRemove runs before the list removal, even if the component was never added.
     */
    fun removeComponent(component: BaseQuoteComponent) {
        component.onRemove(this)
        componentList.remove(component)
    }

    /**
     * Turns off axes, legend, description and offsets, then installs QuoteRender and QuoteHighter
     * so that all drawing and highlighting goes through the components.
     */
    init {
        xAxis.setEnabled(false)
        axisLeft.setEnabled(false)
        axisRight.setEnabled(false)
        legend.setEnabled(false)
        description.setEnabled(false)
        minOffset = 0f
        setExtraOffsets(0f, 0f, 0f, 0f)
        mRenderer = QuoteRender(this)
        setHighlighter(QuoteHighter(this))
        setNoDataText("")
        // touchable still holds its initial true here, so the listener is installed; later changes
        // take effect inside onTouch.
        if (touchable) {
            setOnTouchListener(object : View.OnTouchListener {
                // Time and position of the last ACTION_DOWN, used to tell a tap from a drag.
                var time: Long = 0
                var x = 0f
                var y = 0f

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (!touchable) {
                        return false
                    }
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            time = System.currentTimeMillis()
                            x = event.x
                            y = event.y
                            isTouching = true
                        }

                        MotionEvent.ACTION_UP -> {
                            // A short tap that barely moved counts as a click on a point
                            if (System.currentTimeMillis() - time < 500 && ((event.y - y) * (event.y - y) + (event.x - x) * (event.x - x) < 10)) {
                                // If the interceptor handles the tap, the components are not asked
                                // and the event is consumed.
                                if (clickInterceptor?.needDealClick(event.x, event.y) == true) {
                                    isTouching = false
                                    return true
                                }
                                // True means a component or the base chart handled the tap, so the
                                // chart is redrawn.
                                if ((mRenderer as QuoteRender).onPointClick(
                                        event.x, event.y
                                    )
                                ) {
                                    invalidate()
                                }
                            }
                            isTouching = false
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            isTouching = false
                        }
                    }
                    // After an up or cancel this is false unless the interceptor returned early
                    // above.
                    return isTouching
                }
            })
        }
    }

    /**
     * Buffers are rebuilt after super has stored the new data, so the components read the current
     * data.
     */
    override fun setData(data: CombinedData?) {
        super.setData(data)
        mRenderer.initBuffers()
    }

    inner class QuoteRender(var chart: QuoteChart) :
        DataRendererBase(this@QuoteChart.animator, mViewPortHandler) {
        override fun initBuffers() {
            baseChart.initBuffers()
            for (component in componentList) {
                component.initBuffers()
            }
        }

        // Components below the base chart's level are drawn before it, the others after it
        override fun drawData(c: Canvas) {
            if (componentList.isEmpty()) {
                baseChart.drawData(c, chart)
                return
            }
            // drawBase makes sure the base chart is drawn exactly once. Example: with the base at
            // level 11 and components at 5 and 20, the order is 5, base, 20; if every component is
            // below 11, the base chart is drawn after the loop.
            var drawBase = false
            for (comp in componentList) {
                if (comp.level < baseChart.level) {
                    comp.drawData(c, chart)
                    continue
                }
                if (!drawBase) {
                    baseChart.drawData(c, chart)
                    drawBase = true
                }
                comp.drawData(c, chart)
            }
            if (!drawBase) {
                baseChart.drawData(c, chart)
            }
        }

        /**
         * Uses the same level ordering as drawData.
         */
        override fun drawExtras(c: Canvas) {
            if (componentList.isEmpty()) {
                baseChart.drawExtras(c, chart)
                return
            }
            var drawBase = false
            for (comp in componentList) {
                if (comp.level < baseChart.level) {
                    comp.drawExtras(c, chart)
                    continue
                }
                if (!drawBase) {
                    baseChart.drawExtras(c, chart)
                    drawBase = true
                }
                comp.drawExtras(c, chart)

            }
            if (!drawBase) {
                baseChart.drawExtras(c, chart)
            }
        }

        /**
         * Uses the same level ordering as drawData.
         */
        override fun drawValues(c: Canvas) {
            if (componentList.isEmpty()) {
                baseChart.drawValues(c, chart)
                return
            }
            var drawBase = false
            for (comp in componentList) {
                if (comp.level < baseChart.level) {
                    comp.drawValues(c, chart)
                    continue
                }
                if (!drawBase) {
                    baseChart.drawValues(c, chart)
                    drawBase = true
                }
                comp.drawValues(c, chart)
            }

            if (!drawBase) {
                baseChart.drawValues(c, chart)
            }
        }

        /**
         * Offers the tap in draw order and stops at the first handler that returns true. The base
         * chart is asked just before the first component at or above its level, or at the end if
         * there is none. A component that handles the tap triggers invalidate here; the base
         * chart's handling relies on the caller's redraw.
         */
        fun onPointClick(x: Float, y: Float): Boolean {
            if (componentList.isEmpty()) {
                return baseChart.onPointClick(x, y)
            }
            var drawBase = false
            for (comp in componentList) {
                if (comp.level >= baseChart.level) {
                    if (!drawBase) {
                        drawBase = true
                        if (baseChart.onPointClick(x, y)) {
                            return true
                        }
                    }
                }
                if (comp.onPointClick(x, y)) {
                    invalidate()
                    return true
                }
            }
            if (!drawBase) {
                return baseChart.onPointClick(x, y)
            }
            return false
        }

        /**
         * Passes the coordinates to the base chart, then to each component in list order, without
         * any level split.
         */
        fun prepareHighLight(x: Float, y: Float) {
            baseChart.prepareHighLight(chart, x, y)
            for (component in componentList) {
                component.prepareHighLight(chart, x, y)
            }
        }

        /**
         * The base chart draws its highlight first, then every component in list order, regardless
         * of level.
         */
        override fun drawHighlighted(c: Canvas, highlights: Array<ChartHighlight>?) {
            baseChart.drawHighlighted(c, highlights)
            for (component in componentList) {
                component.drawHighlighted(c, highlights)
            }
        }
    }

    /**
     * Hides the highlight and the breath effect, resets every component, clears the base chart's
     * bounds, restores automatic left-axis limits and then drops the chart data through clear().
     */
    fun reset() {
        resetHighLight(false)
        hideBreath()
        baseChart.reset(this)
        baseChart.min = null
        baseChart.max = null
        baseChart.minValue = null
        baseChart.maxValue = null
        for (component in componentList) {
            component.reset(this)
        }
        axisLeft.resetAxisMinimum()
        axisLeft.resetAxisMaximum()
        clear()
    }

    override fun getCombinedData(): CombinedData? {
        return mData
    }

    /**
     * Each of these data getters returns null until data has been set.
     */
    override fun getLineData(): DataSetList? {
        return mData?.lineData
    }

    override fun getBarData(): BarData? {
        return mData?.barData
    }

    override fun getScatterData(): ItemList? {
        return mData?.scatterData
    }

    override fun getCandleData(): CandleData? {
        return mData?.candleData
    }

    override fun getBubbleData(): ItemList2? {
        return mData?.bubbleData
    }

    override fun isDrawValueAboveBarEnabled(): Boolean {
        return mDrawValueAboveBarEnabled
    }

    override fun isDrawBarShadowEnabled(): Boolean {
        return mDrawBarShadowEnabled
    }

    override fun isHighlightFullBarEnabled(): Boolean {
        return mHighlightFullBarEnabled
    }

    /**
     * Components resume after the base chart, in list order; onDetachedFromWindow pauses them in
     * the same order.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        baseChart.onResume(this)
        for (component in componentList) {
            component.onResume(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        baseChart.onPause(this)
        for (component in componentList) {
            component.onPause(this)
        }
    }

    /**
     * Creates the overlay on first use and adds it as child 0 filling the chart; showBreath and
     * showSignal create it the same way.
     */
    fun getGifContainer(): GifContainer {
        if (null == animatorContainer) {
            animatorContainer = GifContainer(context)
            val layoutParams: ViewGroup.LayoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(animatorContainer, 0, layoutParams)
        }
        return animatorContainer!!
    }

    fun getRectByIndex(index: Int): HighLowEntity? {
        return baseChart.getRectByX(index, this)
    }

    /**
     * Calls made off the main thread are posted to it, and the reposted call then takes the first
     * branch.
     */
    override fun invalidate() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.invalidate()
        } else {
            HandlerUtils.runOnMainThread {
                invalidate()
            }
        }
    }

    override fun valuesToHighlight(): Boolean {
        return highLightX >= 0 && highlightY >= 0 || showHighlight
    }

    /**
     * Two negative coordinates schedule a reset after highlightShowTime; any other pair sets
     * showHighlight, so (-1, 30) still turns it on. The coordinates are stored and prepared in
     * both cases.
     */
    fun showHighlight(highLightX: Float, highlightY: Float) {
        if (highLightX < 0 && highlightY < 0) {
            HandlerUtils.runOnMainThreadDelayed({ resetHighLight(true) }, highlightShowTime)
        } else {
            showHighlight = true
        }
        this.highLightX = highLightX
        this.highlightY = highlightY
        (mRenderer as QuoteRender).prepareHighLight(highLightX, highlightY)
        invalidate()
    }

    /**
     * highLightX and highlightY are left unchanged, so after this valuesToHighlight depends only
     * on them.
     */
    fun resetHighLight(isRemoveHeader: Boolean) {
        highlightProvider?.onHighlightHide()
        showHighlight = false
        baseChart.resetHighLight(isRemoveHeader)
        componentList.forEach {
            it.resetHighLight(isRemoveHeader)
        }
        invalidate()
    }

    /**
     * Synchronized on the chart, so concurrent calls do not both create the overlay container.
     */
    @Synchronized
    fun showBreath(pointX: Float, pointY: Float, isBid: Boolean, color: Int?) {
        if (null == animatorContainer) {
            animatorContainer = GifContainer(context)
            val layoutParams: ViewGroup.LayoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(animatorContainer, 0, layoutParams)
        }
        animatorContainer?.let {
            it.showBreath = true
            it.pointX = pointX
            it.pointY = pointY
            val isCrypto = stockInfo?.isCrypto == true
            // A color passed in wins; otherwise crypto status and the bid/ask side choose from
            // TradeColors.
            it.colorInner = if (color != null) color else
                (if (isCrypto) if (isBid) TradeColors.cryptoUpColor2 else TradeColors.cryptoDownColor2 else if (isBid) TradeColors.upColor2 else TradeColors.downColor2)
            val colorProvider = ServiceLocator.getService(
                    QuoteColorProvider::class.java
            )
            // A given color is reused for the outer ring with 20% alpha
            it.colorOut = if (color != null) (0x33000000 or (color and 0xffffff)) else if (isCrypto) if (isBid) colorProvider.getCryptoBidBg() else colorProvider.getCryptoAskBg() else if (isBid) colorProvider.getBidBg() else colorProvider.getAskBg()
            // postInvalidate can be called from any thread, unlike invalidate on the plain
            // container.
            it.postInvalidate()
        }
    }

    /**
     * Does nothing if no container has been created yet.
     */
    fun hideBreath() {
        animatorContainer?.showBreath = false
        animatorContainer?.postInvalidate()
    }

    fun showSignal() {
        if (null == animatorContainer) {
            animatorContainer = GifContainer(context)
            val layoutParams: ViewGroup.LayoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(animatorContainer, 0, layoutParams)
        }
        animatorContainer?.postInvalidate()
    }

    /**
     * onHighlightHide is called at the start of every resetHighLight.
     */
    interface HighlightProvider {
        fun getHighlightData(highlight: ChartHighlight, baseQuoteComponent: BaseQuoteComponent): Any?

        fun onHighlightHide()
    }

    /**
     * Consulted on every detected tap before any component; returning true consumes the tap.
     */
    interface ClickInterceptor {
        fun needDealClick(x: Float, y: Float): Boolean
    }
}
