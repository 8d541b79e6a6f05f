/*
 * Keeps the tech presenters for a main chart and a sub chart and routes bound views, tech data,
 * highlight lookups and removal to them. For both lists, only presenters whose onTechAvailable()
 * is true take part in data, highlight, removal and foreground calls; for the sub chart only the
 * first such presenter is used. bindView must run before providerHighlightData or
 * chartOnForeground reads mChart, and the lists stay empty until bindView and bindSubView fill
 * them. Tech results arrive keyed by techID, and highlights are matched to a presenter by
 * comparing quote components.
 */
package com.alrivia.business.quotechart.gglite.chart.presenter.base

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.business.quotechart.components.base.BaseQuoteComponent
import com.alrivia.business.quotechart.entities.ShowHighlightText
import com.alrivia.business.quotechart.gglite.chart.presenter.interfaces.ChartPresenterI
import com.alrivia.business.quotechart.gglite.chart.presenter.interfaces.ScaleState
import com.alrivia.business.quotechart.gglite.chart.presenter.interfaces.TechPresenterI
import com.alrivia.business.quotechart.gglite.model.hqmodel.RequestInfo
import com.alrivia.business.quotechart.gglite.model.hqmodel.TechData
import com.alrivia.sdk.charts.data.Entry
import unnamed.ChartDataSet
import unnamed.ChartHighlight
import unnamed.CombinedData
import unnamed.Logger18

/**
 *
 * ### 通过presenter管理market和tech数据
 *
 */
abstract class ChartBasePresenter : ChartPresenterI {

    /**
     * market chart ，主图 chart
     */
    lateinit var mChart: QuoteChart

    /**
     * tech chart ， 子图
     */
    var mSubChart: QuoteChart? = null

    /**
     * 可用主图 techPresenter 指标
     */
    override val mainTechPresenters: List<TechPresenterI>?
        get() = null

    /**
     * 可用子图 techPresenter 指标
     */
    override val subTechPresenters: List<TechPresenterI>?
        get() = null

    val logger: Logger18 = Logger18.ofDefault()

    var padding: Float = 0.005F
    /**
     * Each call to bindView appends mainTechPresenters here rather than replacing the contents.
     */
    private val techList: MutableList<TechPresenterI> = arrayListOf()
    /**
     * Order matters: getShowSubTech returns the first available entry, so earlier presenters win.
     */
    private val subTechList: MutableList<TechPresenterI> = arrayListOf()

    /**
     * 最优先初始化图形列表
     * 优先于[subTechPresenters]
     */
    override fun bindSubView(view: QuoteChart) {
        this.mSubChart = view
        subTechPresenters?.let {
            subTechList.addAll(it)
        }
        // Only the currently shown sub presenter is bound here; others are bound later by
        // chartOnForeground when they become the shown one.
        getShowSubTech()?.bindView(view)
    }

    /**
     * 最优先初始化图形列表
     * 优先于[mainTechPresenters]
     */
    override fun bindView(view: QuoteChart) {
        this.mChart = view

        mainTechPresenters?.let {
            techList.addAll(it)
        }
        // Every main presenter is bound, whether available or not.
        techList.forEach {
            it.bindView(view)
        }
    }

    override fun onScale(scaleState: ScaleState, detector: ScaleGestureDetector) {
    }

    open fun onRemove() {
        // Uses getTechPresenters, so only available main presenters and the shown sub presenter
        // are told to remove.
        getTechPresenters().forEach {
            it.onRemove()
        }
    }

    fun onTechDataCallBack(
        result: Map<String, TechData>,
        requestInfo: RequestInfo
    ) {
        // A main presenter gets data only if the result holds its techID and it is available; the
        // sub presenter is already filtered for availability by getShowSubTech.
        this.techList.forEach { techPresenter ->
            if (result.containsKey(techPresenter.techID) && techPresenter.onTechAvailable()) {
                techPresenter.onTechDataReceived(result[techPresenter.techID], requestInfo)
            }
        }
        val subTech = getShowSubTech()
        if (subTech != null) {
            if (result.containsKey(subTech.techID)) {
                subTech.onTechDataReceived(result[subTech.techID], requestInfo)
            }
        }
    }

    // region auto手势-
    override fun onScrollAction(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float,
        scrolled: Boolean
    ) {
    }
    // endregion

    // region tech内容数据-
    fun getTechIds(): List<String> {
        // Example: main [A available, B not] and sub [C not, D available] give ["A", "D"].
        return arrayListOf<String>().apply {
            getTechPresenters().forEach {
                add(it.techID)
            }
        }
    }

    interface ModelRequestSuccess {
        fun onSuccess(success: Boolean, message: String? = null)
    }

    fun providerHighlightData(
        highlight: ChartHighlight,
        component: BaseQuoteComponent
    ): ShowHighlightText? {
        return if (mChart.getData() != null && (mChart.getData() as CombinedData)?.getDataSets() != null) {
            val marketDataProvider =
                (mChart.getData() as CombinedData).getDataSets()
            // The data set is read from the main chart before the branch, so
            // highlight.dataSetIndex must be a valid index there even for a sub chart highlight.
            val o = marketDataProvider[highlight.dataSetIndex]
            return if (quoteComponent == component) {
                onHighlightDataProvider(
                    o as ChartDataSet<Entry>,
                    highlight.x
                )
            } else {
                // The first available main presenter whose component matches answers, using the
                // main chart's data set.
                techList.forEach {
                    if (it.quoteComponent == component && it.onTechAvailable()) {
                        return it.onHighlightDataProvider(
                            o as ChartDataSet<Entry>,
                            highlight.x
                        )
                    }
                }
                // The sub presenter reads its data set from the sub chart at the same index.
                getShowSubTech()?.let { techPresenter ->
                    if (techPresenter.quoteComponent == component && techPresenter.onTechAvailable()) {
                        return techPresenter.onHighlightDataProvider(
                            mSubChart?.data!!.getDataSets()[highlight.dataSetIndex] as ChartDataSet<Entry>,
                            highlight.x
                        )
                    }
                }
                return null
            }
        } else null
    }

    fun getTechPresenters(): MutableList<TechPresenterI> {
        // A new list is built on each call, so callers may change it without touching techList or
        // subTechList.
        return arrayListOf<TechPresenterI>().apply {
            techList.forEach {
                if (it.onTechAvailable()) {
                    add(it)
                }
            }
            getShowSubTech()?.let {
                add(it)
            }
        }
    }
    // endregion

    fun getShowSubTech(): TechPresenterI? {
        // Returns null when the list is empty or no entry is available.
        subTechList.forEach {
            if (it.onTechAvailable()) {
                return it
            }
        }
        return null
    }

    fun chartOnForeground(
        mainChart: QuoteChart,
        chart: QuoteChart? = null
    ) {
        // Rebuilds the main chart's components from scratch: this presenter's component as base,
        // then each available main presenter's component, then a reset to redraw.
        mainChart.baseChart = quoteComponent
        mainChart.componentList.clear()
        techList.forEach {
            if (it.onTechAvailable()) {
                mainChart.addComponent(it.quoteComponent)
            }
        }
        mainChart.reset()

        chart?.apply {
            // With no available sub presenter, the chart's current base component is hidden;
            // otherwise the shown sub presenter's component becomes the base and it is bound to
            // this chart.
            chart.baseChart.visible = (null != getShowSubTech())
            getShowSubTech()?.let {
                chart.baseChart = it.quoteComponent
                it.bindView(chart)
            }
            chart.reset()
        }
    }

    fun chartReset(
        mainChart: QuoteChart,
        chart: QuoteChart? = null
    ) {
        mainChart.reset()
        chart?.reset()
    }
}
