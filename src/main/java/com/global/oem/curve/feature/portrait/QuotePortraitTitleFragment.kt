/*
 * Renders the portrait quote header: stock logo, code or name with trading status, last price,
 * change and change rate, plus back and switch-to-landscape buttons. onViewCreated first hands the
 * stock and market codes to the title ViewModel, then fills the initial views, wires clicks and
 * finally starts observing. Each snapshot from the ViewModel is cached in dataModel and bound, and
 * updateCurrency rebinds the cached snapshot so a currency change shows without new data. The
 * binding exists only from onCreateView to onDestroyView, so every view access goes through the
 * nullable binding and is skipped once the view is gone.
 */
package com.global.oem.curve.feature.portrait

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.quotetitle.StockTradingStatus
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuotePortraitTitleBinding
import unnamed.LiveQuoteSnapshot
import unnamed.QuoteColorHelper
import unnamed.QuoteFormatter
import unnamed.StockLogoLoader2
import unnamed.StockPageNavigator
import unnamed.StockParam
import unnamed.layoutName

class QuotePortraitTitleFragment : BaseQuoteFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; null outside that window, hence the safe
     * calls everywhere.
     */
    var binding: FragmentQuotePortraitTitleBinding? = null

    val titleViewModel: QuotePortraitTitleViewModel by viewModels()

    /**
     * Last snapshot received, kept for updateCurrency; null until the first emission.
     */
    var dataModel: LiveQuoteSnapshot? = null


    fun initObserver() {
        lifecycle.addObserver(titleViewModel)
        // Observers are tied to viewLifecycleOwner so they stop with the view rather than the
        // fragment, which can outlive it.
        titleViewModel.getSnapshotLiveData().observe(viewLifecycleOwner) { model ->
            dataModel = model
            bindDataModel(model)
        }
        // Reloads the logo on each quote result, since loadStockLogo reads the codes from
        // curveViewModel at call time.
        curveViewModel.quoteResult.observe(viewLifecycleOwner) {
            loadStockLogo()
        }
    }

    fun initView() {
        loadStockLogo()
        // Options show the name and others the code; bindDataModel later overwrites this text with
        // the same choice plus any trading status.
        binding?.tvStockCode?.text =
            if (curveViewModel.isOption()) {
                curveViewModel.stockName
            } else {
                curveViewModel.stockCode
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQuotePortraitTitleBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置 ViewModel 的参数
        titleViewModel.setQuote(curveViewModel.stockCode, curveViewModel.marketCode)
        // Runs after setQuote and before initObserver, so the codes are set before any snapshot is
        // observed.
        initView()
        setupClickListeners()
        initObserver()
    }

    fun setupClickListeners() {
        binding?.apply {
            flTitleBack.setOnClickListener {
                //返回
                StockPageNavigator.clearNavigation()
            }
            flGotoLandscape.setOnClickListener {
                // The analytics event records the current layout mode name under the key state
                // before the landscape page opens.
                val eventParams: Map<String, Any> = mapOf(
                    "state" to curveViewModel.layoutMode.layoutName()
                )
                BusinessTransferProvider.captureEvent(
                    "mob_proquote_switchheng_buttons", 0, eventParams
                )
                StockPageNavigator.openLandscapeCurve(
                    requireContext(),
                    StockParam.fromCurveViewModel(curveViewModel)
                )
            }
        }
    }

    override fun updateCurrency() {
        super.updateCurrency()
        // Rebinds only when a snapshot has already arrived; before that the header keeps its
        // initial text.
        dataModel?.let {
            bindDataModel(it)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindDataModel(dataModel: LiveQuoteSnapshot) {
        // Writes the price back into curveViewModel as a string on every snapshot, keeping the
        // shared price current.
        curveViewModel.setPrice(dataModel.getPrice().toString())
        val stockNameOrCode =
            if (curveViewModel.isOption()) curveViewModel.stockName else curveViewModel.stockCode
        val marketId = curveViewModel.marketCode
        binding?.run {
            // Append the trading status to the code unless it is normal trading
            val status = dataModel.getFieldValue("65555")

            // Null, empty or normal-trading status leaves the plain text; any other status is
            // capitalised and appended, so code ABC with status halted shows ABC(Halted).
            val overlap = status.takeUnless { it == StockTradingStatus.Trading.tradingStatus || it.isNullOrEmpty() }
                ?.replaceFirstChar { it.uppercaseChar() }
                ?.let { ("$stockNameOrCode($it)") }
                ?: stockNameOrCode.toString()
            tvStockCode.text = overlap

            tvLastPrice.text = QuoteFormatter.formatPriceWithCurrency(
                currency,
                dataModel.getPrice(),
                stockNameOrCode,
                marketId
            )
            tvChange.text = QuoteFormatter.formatChgWithCurrency(
                currency,
                dataModel.getChange(),
                dataModel.getPrice(),
                stockNameOrCode,
                marketId
            )
            tvChangeRage.text =
                "(" + QuoteFormatter.formatStringWithDecimals(dataModel.getChangeRate().toString(), 2) + ")"

            ///股价/涨跌/涨跌幅颜色
            val priceColor = QuoteColorHelper.getChangeColor(
                requireContext(), dataModel.getChange().toString(), marketId
            )
            // One colour, derived from the change and the market, is applied to price, change and
            // rate so the three always match.
            tvLastPrice.setTextColor(priceColor)
            tvChange.setTextColor(priceColor)
            tvChangeRage.setTextColor(priceColor)
        }
    }

    fun loadStockLogo() {
        // Skipped when the view is gone, since the loader needs the logo image and text views.
        binding?.let {
            // Options show the underlying's logo; a null code or market falls back to an empty
            // string.
            val code =
                if (curveViewModel.isOption()) curveViewModel.underlyingCode else curveViewModel.stockCode
            val marketId =
                if (curveViewModel.isOption()) curveViewModel.underlyingMarket else curveViewModel.marketCode
            StockLogoLoader2.loadLogo(
                requireContext(),
                it.ivStockLogo,
                it.tvStockLogo,
                code ?: "",
                marketId ?: ""
            )
        }
    }
}
