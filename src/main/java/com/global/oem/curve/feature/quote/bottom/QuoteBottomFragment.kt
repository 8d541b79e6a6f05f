/*
 * Builds the bottom action bar of a quote screen by inflating its layout and reading stock and
 * underlying identifiers from a CurveViewModel shared through this fragment. Each button is wired
 * to a navigation or trade call, and most of these handlers also log an analytics event. The
 * visibility of the trade and lite/pro buttons is recomputed in onResume and whenever the trade
 * account changes, based on the market code and the trade service state. The binding exists only
 * between onCreateView and onDestroyView, and the handlers use safe calls on it.
 */
package com.global.oem.curve.feature.quote.bottom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.service.CurveServiceProvider
import com.global.oem.curve.service.TradeServiceProvider
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.evtanix.android.biz_quote_base_api.Security
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteTradeBinding
import unnamed.ChartNavigator
import unnamed.LanguageManager
import java.util.Locale
import unnamed.LanguageUtil
import unnamed.QuoteNavigator
import unnamed.ServiceLocator
import unnamed.TradeMarketUtils
import androidx.fragment.app.getProxyLayoutInflater

class QuoteBottomFragment : Fragment() {

    /**
     * Cleared in onDestroyView, so any code running after the view is gone skips its binding?.run
     * blocks.
     */
    private var binding: FragmentQuoteTradeBinding? = null
    /**
     * Assigned in onViewCreated, so before that updateTradeButtons sees an empty market code.
     */
    private var viewModel: CurveViewModel? = null

    /**
     * Resolved at construction and may be null, in which case paper trading and alert clicks log
     * but do not navigate.
     */
    private val navigator: ChartNavigator? = ServiceLocator.get(ChartNavigator::class.java)
    private val watchlistService: QuoteNavigator? = ServiceLocator.get(QuoteNavigator::class.java)


    /**
     * Kept as a field so the same instance added in onViewCreated can be removed in onDestroyView.
     */
    private val listener = object : LanguageManager.LanguageChangeListener {
        override fun onLanguageChange(oldLocale: Locale, newLocale: Locale) {}
    }

    /**
     * Every context lookup, including requireContext() in the click handlers, goes through
     * LanguageUtil.applyLanguage.
     */
    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    /**
     * The layoutInflater property is built from this result, which is why onCreateView inflates
     * with layoutInflater instead of its inflater parameter.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuoteTradeBinding.inflate(layoutInflater, container, false)
        // The non-null assertion holds because binding was assigned on the previous line.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Pairs with addListener in onViewCreated, so each view instance registers the listener
        // once and unregisters it once.
        LanguageManager.getInstance().removeListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so trade state changed on another screen is reflected here.
        updateTradeButtons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = CurveViewModel.sharedOf(this)
        // Missing values become empty strings, so the handlers below receive non-null codes.
        val stockCode = viewModel?.stockCode ?: ""
        val stockName = viewModel?.stockName ?: ""
        val quoteMarket = viewModel?.marketCode ?: ""

        LanguageManager.getInstance().addListener(listener)
        // Bound to viewLifecycleOwner, so this callback needs no manual removal, unlike the
        // language listener.
        TradeServiceProvider.tradeAccountChangeListener(viewLifecycleOwner) {
            updateTradeButtons()
        }

        // 二级市场的交易代码 code／name 使用证券的标的code/name
        val isOptionMarketVal = TradeMarketUtils.isInSecondaryMarkets(quoteMarket)
        // In secondary markets the trade entry uses the underlying's values.
        val tradeMarket = (if (isOptionMarketVal) viewModel?.underlyingMarket else quoteMarket) ?: ""
        // For example, with a secondary market and underlyingCode null, tradeCode is "". With any
        // other market, tradeCode is stockCode.
        val tradeCode = (if (isOptionMarketVal) viewModel?.underlyingCode else stockCode) ?: ""
        val tradeName = (if (isOptionMarketVal) viewModel?.underlyingName else stockName) ?: ""
        // The identifiers are captured once here, although showMore and openLitePage still read
        // some viewModel fields at click time.
        binding?.run {
            wvbCurveBottomMore.setOnClickListener { showMore(quoteMarket, stockCode, it) }
            buttonTrade.setOnClickListener { openTrade(tradeMarket, tradeCode, tradeName, it) }
            buttonTradeSimulator.setOnClickListener { openPaperTrading(tradeMarket, tradeCode, tradeName, it) }
            buttonTradeOpen.setOnClickListener { openRealTrading(tradeMarket, tradeCode, tradeName, it) }
            wvbCurveBottomWatchlist.setOnClickListener { openWatchlist(quoteMarket, stockCode, stockName, it) }
            wvbCurveBottomLite.setOnClickListener { openLitePage(quoteMarket, stockCode, it) }
            wvbCurveBottomPro.setOnClickListener { openProPage(stockCode, quoteMarket, stockName, it) }
            wvbCurveBottomAlert.setOnClickListener { openAlert(quoteMarket, stockCode, it) }
        }

    }

    private fun showMore(quoteMarket: String, stockCode: String, view: View) {
        // The secondary-market check runs first, so a market matching both lists logs the option
        // event.
        val event = if (TradeMarketUtils.isInSecondaryMarkets(quoteMarket)) {
            "mob_optionpro_footer_setting"
        } else if (TradeMarketUtils.isInPrimaryMarkets(quoteMarket)) {
            "mob_IndustryPro_pageBot_more"
        } else {
            "mob_proquote_down_more"
        }
        BusinessTransferProvider.captureEvent(event, 0, null)

        // stockName is read from viewModel when clicked, not from the captured value.
        val security = Security.Companion.create(stockCode, quoteMarket, viewModel?.stockName)
        var securityExtra: Security? = null
        // The underlying is attached only when both its code and market are non-empty.
        if (viewModel?.underlyingCode.isNullOrEmpty().not()
            && viewModel?.underlyingMarket.isNullOrEmpty().not()
        ) {
            securityExtra = Security.Companion.create(
                viewModel?.underlyingCode,
                viewModel?.underlyingMarket,
                viewModel?.underlyingName
            )
        }
        // isLite()==true treats a null viewModel as not lite.
        CurveServiceProvider.showMore(requireContext(), security, securityExtra,viewModel?.isLite()==true)
    }

    private fun openTrade(
        jumpMarketId: String?,
        jumpStockCode: String?,
        jumpStockName: String?,
        view: View
    ) {
        TradeServiceProvider.placeTrade(context, jumpMarketId.orEmpty(), jumpStockCode.orEmpty(), jumpStockName, null, null)
        // The paper-trade event is logged after placeTrade, and only when the simulator is the
        // sole trade mode.
        if (TradeServiceProvider.isOnlySimulator()) {
            BusinessTransferProvider.captureEvent("mob_proquote_down_paperTrade", 0, null)
        }
    }

    private fun openPaperTrading(
        jumpMarketId: String?, jumpStockCode: String?,
        jumpStockName: String?, view: View
    ) {
        BusinessTransferProvider.captureEvent("mob_proquote_down_paperTrade", 0, null)
        navigator?.paperTrading(requireContext(), jumpMarketId.orEmpty(), jumpStockCode.orEmpty(), jumpStockName, null, null)
    }

    private fun openRealTrading(
        jumpMarketId: String?, jumpStockCode: String?,
        jumpStockName: String?, view: View
    ) {
        // This is the only trade entry that logs no analytics event.
        TradeServiceProvider.realTrading(requireContext(), jumpMarketId.orEmpty(), jumpStockCode.orEmpty(), jumpStockName, null, null)
    }

    private fun openWatchlist(
        quoteMarket: String,
        stockCode: String,
        stockName: String,
        view: View
    ) {
        // Unlike showMore and openLitePage, there is no primary-market branch here.
        val event = if (TradeMarketUtils.isInSecondaryMarkets(quoteMarket)) {
            "mob_optionpro_footer_watchlists"
        } else {
            "mob_proquote_down_drawer"
        }
        BusinessTransferProvider.captureEvent(event, 0, null)
        watchlistService?.showRightMyStocks(requireContext(), stockCode, quoteMarket, stockName)
    }


    private fun openLitePage(quoteMarket: String?, stockCode: String?, view: View) {
        val event = if (TradeMarketUtils.isInSecondaryMarkets(quoteMarket)) {
            "mob_optionpro_footer_liteChart"
        } else if (TradeMarketUtils.isInPrimaryMarkets(quoteMarket)) {
            "mob_IndustryPro_pageBot_switch"
        } else {
            "mob_proquote_down_liteChart"
        }
        BusinessTransferProvider.captureEvent(event, 0, null)
        // With a null viewModel the event is still logged, but no page opens.
        viewModel?.run {
            // stockName here resolves to viewModel.stockName, because this function has no
            // parameter of that name.
            val security = Security.Companion.create(stockCode?:"", quoteMarket, stockName)
            // Here the underlying is attached whenever its code is non-null, even if it is empty
            // or underlyingMarket is null.
            val securityExtra = underlyingCode?.let { code ->
                Security.Companion.create(
                    code,
                    underlyingMarket,
                    underlyingName
                )
            }
            CurveServiceProvider.goLitePage(security, securityExtra, 1)
        }
    }
    /**
     * The stock code comes before the market here, which the call in onViewCreated matches. No
     * event is logged.
     */
    private fun openProPage(quoteStock: String?, quoteMarket: String?, stockName: String?, view: View) {
        viewModel?.run {
            // Inside run, the stockName parameter shadows the viewModel property of the same name.
            val security = Security.Companion.create(quoteStock?:"", quoteMarket, stockName)
            val securityExtra = underlyingCode?.let { code ->
                Security.Companion.create(
                    code,
                    underlyingMarket,
                    underlyingName
                )
            }
            CurveServiceProvider.goProPage(security, securityExtra, 1)
        }
    }

    private fun openAlert(quoteMarket: String, stockCode: String?, view: View) {
        val event = "mob_proquote_down_alert"
        BusinessTransferProvider.captureEvent(event, 0, null)
        navigator?.goToWarning(quoteMarket, stockCode.orEmpty())
    }

    private fun updateTradeButtons() {
        val mQuoteMarket = viewModel?.marketCode ?: ""
        binding?.run {
            // When trading is open, only buttonTrade shows. Otherwise llTrade shows instead.
            val isTradeOpen = TradeServiceProvider.isTradeOpen()
            llTrade.visibility = if (isTradeOpen) View.GONE else View.VISIBLE
            buttonTrade.visibility = if (isTradeOpen) View.VISIBLE else View.GONE
            // These overrides run after the open/closed choice. For example, with trading open and
            // a secondary market, both entries end up GONE.
            if (!TradeMarketUtils.isOtherMarket(mQuoteMarket)) {
                buttonTrade.visibility = View.GONE
                llTrade.visibility = View.GONE
            }
            // 二级市场 隐藏交易入口
            if (TradeMarketUtils.isInSecondaryMarkets(mQuoteMarket)){
                buttonTrade.visibility = View.GONE
                llTrade.visibility = View.GONE
            }

            val isProType = CurveServiceProvider.isProType()
            // Exactly one of the lite and pro buttons is visible at a time.
            binding?.wvbCurveBottomLite?.visibility = if (isProType) View.VISIBLE else View.GONE
            binding?.wvbCurveBottomPro?.visibility = if (isProType) View.GONE else View.VISIBLE


            // This uses the same isOnlySimulator check that openTrade uses to decide its analytics
            // event.
            buttonTrade.text = resources.getString(
                if (TradeServiceProvider.isOnlySimulator()) R.string.global_proquote_bottom_papertrading
                else R.string.global_proquote_bottom_trade
            )

        }

    }


}
