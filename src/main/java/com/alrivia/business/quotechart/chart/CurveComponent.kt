/*
 * Installs QuoteLineRender as this component's renderer and forwards the shadow, skip-first and
 * crypto-color flags to it. Each setter casts render, so it assumes initRender has already run.
 */
package com.alrivia.business.quotechart.chart

import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.business.quotechart.components.base.BaseQuoteComponent

class CurveComponent: BaseQuoteComponent() {

    override fun initRender(chart: QuoteChart) {
        super.initRender(chart)
        render = QuoteLineRender(this, chart, chart.animator, chart.viewPortHandler)
    }

    fun setDrawShadow(enable: Boolean) {
        (render as QuoteLineRender).needShadow = enable
    }

    fun ignoreFirst(enable: Boolean) {
        (render as QuoteLineRender).ignoreFirst = enable
    }

    fun isCrypto(isCrypto: Boolean) {
        (render as QuoteLineRender).isCrypto = isCrypto
    }

}
