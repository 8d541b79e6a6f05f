/*
 * Shared contract for the chart presenter and its tech presenters: each binds to a chart, exposes
 * the component that draws its data, and turns a data set and x position into highlight text.
 */
package com.alrivia.business.quotechart.gglite.chart.presenter.interfaces

import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.business.quotechart.components.base.BaseQuoteComponent
import com.alrivia.business.quotechart.entities.ShowHighlightText
import com.alrivia.sdk.charts.data.Entry
import unnamed.ChartDataSet

interface ChartBasePresenterI {
    fun bindView(view: QuoteChart)

    /**
     * 主图数据（K线）/ 子图数据（Tech）数据获取
     */
    val quoteComponent: BaseQuoteComponent

    /**
     * 通过 [BaseQuoteComponent] 区分是来自 ChartPresenter 还是 ChartTechPresenter
     * @param entities K线或 tech 子图四都厚有多条线
     */
    fun onHighlightDataProvider(
        entities: ChartDataSet<out Entry>?,
        x: Float
    ): ShowHighlightText?
}
