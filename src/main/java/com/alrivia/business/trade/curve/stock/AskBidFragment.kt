/*
 * Shows the best ask and best bid price and quantity for one security, and lets the user tap
 * either side to push that price into a view model shared with the parent fragment. The security
 * arrives through arguments written by newInstance and read back in onCreate. onViewCreated binds
 * the views, applies colors, and builds one snapshot request with order book data for the current
 * trading session. The one-off fetch and the subscription both feed handleSnapshotResponse, which
 * hands BigDecimal values to onDataRefresh to update the view model, texts and bar on the main
 * thread; the provider is released in onDestroyView.
 */
package com.alrivia.business.trade.curve.stock

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.WorkerThread
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.business.pages.trade.lhTransaction.AskBid
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionViewModel
import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils
import com.alrivia.business.trade.toHangqingPrice
import com.alrivia.business.trade.curve.widgt.AskBidPb
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import java.math.BigDecimal
import unnamed.ApiRegistry
import unnamed.LiveQuoteSnapshot
import unnamed.Logger18
import unnamed.OrderBookColors
import unnamed.Security2
import unnamed.SnapshotRequest
import unnamed.StockColorHelper
import unnamed.StringUtils4
import unnamed.ThreadUtils2
import unnamed.isValidPrice

/**
 * 买一/卖一价格与数量展示
 */
class AskBidFragment : BaseFragment {
    /**
     * View references stay null until onViewCreated binds them, and every access uses ?., so a
     * refresh that arrives earlier only skips the view updates.
     */
    private var tvAsk: TextView? = null
    private var tvAskPrice: TextView? = null
    private var tvAskNum: TextView? = null
    private var tvBid: TextView? = null
    private var tvBidPrice: TextView? = null
    private var tvBidNum: TextView? = null
    private var abPb: AskBidPb? = null
    private var rlBid: RelativeLayout? = null
    private var rlAsk: RelativeLayout? = null

    /**
     * Scoped to the parent fragment so siblings share it; stays null if arguments are missing or
     * the lookup in onCreate throws.
     */
    private var viewModel: LhTransactionViewModel? = null
    private var stock: EQBasicStockInfo? = null
    /**
     * Built from the arguments in onCreate; when null the request falls back to an empty market
     * and code.
     */
    private var stockInfo: EQBasicStockInfo? = null

    constructor() : this(R.layout.trade_ask_bid_crypto)

    @Suppress("UNUSED")
    constructor(layoutId: Int) : super(layoutId) {
    }

    /**
     * Maps delayTradingState to the request session: 2 gives PRE_MARKET, 5 gives POST_MARKET, and
     * any other value gives INTRADAY.
     */
    private fun getCurrentTradeClass(): TradeClass {
        return when (StockStateManager.getInstance().delayTradingState) {
            2 -> TradeClass.PRE_MARKET
            5 -> TradeClass.POST_MARKET
            else -> TradeClass.INTRADAY
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both the view model and stockInfo stay null.
        val args = arguments ?: return
        try {
            // requireParentFragment throws when there is no parent fragment; the catch logs it and
            // leaves both viewModel and stockInfo unset.
            viewModel = ViewModelProvider(requireParentFragment()).get(LhTransactionViewModel::class.java)

            val eqBasicStockInfo = EQBasicStockInfo()
            eqBasicStockInfo.mStockName = args.getString("StockName")
            eqBasicStockInfo.mStockCode = args.getString("StockCode")
            eqBasicStockInfo.mMarket = args.getString("StockMarket")
            stockInfo = eqBasicStockInfo
        } catch (error: Exception) {
            logger.e(TAG, "parse params failed", error)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvAskPrice = view.findViewById(R.id.tvAskPrice)
        tvBidPrice = view.findViewById(R.id.tvBidPrice)
        tvAskNum = view.findViewById(R.id.tvAskNum)
        tvBidNum = view.findViewById(R.id.tvBidNum)
        abPb = view.findViewById(R.id.abPb)
        rlAsk = view.findViewById(R.id.rlAsk)
        rlBid = view.findViewById(R.id.rlBid)
        tvBid = view.findViewById(R.id.tvBid)
        tvAsk = view.findViewById(R.id.tvAsk)
        // Each side logs a click event and forwards its displayed price text; "--" fails the
        // number check in notifyChoosePrice, so nothing is set.
        rlBid?.setOnClickListener {
            TradeCbasUtils.uploadCbasOfSimpleClick("deal_bid1pricefilling")
            notifyChoosePrice(tvBidPrice?.text?.toString())
        }
        rlAsk?.setOnClickListener {
            TradeCbasUtils.uploadCbasOfSimpleClick("deal_ask1pricefilling")
            notifyChoosePrice(tvAskPrice?.text?.toString())
        }
        // Colors are applied once, when the view is created.
        rlAsk?.setBackgroundColor(OrderBookColors.getAskBgColor())
        rlBid?.setBackgroundColor(OrderBookColors.getBidBgColor())
        tvBid?.setTextColor(StockColorHelper.getRiseColorForTheme())
        tvBidPrice?.setTextColor(StockColorHelper.getRiseColorForTheme())
        tvAsk?.setTextColor(StockColorHelper.getDefaultChangeColor())
        tvAskPrice?.setTextColor(StockColorHelper.getDefaultChangeColor())

        // 发送 API 请求
        val reqJson = SnapshotRequest.Builder()
            .withSecurity(
                Security2(
                    stockInfo?.mMarket ?: "",
                    stockInfo?.mStockCode ?: ""
                )
            )
            .withDataFields(dataFields)
            .withNeedOrderBook(true)
            .withTradeClass(getCurrentTradeClass())
            .build()

        // The fetch callback and the push subscription are both registered before submit sends the
        // request.
        snapshotProvider.fetch(reqJson) {
            handleSnapshotResponse(it.result)
        }
        snapshotProvider.subscribe {
            // Only the last pushed item is used; a null or empty list gives null, which
            // handleSnapshotResponse ignores.
            handleSnapshotResponse(it.items?.lastOrNull())
        }
        snapshotProvider.submit(reqJson)
    }

    /**
     * 处理实时返回
     * 可能在 IO 线程
     */
    @WorkerThread
    private fun handleSnapshotResponse(dd: LiveQuoteSnapshot?) {
        logger.d(TAG, "handleSnapshotResponse() dataModel=$dd")
        if (dd == null) return
        val da = dd.bids()?.firstOrNull()
        val ask = dd.asks()?.firstOrNull()
        // Only the first level of each side is read, parsed through its string form; a missing
        // level, a null field or unparseable text falls back to BigDecimal(Int.MAX_VALUE),
        // 2147483647. An ask price of 12.5 gives 12.5, and an empty asks list gives 2147483647.
        val askPrice = runCatching { ask?.price?.let { BigDecimal(it.toString()) } }.getOrNull() ?: BigDecimal(Int.MAX_VALUE)
        val bidPrice = runCatching { da?.price?.let { BigDecimal(it.toString()) } }.getOrNull() ?: BigDecimal(Int.MAX_VALUE)
        val askNum = runCatching { ask?.num?.let { BigDecimal(it.toString()) } }.getOrNull() ?: BigDecimal(Int.MAX_VALUE)
        val bidNum = runCatching { da?.num?.let { BigDecimal(it.toString()) } }.getOrNull() ?: BigDecimal(Int.MAX_VALUE)
        // All four arguments are non-null at this point.
        onDataRefresh(askPrice, bidPrice, askNum, bidNum)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazily created provider is the same instance for the fragment's whole lifetime.
        snapshotProvider.release()
    }

    private val logger = Logger18.ofDefault()


    /**
     * Only strings that pass isNumber are parsed, so "--" or empty text leaves the chosen price
     * unchanged.
     */
    private fun notifyChoosePrice(s: String?) {
        if (StringUtils4.isNumber(s)) {
            val choosePrice = BigDecimal(s)
            // Looks the view model up again rather than reading the viewModel field.
            ViewModelProvider(requireParentFragment())
                .get(LhTransactionViewModel::class.java)
                .liveChoosePrice.setValue(choosePrice);
        }
    }

    private fun onDataRefresh(
        askPrice: BigDecimal,
        bidPrice: BigDecimal,
        askNum: BigDecimal,
        bidNum: BigDecimal
    ) {
        // Responses may arrive on a worker thread, and LiveData.setValue and view updates must run
        // on the main thread, so all of it happens inside this block.
        ThreadUtils2.runOnMainThread {
            logger.d(TAG, "$askPrice $bidPrice $askNum $bidNum")
            // Publishes the raw values, fallbacks included, not the filtered display values.
            viewModel?.liveAskBid?.setValue(AskBid(askPrice, bidPrice))
            // isValidPrice picks between formatted text and "--"; prices go through
            // toHangqingPrice, while quantities only strip trailing zeros, so a quantity of 100.00
            // becomes 1E+2 and shows as "100".
            tvAskPrice?.text = if (askPrice.isValidPrice()) {
                askPrice.toHangqingPrice().toPlainString()
            } else {
                "--"
            }
            tvBidPrice?.text = if (bidPrice.isValidPrice()) {
                bidPrice.toHangqingPrice().toPlainString()
            } else {
                "--"
            }
            tvAskNum?.text = if (askNum.isValidPrice()) {
                askNum.stripTrailingZeros().toPlainString()
            } else {
                "--"
            }
            tvBidNum?.text = if (bidNum.isValidPrice()) {
                bidNum.stripTrailingZeros().toPlainString()
            } else {
                "--"
            }
            // The bar receives the quantities that pass the isValidPrice check; a fallback
            // quantity is passed as zero.
            abPb?.update(
                if (askNum.isValidPrice()) askNum.toDouble() else 0.0,
                if (bidNum.isValidPrice()) bidNum.toDouble() else 0.0
            )
        }
    }

    /**
     * Sent unchanged as the data fields of every snapshot request.
     */
    private val dataFields = listOf("4", "2", "10","264648","199112","65555")
    /**
     * Created on first use in onViewCreated.
     */
    private val snapshotProvider by lazy { ApiRegistry.snapshotProvider() }

    companion object {
        const val TAG = "StockQuote_ab"

        /**
         * Writes the same three argument keys that onCreate reads back, so the key strings must
         * stay in step.
         */
        fun newInstance(stock: EQBasicStockInfo): AskBidFragment {
            val args = Bundle()
            args.putString("StockCode", stock.mStockCode)
            args.putString("StockMarket", stock.mMarket)
            args.putString("StockName", stock.mStockName)
            val fragment = AskBidFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
