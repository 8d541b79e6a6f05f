/*
 * Draws a three-line intraday chart of index-tracking securities. It picks the three stocks from
 * the configuration beans or from built-in codes, takes each one's trend LiveData from
 * StockTrendRepository, and on every StockTrend update rebuilds all three lines for the QuoteChart
 * and IndexComponent. The x-axis range depends on whether the trading day is a half day, and is
 * set at construction and again on each market status change. Updates are observed on the owner
 * when autoRequest is true, or else through startSubscribe. stopSubscribe undoes startSubscribe,
 * and ON_DESTROY of the owner removes the market-status listener.
 */
package com.alrivia.business.quote.monitor.sector.chart.index

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.observe

import com.alrivia.business.common.managers.IndexDataBean
import com.alrivia.business.quote.monitor.Monitors
import com.alrivia.business.quote.monitor.sector.chart.Index
import com.alrivia.business.quote.monitor.sector.chart.monitor.MonitorComponent
import com.alrivia.business.quote.monitor.stock.chart.DataOwner
import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.bussiness.quote.reponsitory.trend.StockTrendRepository
import com.alrivia.idea.Quote
import com.alrivia.idea.Stock
import com.alrivia.idea.StockTrend
import com.alrivia.idea.Text
import com.alrivia.sdk.charts.data.Entry
import com.alrivia.sdk.charts.data.LineDataSet

import unnamed.AppLanguageManager
import unnamed.DataSetList
import unnamed.CombinedData
import unnamed.MarketStatusListener
import unnamed.MarketStatusService
import unnamed.ServiceLocator5
import unnamed.TradeAccountGateway

/**
 * 指数
 */
class IndexPresenter(
        val owner: LifecycleOwner,
        val chart: QuoteChart,
        val indexComponent: IndexComponent,
        val monitorComponent: MonitorComponent,
        val autoRequest: Boolean = true,
        val beans: List<IndexDataBean>
) : MarketStatusListener {
    /**
     * Owner that startSubscribe binds the three observers to; each call replaces it, and
     * stopSubscribe clears it.
     */
    private var dataOwner: DataOwner<Int>? = null
    /**
     * Latest points of each line. An update replaces only the list of the stock it came from, so
     * the other two lines keep their last points when the chart is rebuilt.
     */
    private var entriesDwj = listOf<Entry>()
    private var entriesSP500 = listOf<Entry>()
    private var entriesNASDAQ = listOf<Entry>()
    /**
     * Running extremes of the change rate across all three stocks and all updates; they only widen
     * and are never reset.
     */
    var maxChange = -100f
    var minChange = Float.MAX_VALUE
    /**
     * A bean whose tag equals the default code overrides market and code, and sets that line's
     * label in the current app language during construction. Without such a bean, the default code
     * on market 169 is used and the label is left unchanged.
     */
    private val diaConfig: IndexDataBean? = beans.find { it.tag == CODE_DIA_DEFAULT }
    private val stockDIA: Stock = if (diaConfig != null) {
        indexComponent.showLabel[Index.DOW_JONES.label] = if (AppLanguageManager.isEnglish()) diaConfig.en else diaConfig.zh
        Stock.ofWithText(diaConfig.market, diaConfig.stockCode, Text.of(""))
    } else {
        Stock.ofWithText(MARKET_169, CODE_DIA_DEFAULT, Text.of(""))
    }
    private val spyConfig: IndexDataBean? = beans.find { it.tag == CODE_SPY_DEFAULT }
    private val stockSPY: Stock = if (spyConfig != null) {
        indexComponent.showLabel[Index.SP500.label] = if (AppLanguageManager.isEnglish()) spyConfig.en else spyConfig.zh
        Stock.ofWithText(spyConfig.market, spyConfig.stockCode, Text.of(""))
    } else {
        Stock.ofWithText(MARKET_169, CODE_SPY_DEFAULT, Text.of(""))
    }
    private val qqqConfig: IndexDataBean? = beans.find { it.tag == CODE_QQQ_DEFAULT }
    private val stockQQQ: Stock = if (qqqConfig != null) {
        indexComponent.showLabel[Index.NASDAQ.label] = if (AppLanguageManager.isEnglish()) qqqConfig.en else qqqConfig.zh
        Stock.ofWithText(qqqConfig.market, qqqConfig.stockCode, Text.of(""))
    } else {
        Stock.ofWithText(MARKET_185, CODE_QQQ_DEFAULT, Text.of(""))
    }
    /**
     * With autoRequest false, a different frame id is passed to the repository for all three
     * stocks.
     */
    val frameId = if (autoRequest) FRAME_ID else 2201
    private val diaData = StockTrendRepository.getTrading(frameId, stockDIA).stockTrendLiveData
    private val spyData = StockTrendRepository.getTrading(frameId, stockSPY).stockTrendLiveData
    private val qqqData = StockTrendRepository.getTrading(frameId, stockQQQ).stockTrendLiveData
    /**
     * Shared by all three streams. Exceptions from dealData are logged as warnings and not
     * rethrown.
     */
    private val quoteObserver: (StockTrend) -> Unit = {
        Monitors.logger().d(TAG, "" + it)
        try {
            dealData(it)
        } catch (e: Exception) {
            Monitors.logger().w(TAG, e)
        }
    }

    /**
     * The axis range is set before any data arrives. The ON_DESTROY hook removes the listener even
     * if stopSubscribe was never called.
     */
    init {
        refreshAxis()
        if (autoRequest) {
            diaData.observe(owner, quoteObserver)
            spyData.observe(owner, quoteObserver)
            qqqData.observe(owner, quoteObserver)
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                ServiceLocator5.instance.getService(MarketStatusService::class.java).removeDelayMarketStatusListener(this)
            }
        })
    }

    /**
     * Example: a half trading day gives the range 0 to 212, any other day 0 to 392. The range is
     * written through the setters and again to the fields, and the gateway is queried separately
     * for each block.
     */
    private fun refreshAxis() {
        val tradeAccountGateway = ServiceLocator5.instance.getService(TradeAccountGateway::class.java)
        chart.xAxis.setAxisMinimum(0.0f)
        if (tradeAccountGateway.isTradingDayHalfTradingDay()) {
            chart.xAxis.setAxisMaximum(212.0f)
        } else {
            chart.xAxis.setAxisMaximum(392.0f)
        }
        chart.xAxis.mAxisMinimum = 0.0f
        if (tradeAccountGateway.isTradingDayHalfTradingDay()) {
            chart.xAxis.mAxisMaximum = 212.0f
        } else {
            chart.xAxis.mAxisMaximum = 392.0f
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dealData(stockTrend: StockTrend) {
        val stock = stockTrend.stock
        // An absent trend turns that stock's line into an empty list, while the stored extremes
        // keep their values.
        val cc: Map<Int, Quote> = if (stockTrend.isTrendAbsent) {
            mapOf()
        } else {
            maxChange = maxChange.coerceAtLeast(stockTrend.getTrend().getMaxQuote().findRate()?.toFloat() ?: maxChange)
            minChange = minChange.coerceAtMost(stockTrend.getTrend().getMinQuote().findRate()?.toFloat() ?: minChange)
            indexComponent.maxChange = maxChange
            indexComponent.minChange = minChange
            stockTrend.getTrend().getQuotes() as Map<Int, Quote>
        }
        val data = mutableListOf<Entry>()
        Monitors.logger().d(TAG, "size ${cc.size}")
        // X values are positions 1, 2, 3… in the map's iteration order, not the map's Int keys.
        // For example, quotes at keys 0, 5 and 9 plot at x 1, 2 and 3. A quote with no rate plots
        // at 0.
        cc.entries.forEachIndexed { index, entry -> data.add(Entry((index + 1).toFloat(), entry.value.findRate()?.toFloat() ?: 0f)) }
        // The match is on code alone. An update whose code matches none of the three changes no
        // list but still redraws the chart. If two stocks share a code, the earlier branch wins.
        when (stock.code) {
            stockDIA.code -> {
                entriesDwj = data
            }
            stockQQQ.code -> {
                entriesNASDAQ = data
            }
            stockSPY.code -> {
                entriesSP500 = data
            }
        }
        // The data sets are always in the order Dow Jones, S&P 500, NASDAQ, whichever stock
        // updated.
        val dataSetList = DataSetList()
        dataSetList.addDataSet(LineDataSet(entriesDwj, Index.DOW_JONES.label))
        dataSetList.addDataSet(LineDataSet(entriesSP500, Index.SP500.label))
        dataSetList.addDataSet(LineDataSet(entriesNASDAQ, Index.NASDAQ.label))
        indexComponent.lines = dataSetList
        val lineData = CombinedData()
        lineData.setData(dataSetList)
        chart.setData(lineData)
        // Positions are recalculated after the new data is set and before the redraw.
        monitorComponent.calculatePositions()
        chart.invalidate()
    }

    override fun onMarketStatusChange(status: Int?, time: Long?) {
        refreshAxis()
    }

    /**
     * The listener is registered before the try, so it stays registered even if the observing
     * fails. Any previous owner is destroyed before its replacement takes the observers.
     */
    fun startSubscribe(lifecycleOwner: LifecycleOwner) {
        ServiceLocator5.instance.getService(MarketStatusService::class.java).addDelayMarketStatusListener(this)
        try {
            this@IndexPresenter.dataOwner?.destroy()
            this@IndexPresenter.dataOwner = DataOwner.of(lifecycleOwner, 0)
            diaData.observe(this@IndexPresenter.dataOwner!!, quoteObserver)
            spyData.observe(this@IndexPresenter.dataOwner!!, quoteObserver)
            qqqData.observe(this@IndexPresenter.dataOwner!!, quoteObserver)
        } catch (e: Exception) {
            Monitors.logger().e(TAG, "startSubscribe error", e)
        }
    }

    /**
     * Nothing fails when not subscribed, because dataOwner is null-checked.
     */
    fun stopSubscribe() {
        ServiceLocator5.instance.getService(MarketStatusService::class.java).removeDelayMarketStatusListener(this)
        dataOwner?.destroy()
        dataOwner = null
    }

    companion object {
        const val TAG = "IndexPresenter"

        /**
         * Frame id used when autoRequest is true.
         */
        const val FRAME_ID = 2600
        const val CODE_DIA_DEFAULT: String = "DIA"
        const val MARKET_169: String = "169"
        const val CODE_SPY_DEFAULT: String = "SPY"
        const val CODE_QQQ_DEFAULT: String = "QQQ"
        const val MARKET_185: String = "185"
    }
}
