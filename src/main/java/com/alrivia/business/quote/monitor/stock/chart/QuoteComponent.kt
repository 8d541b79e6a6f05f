/*
 * Holds one stock's chart state and attaches a QuoteRender to the chart once initRender runs.
 * needShowBreath compares the component's own trading bucket with the market's current trading
 * state. A click anywhere on the chart forwards the stock to clickCallback, and reset also hides
 * the chart's breath effect.
 */
package com.alrivia.business.quote.monitor.stock.chart

import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.business.quotechart.components.base.BaseQuoteComponent
import com.alrivia.idea.Stock
import com.alrivia.idea.TradingTimeBucket
import unnamed.MarketStatusService
import unnamed.ServiceLocator

class QuoteComponent(val clickCallback: ClickCallback) : BaseQuoteComponent() {

    var height: Float = 0f
    var stock: Stock? = null
    var timeBucket: TradingTimeBucket = TradingTimeBucket.TRADING
    var isUp = true

    override fun initRender(chart: QuoteChart) {
        super.initRender(chart)
        render = (
            QuoteRender(
                this,
                chart,
                chart.animator,
                chart.viewPortHandler
            )
        )
    }

    //需要显示呼吸
    // Trading state codes: 3 regular session, 2 pre-market, 5 post-market
    fun needShowBreath(): Boolean {
        val tradingState =
            ServiceLocator.getService(MarketStatusService::class.java).tradingState
        // Each bucket shows the breath only while the market reports its matching state, so a
        // pre-market component stays still during the regular session.
        if (timeBucket == TradingTimeBucket.TRADING && tradingState == 3) {
            return true
        }
        if (timeBucket == TradingTimeBucket.PRE_TRADING && tradingState == 2) {
            return true
        }
        if (timeBucket == TradingTimeBucket.POST_TRADING && tradingState == 5) {
            return true
        }
        return false
    }

    /**
     * Both coordinates are ignored, and the click counts as handled even when no stock is set.
     */
    override fun onPointClick(highlight: Float, highlight1: Float): Boolean {
        stock?.let {
            clickCallback.onQuoteClicked(it)
        }
        return true
    }

    override fun reset(chart: QuoteChart) {
        super.reset(chart)
        chart.hideBreath()
    }
}
