/*
 * Shows a stock's intraday price chart and lets the user switch between pre-market, regular,
 * after-hours and all-day sessions from a popup list. Arguments written by newInstance are read
 * back in onCreate into presenter.stockInfo, and onViewCreated wires the chart, the dashed price
 * line and the axis label before asking for the regular session. refreshView, updateMaxMin and
 * requestFailed take in delivered data, price range updates and failures, and requestFailed
 * retries through requestData. chooseStatus holds the chosen session as a trading-state code and
 * is shared by onClick, requestData and the trading-state observer, which all use it to decide
 * whether the breathing animation shows.
 */
package com.alrivia.business.trade.curve.stock

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.firstpage.ark.bean.LhArkFundListResponse
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils
import com.alrivia.business.quote.monitor.sector.chart.AxisLabel
import com.alrivia.business.quote.monitor.sector.chart.LabelMode
import com.alrivia.business.quotechart.QuoteChart
import com.alrivia.business.quotechart.gglite.period.GGLitePeriodManager
import com.alrivia.business.quotechart.gglite.period.KlinePeriod
import com.alrivia.business.quotechart.gglite.utils.GGLiteUtils
import com.alrivia.business.trade.R
import com.alrivia.business.trade.UserInputPrice
import com.alrivia.business.trade.curve.PriceLine
import com.alrivia.business.trade.curve.TradeCurveView
import com.alrivia.business.trade.flashorder.LhOrderTypePopWindow
import com.alrivia.bussiness.quote.reponsitory.TradingStateLiveData
import com.alrivia.idea.TradingTimeBucket
import com.alrivia.sdk.charts.data.LineDataSet
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import unnamed.CombinedData
import unnamed.DensityUtils2
import unnamed.Logger18
import unnamed.StringUtils4
import unnamed.ThreadUtils2

/**
 * 正股分时页面
 */
class StockCurveFragment @JvmOverloads constructor(@LayoutRes layoutRes: Int = com.ellevik.stockscreener.R.layout.alrivia_curve_trade_stock) :
    BaseFragment(layoutRes) {
    companion object {
        const val TAG = "StockQuote_curve"

        /**
         * Fraction of the point count added as margin at each end of the x axis; for 400 points
         * the margin is 2.
         */
        const val PADDING = 0.005f // x 坐标边界缩进

        /**
         * Same value as chooseStatus uses for the all-day session.
         */
        const val ALL_DAY = 0  //全天

        /**
         * The three keys must match the ones onCreate reads, or stockInfo ends up with null
         * fields.
         */
        fun newInstance(stock: EQBasicStockInfo): StockCurveFragment {
            val args = Bundle()
            args.putString("StockCode", stock.mStockCode)
            args.putString("StockMarket", stock.mMarket)
            args.putString("StockName", stock.mStockName)
            val fragment = StockCurveFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val logger = Logger18.ofDefault()

    private var chart: QuoteChart? = null

    private var tvPeriod: TextView? = null

    val presenter = DataPresenter(this)

    private var xAxisLabel: AxisLabel? = null

    /**
     * Consecutive failures since the last successful refreshView; caps the retries in
     * requestFailed.
     */
    private var failedCount = 0

    private var popupWindow: PopupWindow? = null

    private var fundAdapter: PeriodAdapter? = null

    private val fenShiBaseView = TradeCurveView()

    var yesterdayPrice = ""

    /**
     * Index into periods of the chosen session; starts at 1 to match the entry marked selected in
     * init.
     */
    private var currentSelectFund = 1//默认1天
    /**
     * Added to the chart in onViewCreated; setLivePrice moves it to the user's input price.
     */
    private val dashLine = PriceLine()


    /**
     * 2 is pre-market, 3 regular, 5 after-hours and 0 all day, as set by onClick.
     */
    private var chooseStatus = 3 //对应 StockStateManager 的交易状态，用于判断是否显示呼吸动画
    /**
     * Four popup entries whose order matches positions 0 to 3 in onClick.
     */
    private val periods: MutableList<LhArkFundListResponse>

    /**
     * Runs during construction, before the fragment is attached, so labels come from the current
     * activity; fundName and fundCode both hold the label, and fundCode is what tvPeriod shows.
     */
    init {
        val keyStockTradingCnt = listOf(
            R.string.alrivia_fraction_orderpage_premarket,
            R.string.alrivia_fraction_orderpage_1day,
            R.string.alrivia_fraction_orderpage_afterhours,
            R.string.alrivia_fraction_orderpage_allday
        )
        periods = keyStockTradingCnt.map {
            return@map LhArkFundListResponse().apply {
                fundName = MiddlewareProxy.getCurrentActivity().getString(it)
                fundCode = MiddlewareProxy.getCurrentActivity().getString(it)
                isSelected = (R.string.alrivia_fraction_orderpage_1day == it)
            }
        }.toMutableList()
    }


    /**
     * Returns null while the popup is already showing so a second tap does nothing; the adapter is
     * kept across calls so selection flags persist, but the window and its view are built anew
     * each time.
     */
    private fun getPop(): PopupWindow? {
        if (popupWindow?.isShowing == true) {
            return null
        }
        if (fundAdapter == null) {
            fundAdapter = PeriodAdapter(periods)
        }
        val view =
            LayoutInflater.from(context).inflate(com.ellevik.stockscreener.R.layout.alrivia_trade_pop, null) as LhOrderTypePopWindow
        popupWindow = PopupWindow(view).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A non-null background drawable is what lets outside touches dismiss the window on
            // older Android versions.
            setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
            isOutsideTouchable = true
            setAnimationStyle(android.R.style.Animation_Dialog)
            isFocusable = true
            isTouchable = true
        }
        try {
            val recyclerTab: RecyclerView? =
                popupWindow?.contentView?.findViewById(com.ellevik.stockscreener.R.id.type_rv)
            recyclerTab?.layoutManager =
                LinearLayoutManager(context)
            recyclerTab?.adapter = fundAdapter
            // Reselecting the current session only closes the popup; a new position updates the
            // flags and then runs onClick.
            fundAdapter?.setOnItemClickListener { adapter, view, position ->

                popupWindow?.dismiss()
                if (currentSelectFund != position) {
                    currentSelectFund = position
                    periods.forEach {
                        it.isSelected = position == periods.indexOf(it)
                    }
                    onClick(position)
                }
            }
        } catch (e: Exception) {
            logger.e(TAG, "getPop error", e)
        }
        return popupWindow
    }

    /**
     * Shows the new label, clears the chart, requests that session's data, switches the axis
     * buckets and reports the click.
     */
    private fun onClick(position: Int) {
        val stockCode: String = presenter.stockInfo?.mStockCode.orEmpty()
        tvPeriod?.text = periods[position].fundCode

        // Read once here, so the breath decision below uses this snapshot; later state changes
        // reach the view through the observer in onCreate.
        val currentStatus = StockStateManager.getInstance().tradingState

        when (position) {
             0->{
                chooseStatus = 2
                chart?.reset()
                presenter.requestData(KlinePeriod.DAY_PRE)
                xAxisLabel?.refresh(TradingTimeBucket.PRE_TRADING)
                TradeCbasUtils.uploadCbasOfClick(
                    "timeswitch_premarket",
                    mapOf("stock" to stockCode)
                )
            }
             1->  {
                chooseStatus = 3
                chart?.reset()
                presenter.requestData(KlinePeriod.DAY_1)
                xAxisLabel?.refresh(TradingTimeBucket.TRADING)
                TradeCbasUtils.uploadCbasOfClick("timeswitch_1d", mapOf("stock" to stockCode))
            }
             2->  {
                chooseStatus = 5
                chart?.reset()
                presenter.requestData(KlinePeriod.DAY_POST)
                xAxisLabel?.refresh(TradingTimeBucket.POST_TRADING)
                TradeCbasUtils.uploadCbasOfClick(
                    "timeswitch_afterHours",
                    mapOf("stock" to stockCode)
                )
            }
             3->  {
                chooseStatus = 0
                chart?.reset()
                presenter.requestAllData()
                xAxisLabel?.refresh(TradingTimeBucket.ALL_TRADING)
                TradeCbasUtils.uploadCbasOfClick("timeswitch_allDay", mapOf("stock" to stockCode))
            }
        }
        // The breathing animation is shown only when the live trading state matches the chosen
        // session, or, for all day, when the state is 3, 2 or 5.
        fenShiBaseView.setNeedShowBreath(
            currentStatus == chooseStatus ||
                (chooseStatus == 0 && (currentStatus == 3 || currentStatus == 2 || currentStatus == 5))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the method returns before registering the trading-state observer, so
        // the breath flag then changes only through onClick.
        val arguments = this.arguments ?: return
        try {
            val info = EQBasicStockInfo().apply {
                this.mStockName = arguments.getString("StockName")
                this.mStockCode = arguments.getString("StockCode")
                this.mMarket = arguments.getString("StockMarket")
            }
            presenter.stockInfo = info
        } catch (e: Exception) {
            logger.e("CryptoTrade-Curve", "parse params failed", e)
        }
        // Applies the same rule as onClick on every state change; for example chooseStatus 0 with
        // state 5 turns the breath on, while chooseStatus 2 with state 3 turns it off.
        TradingStateLiveData.statusLiveData
            .observe(this, Observer {
                if (chooseStatus == it) {
                    fenShiBaseView.setNeedShowBreath(true)
                } else {
                    if (chooseStatus == 0 && (it == 3 || it == 2 || it == 5)) {
                        fenShiBaseView.setNeedShowBreath(true)
                    }else{
                        fenShiBaseView.setNeedShowBreath(false)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * The base chart and dashed line are attached before any data is requested, and
     * presenter.onCreate runs before the first request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvPeriod = view.findViewById(R.id.period)
        chart = view.findViewById(com.ellevik.stockscreener.R.id.chart)
        chart?.baseChart = fenShiBaseView
        chart?.addComponent(dashLine)
        xAxisLabel = view.findViewById(R.id.axis_label)
        xAxisLabel?.mode = LabelMode.LABEL_MODE_ALL_DAY
        val marginLayoutParams = xAxisLabel?.layoutParams as ViewGroup.MarginLayoutParams
        // Puts an 8 dp top margin on the axis label.
        marginLayoutParams.setMargins(0, DensityUtils2.dpToPx(8f).toInt(), 0, 0)
        xAxisLabel?.layoutParams = marginLayoutParams
        presenter.onCreate()
        // The first request is the regular session, in line with chooseStatus 3 and
        // currentSelectFund 1.
        chart?.reset()
        presenter.requestData(KlinePeriod.DAY_1)//默认交易时间
        xAxisLabel?.refresh(TradingTimeBucket.TRADING)
        view.findViewById<View>(com.ellevik.stockscreener.R.id.rl_period).setOnClickListener {
            val stockCode: String = presenter.stockInfo?.mStockCode.orEmpty()
            TradeCbasUtils.uploadCbasOfClick("ChartContent_Timeswitch", mapOf("stock" to stockCode))

            // getPop gives null while the popup is open, so the safe call skips showing it twice.
            val popWindow = getPop()
            popWindow?.showAsDropDown(
                it,
                0,
                DensityUtils2.dpToPx(6f).toInt(),
                Gravity.BOTTOM or Gravity.START
            )
        }
    }

    /**
     * A successful delivery clears failedCount, sets the up colour flag from needPreClose and the
     * cut line, then fixes the x range before redrawing.
     */
    fun refreshView(
        period: KlinePeriod?,
        data: CombinedData,
        needPreClose: Boolean,
        counterData: LineDataSet? = null
    ) {
        failedCount = 0
        fenShiBaseView.isUp = needPreClose
        fenShiBaseView.cutline = counterData
        chart?.setData(data)
        val xAxis = chart?.xAxis!!
        xAxis.setEnabled(false)
        if (period == KlinePeriod.DAY_ALL) {
            // All-day range is fixed from -1 to the all-day point count, whatever data arrived.
            xAxis.setAxisMaximum(GGLitePeriodManager.DAY_ALL_DAY_CURVE.toFloat())// 全天x坐标固定，不受算法影响
            xAxis.setAxisMinimum(-1f)
        } else {
            // With 400 points, anInt is 2, so the axis runs from data.xMin minus 2 to 401.
            val fenShiCount = GGLitePeriodManager.getFenShiCount(period)
            val anInt = (fenShiCount * PADDING)
            xAxis.setAxisMaximum(fenShiCount - 1 + anInt)
            xAxis.setAxisMinimum(data.xMin + (-anInt))
        }
        chart?.invalidate()
    }

    /**
     * Repeats the request for the chosen session; any code other than 2, 5 or 0, including 3, asks
     * for the regular session.
     */
    fun requestData() {
        when (chooseStatus) {
            2->presenter.requestData(KlinePeriod.DAY_PRE)
            5->presenter.requestData(KlinePeriod.DAY_POST)
            0->presenter.requestAllData()
            else -> presenter.requestData(KlinePeriod.DAY_1)
        }
    }

    fun requestFailed(errorMessage: String) {
        logger.w(TAG, "requestFailed msg:${errorMessage}")
        // failedCount is checked before it rises, so counts 0 to 5 each retry: six retries with
        // delays from 3 s to 8 s, then none until refreshView resets the count.
        if (failedCount <= 5) {
            failedCount += 1
            ThreadUtils2.postDelayed({
                requestData()
            }, 2000L + failedCount * 1000)
        }
    }

    /**
     * Each call adds another observer tied to the fragment's lifecycle; a null source is ignored.
     */
    fun setLivePrice(livePrice: LiveData<UserInputPrice>?) {
        livePrice?.observe(this, Observer {
            dashLine.value = it.price
            dashLine.valueStr = it.displayPrice
            chart?.invalidate()
        })
    }

    /**
     * Merges the new extremes into the stored max and min labels, then reads those labels back to
     * compute change ratios against the previous close.
     */
    fun updateMaxMin(max: Double, min: Double, yesPrice: String, newPrice: String) {
        logger.d(
            "updateMaxMin  out",
            "max:${fenShiBaseView.max?.text}  min:${fenShiBaseView.min?.text}yesPrice:${yesPrice} newPrice:${newPrice}"
        )
        fenShiBaseView.max =
            GGLiteUtils.compareMax(fenShiBaseView.max, max, yesPrice, newPrice)
        fenShiBaseView.min =
            GGLiteUtils.compareMin(fenShiBaseView.min, min, yesPrice, newPrice)

        chart?.let {
            val base = StringUtils4.format2Double(yesPrice)
            // Commas are stripped because the labels hold formatted text; these locals shadow the
            // max and min parameters.
            val min = StringUtils4.format2Double(
                fenShiBaseView.min?.text?.replace(",", "")
            )
            val max = StringUtils4.format2Double(
                fenShiBaseView.max?.text?.replace(",", "")
            )
            val arithmeticChanage =
                GGLiteUtils.arithmeticMaxMin(min, max, base, it, true)
            if (arithmeticChanage != null) {
                logger.d(
                    "updateMaxMin",
                    "max:${fenShiBaseView.max?.text}  min:${fenShiBaseView.min?.text}base:${base}"
                )
                fenShiBaseView.setChgArray(arithmeticChanage)
                // Each ratio becomes a price against the previous close; a base of 10 and a ratio
                // of 0.02 give 10.2.
                fenShiBaseView.setPriceArray(arithmeticChanage.map { base * (1 + it) }.toTypedArray())
            }
        }

    }
}
