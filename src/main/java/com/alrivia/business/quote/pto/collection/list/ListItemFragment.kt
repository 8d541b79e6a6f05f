/*
 * Shows one stock row of a collection list: name, code, logo, price and change, an intraday trend
 * chart, and optional trade and quote buttons. onCreate reads the stock, position and tab from the
 * arguments that newInstance wrote, and onViewCreated then fills each part of the row. Prices
 * first come from the stored OpportunityInfo. For tabs other than history, the row then observes
 * per-stock snapshot and trend maps on the parent fragment's StockListQuoteViewModel, keyed by
 * underscoreCode, unless the opportunity is releasing outside trading time. When a PtoViewModel
 * can be obtained, a shared expand state decides whether this row shows its buttons.
 */
package com.alrivia.business.quote.pto.collection.list

import unnamed.CbasReporter4
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.lifecycle.activeAtLeast
import com.alrivia.business.quote.pto.BaseFragment
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.PtoViewModel
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.collection.CollectionViewModel
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import com.alrivia.business.quote.pto.enums.OpportunityState
import com.alrivia.business.quote.pto.enums.TabEnum
import com.alrivia.business.quote.pto.helper.OpportunityStateViewModel
import com.alrivia.business.quote.pto.magicgap.StockListQuoteViewModel
import com.alrivia.business.quote.pto.repo.bean.OpportunityInfo
import com.alrivia.business.quotechart.chart.SimpleChartView
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.idea.Quote
import com.alrivia.idea.QuoteTrend
import com.alrivia.idea.StockTrend
import com.alrivia.idea.TradingTimeBucket
import com.landevex.skinshapewidget.view.ShapeTextView
import java.math.BigDecimal
import java.time.LocalDateTime
import unnamed.CbasReporter
import unnamed.MarketStatusService
import unnamed.NumberFormatHelper
import unnamed.ServiceLocator
import unnamed.StockLogoLoader
import unnamed.TradeAccountGateway
import unnamed.TradingStatusMapper

/**
 * 魔法束缚 - 收藏页面 - 列表中的个股子项
 */
internal class ListItemFragment : BaseFragment(R.layout.pto_list_item_fragment) {

    companion object {

        private const val TAG = "ListItemFragment"

        private const val EXTRA_STOCK = "extra:stock"
        private const val EXTRA_POSITION = "extra:position"
        private const val EXTRA_TAB = "extra:tab"

        fun newInstance(stock: OpportunityInfo, position: Int, tabEnum: TabEnum?): ListItemFragment {
            return ListItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_STOCK, stock)
                    putInt(EXTRA_POSITION, position)
                    // The tab is written only when non-null, so onCreate reads it back as null
                    // when the caller passed none.
                    tabEnum?.let {
                        putParcelable(EXTRA_TAB, it)
                    }
                }
            }
        }

    }

    private var opportunityInfo: OpportunityInfo? = null
    private var position = RecyclerView.NO_POSITION
    private var tabEnum: TabEnum? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without newInstance, because the
        // stock, position and tab exist only in these arguments.
        with(requireArguments()) {
            opportunityInfo = getParcelable(EXTRA_STOCK)
            position = getInt(EXTRA_POSITION)
            tabEnum = getParcelable(EXTRA_TAB)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStockView(view)
        initChangeView(view)
        initTrendView(view)
        initOptionView(view)
    }

    // ==========================================================================================
    // 内部方法
    // ==========================================================================================

    private fun checkQuoteStateUnable(): Boolean {
        val proViewModel = getProViewModel()
        val opportunityState = proViewModel?.getLiveOpportunityState()?.value
            ?: OpportunityStateViewModel.of(this).getOpportunityState()
        val tradingState = ServiceLocator.getService(MarketStatusService::class.java).tradingState
        val tradingTimeBucket = TradingStatusMapper.toTradingTimeBucket(tradingState)
        // For example, a RELEASING opportunity while the market bucket is anything but TRADING
        // yields true. Either condition failing, such as RELEASING during TRADING, yields false
        // and live quotes are observed.
        return (opportunityState == OpportunityState.RELEASING) && (tradingTimeBucket != TradingTimeBucket.TRADING)
    }

    private fun getProViewModel(): PtoViewModel? {
        // PtoViewModel.of may throw here. Returning null switches the row to a reduced mode: the
        // option buttons and the divider are hidden, and a tap on the row goes straight to the
        // detail page.
        return try {
            PtoViewModel.of(this)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 跳个股详情
     */
    private fun goStockDetailPage(context: Context) {
        // When there is no stock, the method returns before the click is tracked, so nothing is
        // reported and no page opens.
        val stock = opportunityInfo?.stockQuote?.stock ?: return
        CbasReporter4.getInstance().trackClick("mob_magicdaytrading_stoList_quotes")
        ServiceLocator.getService(MarketStatusService::class.java).startQuoteDetailPage(stock, context)
    }

    /**
     * 股票涨跌幅和成交/收盘价视图
     */
    private fun initChangeView(view: View) {
        val context = context ?: return
        val tvStockPrice = view.findViewById<TextView>(R.id.stock_price)
        val tvStockChange = view.findViewById<TextView>(R.id.stock_change)
        opportunityInfo?.price?.run {
            //初始化涨幅,最新价时，默认显示收盘价，涨幅数据
            val changeRate = this.intradayChangePrec ?: BigDecimal.ZERO
            //股价涨跌颜色
            tvStockChange.setTextColor(ContextCompat.getColorStateList(context, Opportunities.textColorOfChange(changeRate)))
            //股价涨跌幅
            this.intradayChangePrec?.run {
                val formatRate = Opportunities.PERCENT_FORMAT.format(this)
                // If formatting gives null, return@run leaves the previous text in place instead
                // of clearing it.
                tvStockChange.text = formatRate ?: return@run
            }
            //初始化最新收盘价
            closePrice?.run {
                val closePrice = NumberFormatHelper.formatText(this.toPlainString())
                tvStockPrice.text = closePrice ?: return@run
            }
        }
        //tab为历史时，不监听实时行情
        if (tabEnum == TabEnum.TAB_HISTORY) {
            // History rows keep only the static values from OpportunityInfo and never subscribe to
            // quotes.
            return
        }
        // 发布中且非交易时段时，不监听行情数据
        if (checkQuoteStateUnable()) {
            // These placeholders and the neutral colour overwrite the static price and change set
            // just above.
            tvStockPrice.text = "--"
            tvStockChange.text = "--"
            tvStockChange.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.pto_neutral))
            return
        }
        //监听magic gap涨幅数据变更
        val opportunityInfo = opportunityInfo ?: return
        val stock = opportunityInfo.stockQuote?.stock ?: return
        // The lifecycle state passed depends on whether a tab was given: STARTED without a tab,
        // RESUMED with one. The call needs the parent fragment to exist.
        StockListQuoteViewModel.of(parentFragment!!).stockListLiveData?.activeAtLeast(
            if (tabEnum == null) Lifecycle.State.STARTED else Lifecycle.State.RESUMED
        )?.observe(viewLifecycleOwner) {
            // The map holds every listed stock, so each row picks its own entry by underscoreCode.
            // A missing entry leaves the current texts unchanged.
            val snapShoot: StockSnapShoot? = it[stock.underscoreCode]
            if (snapShoot != null) {
                val quoteTrend = CollectionViewModel.quoteToIntraDay(snapShoot)
                //初始化涨幅
                quoteTrend.quoteIfPresent?.findRate()?.run {
                    //股价涨跌颜色
                    tvStockChange.setTextColor(ContextCompat.getColorStateList(requireContext(), Opportunities.textColorOfChange(this)))
                    val formatRate = Opportunities.PERCENT_FORMAT.format(this)
                    tvStockChange.text = formatRate ?: return@run
                }
                openPrice = quoteTrend.quoteIfPresent?.change
                //更新最新收盘价
                quoteTrend.quoteIfPresent?.run {
                    price?.let {
                        val closePrice = NumberFormatHelper.formatText(it.toPlainString())
                        tvStockPrice.text = closePrice ?: return@let
                    }
                }
            }
        }
    }

    private fun initOptionView(view: View) {
        val context = context ?: return
        val proViewModel = getProViewModel()
        val root: LinearLayout = view.findViewById(R.id.container)
        val llOption: LinearLayout = view.findViewById(R.id.option_ll)
        val btnTrade = view.findViewById<ShapeTextView>(R.id.btn_trade)
        val btnQuote = view.findViewById<ShapeTextView>(R.id.btn_quote)
        // 无PtoViewModel时 不展示操作按钮
        if (proViewModel == null) {
            llOption.visibility = View.GONE
            root.setOnClickListener {
                goStockDetailPage(context)
            }
            return
        }

        // The expand key combines the stock code with the tab, so the same stock listed under two
        // tabs expands independently.
        val stock = opportunityInfo?.stockQuote?.stock?.code + tabEnum
        proViewModel.liveStockExpandState.observe(viewLifecycleOwner) {
            // Only a row whose key equals the shared value shows its options. Any other key,
            // including a cleared state, hides them.
            llOption.visibility = when (stock) {
                it -> View.VISIBLE
                else -> View.GONE
            }
        }

        // The classification is read once when the view is built. STRONG_BUY or BUY picks the buy
        // flow; any other value, or null, picks the sell flow for both the label and the click.
        val isBuy = listOf(
            ClassifyEnum.STRONG_BUY,
            ClassifyEnum.BUY,
        ).contains(proViewModel.getLiveClassify(tabEnum).value)
        btnTrade.text = if (isBuy) {
            context.getString(R.string.alrivia_magicdaytrading_list_buy)
        } else {
            context.getString(R.string.alrivia_magicdaytrading_list_sell)
        }
        btnQuote.text = context.getString(R.string.alrivia_magicdaytrading_list_quote)
        // 快速交易闪电下单
        btnTrade.setOnClickListener {
            // The stock is read again at click time, and the click does nothing if it is absent.
            val stockCurrent = opportunityInfo?.stockQuote?.stock ?: return@setOnClickListener
            CbasReporter4.getInstance().trackClick("mob_magicdaytrading_stoList_trade")
            val tx = ServiceLocator.getService(TradeAccountGateway::class.java)
            if (isBuy) {
                tx.openFlashOrderBuy(stockCurrent)
            } else {
                tx.openFlashOrderSell(stockCurrent)
            }
        }
        btnQuote.setOnClickListener {
            goStockDetailPage(context)
        }
        root.setOnClickListener {
            CbasReporter4.getInstance().trackClick(
                when (llOption.visibility) {
                    View.GONE -> "mob_magicdaytrading_stoList_stockList"
                    else -> "mob_magicdaytrading_stoList_expand"
                }
            )
            llOption.visibility = when (llOption.visibility) {
                View.GONE -> View.VISIBLE
                else -> View.GONE
            }
            // The new visibility is stored under this row's key, so other rows observing
            // liveStockExpandState can react to it.
            proViewModel.setStockExpandState(stock, llOption.visibility == View.VISIBLE)
        }
    }

    /**
     * 初始化名字、代号、logo
     */
    private fun initStockView(view: View) {
        val context = context ?: return
        val stockCode = view.findViewById<TextView>(R.id.stock_code)
        val stockName = view.findViewById<TextView>(R.id.stock_name)
        val stockLogo = view.findViewById<ImageView>(R.id.stock_logo)
        opportunityInfo?.stockQuote?.stock?.run {
            stockName.text = getDisplayName(context)
            stockCode.text = this.code
            StockLogoLoader.loadStockLogo(context, stockLogo, this.code, this.marketId)
        }
        // 无PtoViewModel时不展示分隔视图
        if (getProViewModel() == null) {
            // The divider is hidden in the same reduced mode in which initOptionView hides the
            // buttons.
            view.findViewById<View>(R.id.spilt).visibility = View.GONE
        }
    }

    private fun initTrendView(view: View) {
        val trendView = view.findViewById<SimpleChartView>(R.id.stock_trend)
        trendView.setDrawShadow(true)
        // This fixed maximum stays in effect unless a trend update supplies a positive totalCount.
        trendView.setAxisMaximum(131f) // 页面配置固定131的坐标
        if (tabEnum == TabEnum.TAB_HISTORY) {
            // tab为历史时 隐藏走势图
            trendView.visibility = View.GONE
            return
        }
        // 发布中且非交易时段时，不监听行情数据
        if (checkQuoteStateUnable()) {
            // An empty data list shows the chart with no line instead of hiding it.
            trendView.setData(emptyList())
            return
        }
        val stock = opportunityInfo?.stockQuote?.stock ?: return
        //监听magic gap走势图数据变更
        StockListQuoteViewModel.of(parentFragment!!).multiTrendGmsLiveData?.activeAtLeast(
            if (tabEnum == null) Lifecycle.State.STARTED else Lifecycle.State.RESUMED
        )?.observe(viewLifecycleOwner) {
            val stockTrend = it[stock.underscoreCode]
            // A missing entry or an absent trend clears the chart rather than keeping stale
            // points.
            if (stockTrend != null && !stockTrend.isTrendAbsent) {
                val trends: List<Quote> = stockTrend.getChangeRates()//走势图变化
                // Each quote becomes one point in map order; a quote without a rate is plotted at
                // 0f.
                val twTrends: List<Float> = trends.map(Quote::getChangeRateF)
                trendView.setData(twTrends)
                // 最大值设置为:总数量
                stockTrend.getTrendOrNull()?.totalCount?.run {
                    // Counts of zero or below leave the axis at its current maximum. For example,
                    // totalCount 240 sets the maximum to 240f, while 0 keeps 131f.
                    takeIf { this > 0 } ?: return@run
                    trendView.setAxisMaximum(this.toFloat())
                }
            } else {
                trendView.setData(emptyList())
            }
        }

    }

    // ==========================================================================================
    // 数据层
    // ==========================================================================================

    internal var openPrice: BigDecimal? = null

}

/**
 * Returns the quote values of the trend in the iteration order of getQuotes, dropping the
 * timestamps. When hasTrend is false, or the trend is null, the result is an empty list.
 */
private fun StockTrend.getChangeRates(): List<Quote> {
    val stocks = if (hasTrend()) trend else null
    val quoteTrend: QuoteTrend = stocks ?: return emptyList()
    val rates: Map<LocalDateTime, Quote> = quoteTrend.getQuotes()
    return rates.map {
        it.value
    }
}

private const val DEFAULT_CHANGE_RATE: Float = 0.0f

private fun Quote.getChangeRateF(): Float {
    // findRate returning null falls back to DEFAULT_CHANGE_RATE, so a quote with no rate still
    // yields a point at zero instead of being skipped.
    return findRate()?.toFloat() ?: DEFAULT_CHANGE_RATE
}
