/*
 * Plots one stock's intraday change-rate trend on a QuoteChart and keeps the stock name, logo and
 * latest change text in step with it. Setting event first sizes the x axis for its trading time
 * bucket, then sets stock. The stock setter clears the chart, replaces the DataOwner and observes
 * trend LiveData from a StockTrendRepository. trendObserver passes each update to dealData, which
 * rebuilds the line, sets a symmetric y range and colors the change text. The dashed component
 * stays at value 0, so it marks zero change.
 */
package com.alrivia.business.quote.monitor.stock.chart

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LiveData
import com.alrivia.business.quote.monitor.Monitors
import com.alrivia.business.quote.monitor.R
import com.alrivia.business.quote.monitor.sector.chart.Index
import com.alrivia.business.quote.monitor.stock.Event
import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.bussiness.quote.reponsitory.trend.StockTrendRepository
import com.alrivia.idea.Stock
import com.alrivia.idea.StockTrend
import com.alrivia.idea.TradingTimeBucket
import com.alrivia.sdk.charts.data.Entry
import com.alrivia.sdk.charts.data.LineDataSet
import com.landevex.skinwidget.base.SkinTextView
import java.math.BigDecimal
import java.text.DecimalFormat
import unnamed.DataSetList
import unnamed.FontManager
import unnamed.CombinedData
import unnamed.ServiceLocator5
import unnamed.TradeAccountGateway
import unnamed.TradeColors
import unnamed.StockLogoLoader

class CurvePresenter(
        val fragment: ChartFragment,
        val chart: QuoteChart,
        val stockGroup: ViewGroup
) {
    companion object {
        const val TAG = "CurvePresenter"


        /**
         * Both the positive and negative patterns carry an explicit sign, and the percent suffix
         * scales by 100: 0.0123 formats as "+1.23%", -0.005 as "-0.50%" and zero as "+0.00%".
         */
        val format = DecimalFormat("+#0.00%;-#0.00%")
        const val FRAME_ID: Int = 2600
    }

    var event: Event? = null
        set(value) {
            field = value
            // The axis is refreshed before stock is assigned, so it is already sized when the new
            // trend is observed. A null event only clears the field.
            value?.run {
                refreshAxis(tradingTimeBucket)
                this@CurvePresenter.stock = this.stock
            }
        }

    private var stock: Stock? = null
        set(value) {
            field = value
            // A null stock only clears the field, and the chart and current observer stay as they
            // are. Otherwise the bucket falls back to TRADING when no event is set.
            value?.run {
                resetChart()
                dataOwner?.destroy()
                dataOwner = DataOwner.of(fragment, this)
                var bucket = event?.tradingTimeBucket ?: TradingTimeBucket.TRADING
                mRepository = StockTrendRepository.getOrCreate(FRAME_ID, this, bucket)
                trendData = mRepository?.stockTrendLiveData
                trendData?.observe(dataOwner!!, trendObserver)
                tvStockName?.text = this.code
                StockLogoLoader.loadStockLogo(fragment.requireContext(), ivStockIcon!!, this.code, this.marketId)
            }
        }

    private var ivStockIcon: ImageView? = null
    private var tvStockName: SkinTextView? = null
    private var tvStockPrice: SkinTextView? = null

    private var mRepository: StockTrendRepository? = null
    private var trendData: LiveData<StockTrend>? = null
    private var dataOwner: DataOwner<Stock>? = null

    private var entries: ArrayList<Entry> = ArrayList()

    private val trendObserver = { trend: StockTrend? ->
        trend?.run {
            dealData(trend)
        }
        Monitors.logger().d(TAG, "" + trend)
    }

    private val dashComponent = ClosePriceLineComponent()

    init {
        ivStockIcon = stockGroup.findViewById(R.id.iv_stock_icon)
        tvStockName = stockGroup.findViewById(R.id.tv_stock_code)
        tvStockPrice = stockGroup.findViewById(R.id.tv_stock_price_change)

        tvStockPrice?.typeface = FontManager.digitalTypeface

        chart.addComponent(dashComponent)
    }

    /**
     * dealData uses entry indices as x values, so the maximum set here is how many points the axis
     * spans. That is 330 before trading and 240 after trading. During trading it is 210 on a half
     * trading day and 390 otherwise.
     */
    private fun refreshAxis(tradingTimeBucket: TradingTimeBucket) {
        chart.getXAxis().mAxisMinimum = 0f
        chart.getXAxis().setAxisMinimum(0f)
        if (tradingTimeBucket == TradingTimeBucket.PRE_TRADING) {
            // 转换成交易日中的分钟数
            chart.getXAxis().mAxisMaximum = 270f + 60f
            chart.getXAxis().setAxisMaximum(270f + 60f)
        } else if (tradingTimeBucket == TradingTimeBucket.POST_TRADING) {
            chart.getXAxis().mAxisMaximum = 120f + 120f
            chart.getXAxis().setAxisMaximum(120f + 120f)
        } else {
            val tx = ServiceLocator5.getService(TradeAccountGateway::class.java)
            if (tx.isTradingDayHalfTradingDay()) {
                chart.getXAxis().mAxisMaximum = 210f
            } else {
                chart.getXAxis().mAxisMaximum = 210f + 180f
            }
            if (tx.isTradingDayHalfTradingDay()) {
                chart.getXAxis().setAxisMaximum(210f)
            } else {
                chart.getXAxis().setAxisMaximum(210f + 180f)
            }
        }
    }

    fun dealData(stockTrend: StockTrend) {
        // An update is ignored unless a stock is set, the trend belongs to that same stock and the
        // trend is present, so late data for a previously selected stock cannot overwrite the
        // chart.
        if (stock != null && stockTrend.stock.hasSameKey(stock!!) && !stockTrend.isTrendAbsent) {

            val trendMap = stockTrend.getTrend().getQuotes()
            var entriesList: ArrayList<Entry> = ArrayList()

            var number = BigDecimal.ZERO
            var index = 0

            // Each quote becomes one entry, with x equal to its position in the map's iteration
            // order and y equal to its rate; a null rate counts as zero. number ends up holding
            // the last rate, or zero for an empty map.
            for ((key, value) in trendMap) {
                number = value.findRate() ?: BigDecimal.ZERO
                entriesList.add(Entry(index.toFloat(), number.toFloat()))
                index++
            }
            entries = entriesList

            val mMaxQuote = stockTrend.getTrend().getMaxQuote()
            val mMinQuote = stockTrend.getTrend().getMinQuote()
            // When both extremes are zero, the default ±0.1 range is used. Otherwise the range is
            // symmetric about zero at 1.1 times the larger magnitude, so max 0.02 and min -0.03
            // give ±0.033 and the zero line stays centered.
            if ((mMaxQuote.findRate() ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) == 0 && (mMinQuote.findRate() ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) == 0) {
                chart.getAxisLeft().setAxisMaximum(0.1f)
                chart.getAxisLeft().setAxisMinimum(-0.1f)

            } else {
                val mMaxQuoteAbs = Math.abs(mMaxQuote.findRate()?.toFloat() ?: 0F)
                val mMinQuoteAbs = Math.abs(mMinQuote.findRate()?.toFloat() ?: 0F)
                val max = Math.max(mMaxQuoteAbs, mMinQuoteAbs)
                chart.getAxisLeft().setAxisMaximum(max * 1.1f)
                chart.getAxisLeft().setAxisMinimum(-max * 1.1f)
            }

            val dataSetList = DataSetList()
            dataSetList.addDataSet(LineDataSet(entries, Index.DOW_JONES.label))
            val lineData = CombinedData()
            lineData.setData(dataSetList)
            chart.setData(lineData)
            chart.invalidate()

            // The header color and text follow the last rate: up color above zero, down color
            // below zero, flat color otherwise.
            val color = when {
                number > BigDecimal.ZERO -> TradeColors.upColor2
                number.compareTo(BigDecimal.ZERO) < 0 -> TradeColors.downColor2
                else -> TradeColors.platColorDefault2
            }
            tvStockPrice?.setTextColor(color)
            tvStockPrice?.text = format.format(number.toFloat())
        }
    }

    /**
     * Called for every new stock, so the previous stock's line and change text are not shown while
     * the new trend loads. The chart gets an empty data set with the default ±0.1 range, and the
     * text shows "--" in the flat color.
     */
    fun resetChart() {
        entries = ArrayList()
        chart.getAxisLeft().setAxisMaximum(0.1f)
        chart.getAxisLeft().setAxisMinimum(-0.1f)
        val dataSetList = DataSetList()
        dataSetList.addDataSet(LineDataSet(entries, Index.DOW_JONES.label))
        val lineData = CombinedData()
        lineData.setData(dataSetList)
        chart.setData(lineData)
        chart.invalidate()

        val color = TradeColors.platColorDefault2
        tvStockPrice?.setTextColor(color)
        tvStockPrice?.text = "--"
    }
}
