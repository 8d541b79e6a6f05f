/*
 * Shows a crypto price curve on a QuoteChart, with a dashed line for a price the user entered.
 * onCreate copies the stock identity from the arguments into the presenter, and onViewCreated
 * attaches the curve view and dash line to the chart before asking the presenter for data.
 * refreshView then loads chart data and sets the x-axis padding, while updateMaxMin sets the price
 * bounds and axis labels. Both share oriPrice, so the up or down colour in refreshView compares
 * against the last price passed to updateMaxMin.
 */
package com.alrivia.business.trade.curve.crypto

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.crypto.chart.CryptoKlineDataModel
import com.alrivia.business.crypto.peroid.CryptoPeriodManager
import com.alrivia.business.quote.monitor.sector.chart.AxisLabel
import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.business.quotechart.gglite.model.hqmodel.RequestInfo
import com.alrivia.business.quotechart.gglite.utils.GGLiteUtils
import com.alrivia.business.trade.UserInputPrice
import com.alrivia.business.trade.curve.PriceLine
import com.alrivia.business.trade.curve.TradeCurveView
import com.alrivia.sdk.gms.bean.curve.KlineEntity
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import unnamed.CombinedData
import unnamed.DensityUtils
import unnamed.Logger18
import unnamed.StringUtils4

class CryptoCurveFragment @JvmOverloads constructor(
    contentLayoutId: Int = R.layout.alrivia_curve_trade_crypto
) : BaseFragment(contentLayoutId) {
    private val logger = Logger18.ofDefault()
    /**
     * The presenter gets its stockInfo in onCreate, which runs before requestData in
     * onViewCreated.
     */
    private val presenter: DataPresenter = DataPresenter(this)
    private val fenShiBaseView: TradeCurveView = TradeCurveView().apply {
        this.showBreath = true
    }
    private val dashLine = PriceLine()
    private var chart: QuoteChart? = null
    private var chartContainer: View? = null
    /**
     * Stays 0.0 until updateMaxMin runs, so refreshView shows any non-negative price as up until
     * then.
     */
    private var oriPrice = 0.0
    private val klineDataModel = CryptoKlineDataModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, stockInfo is never set, but onViewCreated still calls requestData.
        val bundle = arguments ?: return
        try {
            presenter.stockInfo = (EQBasicStockInfo().also { stock ->
                stock.mStockName = bundle.getString("StockName")
                stock.mStockCode = bundle.getString("StockCode")
                stock.mMarket = bundle.getString("StockMarket")
            })
        } catch (e: Exception) {
            logger.e(TAG, "parse params failed", e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        klineDataModel.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chart = view.findViewById(R.id.crypto_chart)
        chartContainer = view.findViewById(R.id.crypto_chart_container)
        // The curve view and dash line are attached before data is requested, so the first
        // refreshView draws into them.
        chart?.baseChart = fenShiBaseView
        chart?.addComponent(dashLine)
        val axisLabel = view.findViewById<AxisLabel>(com.alrivia.business.trade.R.id.axis_label)
        (axisLabel.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(0, DensityUtils.dpToPx(8f).toInt(), 0, 0)
            axisLabel.layoutParams = this
        }
        axisLabel.setShowText("0:00", "12:00", "24:00")
        presenter.requestData()
    }

    fun refreshView(
        requestInfo: RequestInfo,
        combinedData: CombinedData,
        last: KlineEntity
    ) {
        chart?.setData(combinedData)
        fenShiBaseView.isUp = last.newPrice >= oriPrice
        // The non-null assertion throws if the view has not been created yet, so refreshView may
        // only be called after onViewCreated.
        val xAxis = chart?.xAxis!!
        val dataCount = CryptoPeriodManager.getCountByPeriod(requestInfo.period, requestInfo.isCandle)
        // Extra horizontal room on both sides of the x axis, scaled by the number of points
        val candleValue = 0.5f + dataCount * PADDING
        // For example, 100 points give a line padding of 0.5 on each side and a candle padding of
        // 1.0, because candles get an extra 0.5.
        val lineValue = PADDING * dataCount
        // Passing dataCount - 1, the index of the last slot, lets the axis reach a full period
        // even when fewer points have arrived.
        val xMax = GGLiteUtils.getXMaximum(combinedData.xMax, dataCount - 1)
        val xMin = GGLiteUtils.getXMinimum(combinedData.xMin)
        xAxis.axisMaximum = xMax + if (requestInfo.isCandle) candleValue else lineValue
        xAxis.axisMinimum = xMin - if (requestInfo.isCandle) candleValue else lineValue
        chart?.notifyDataSetChanged()
        chart?.invalidate()
    }

    fun setLivePrice(userInputPriceLiveData: LiveData<UserInputPrice>?) {
        // The fragment is the lifecycle owner, so price updates stop once it is destroyed, and a
        // null LiveData adds no observer.
        userInputPriceLiveData?.observe(this@CryptoCurveFragment) {
            dashLine.value = it.price
            dashLine.valueStr = it.displayPrice
            chart?.invalidate()
        }
    }

    fun updateMaxMin(
        max: Double,
        min: Double,
        oriPrice: Double,
        firstPoint: String,
        mPriceScale: Int
    ) {
        this.oriPrice = oriPrice
        val basePrice = GGLiteUtils.checkPrice(oriPrice.toString(), firstPoint)
        fenShiBaseView.max = GGLiteUtils.compareMax(fenShiBaseView.max, max, firstPoint, basePrice, true, mPriceScale)
        fenShiBaseView.min = GGLiteUtils.compareMin(fenShiBaseView.min, min, firstPoint, basePrice, true, mPriceScale)
        // maxValue only grows and minValue only shrinks across calls, and null takes the incoming
        // value. For example, a stored max of 10 and an incoming max of 12 give 12.
        fenShiBaseView.maxValue = (fenShiBaseView.maxValue ?: max).coerceAtLeast(max)
        fenShiBaseView.minValue = (fenShiBaseView.minValue ?: min).coerceAtMost(min)
        if (chart != null) {
            val basePriceD: Double = StringUtils4.format2Double(firstPoint)
            // Grouping commas are removed from the label text before it is parsed back into a
            // number.
            val minValue = StringUtils4.format2Double(fenShiBaseView.min?.text?.replace(",", ""))
            val maxValue = StringUtils4.format2Double(fenShiBaseView.max?.text?.replace(",", ""))

            // The helper returns relative changes, and each one becomes a price as basePrice × (1
            // + change). For example, a base of 100 and a change of 0.02 give 102.
            GGLiteUtils.arithmeticMaxMin(minValue, maxValue, basePriceD, chart!!, true)?.let {
                fenShiBaseView.setChgArray(it)
                val array = it.map { item ->
                    basePriceD * (1 + item)
                }.toTypedArray()
                fenShiBaseView.setPriceArray(array)
            }
        }
    }

    companion object {
        const val TAG = "CryptoTrade-Curve"
        private const val PADDING = 0.005f
        /**
         * These argument keys must match the ones onCreate reads.
         */
        fun newInstance(stock: EQBasicStockInfo): CryptoCurveFragment {
            val args = Bundle()
            args.putString("StockCode", stock.mStockCode)
            args.putString("StockMarket", stock.mMarket)
            args.putString("StockName", stock.mStockName)
            return CryptoCurveFragment().also { it.arguments = args }
        }
    }
}
