/*
 * Runs the bottom action bar of the portrait quote screen. It inflates the bar, decides which
 * trade buttons show for the current market, and routes taps to trading, paper trading, indicator
 * settings and a "more" menu. The stock's identity comes from the shared curveViewModel, while
 * this fragment's own view model fetches a listing date that feeds the date picker. The more menu
 * and date picker are kept in fields that their dismiss listeners clear, and a picked date goes to
 * the parent as a fragment result under the key jumpTime.
 */
package com.global.oem.curve.feature.portrait

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.indicatorsetting.ChartLayersSettingDialogFragment
import com.global.oem.curve.feature.indicatorsetting.IndicatorSettingDialogFragment
import com.global.oem.curve.service.TradeServiceProvider
import com.global.oem.curve.setting.QuoteSettingFragment
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuotePortraitBottomBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import unnamed.ChartNavigator
import org.greenrobot.eventbus.EventBus
import unnamed.JetonToggleEvent
import unnamed.QuoteNavigator
import unnamed.QuotePortraitMoreDatePickerDialog
import unnamed.ServiceLocator
import unnamed.StockPageNavigator
import unnamed.StockParam
import unnamed.TradeMarketUtils
import unnamed.WvbQuoteLogger

class QuotePortraitBottomFragment : BaseQuoteFragment() {

    private val viewModel: QuotePortraitBottomViewModel by viewModels()
    /**
     * The lookup may return null, in which case paper trading taps do nothing.
     */
    private val paperTradingService = ServiceLocator.getService(ChartNavigator::class.java)
    private val myStocksService = ServiceLocator.getService(QuoteNavigator::class.java)

    /**
     * This is non-null only while the more menu is up; its dismiss listener resets it, and
     * onMoreClick checks it so a second menu is not stacked on the first.
     */
    private var moreDialog: QuotePortraitMoreDialog? = null

    private var designatedDateDialog: QuotePortraitMoreDatePickerDialog? = null

    private var binding: FragmentQuotePortraitBottomBinding? = null

    /**
     * It starts empty and is replaced when the view model publishes a listing date, so a date
     * picker opened before that receives an empty string.
     */
    private var listingDate: String = ""

    /**
     * Holds the last picked day as yyyyMMdd and hands it back to the next date picker; it stays
     * empty until a date is chosen.
     */
    private var formattedDate: String = ""

    companion object {
        private const val TAG = "QuotePortraitBottomFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentQuotePortraitBottomBinding.inflate(layoutInflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be collected, and any later binding?.apply call
        // becomes a no-op.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setQuote runs before the view model is added as a lifecycle observer, so the quote is
        // set by the time lifecycle callbacks reach it.
        viewModel.setQuote(
            curveViewModel.stockCode,
            curveViewModel.marketCode
        )
        initView()
        setupClickListeners()
        initObserver()
    }

    private fun initObserver() {
        // The view model follows the fragment lifecycle, but the LiveData below is tied to the
        // view lifecycle, so updates stop once the view is destroyed.
        lifecycle.addObserver(viewModel)
        viewModel.listingDate.observe(viewLifecycleOwner) { listingDate ->
            this.listingDate = listingDate
        }
    }

    private fun initView() {
        val marketCode = curveViewModel.marketCode ?: ""

        binding?.apply {
            // Later rules override earlier ones. With trade open in an other market, only
            // tvBottomTrade shows, and with trade closed only llTrade shows. A market that is not
            // an other market hides both, and a secondary market hides tvBottomTrade and makes
            // llTrade INVISIBLE so it keeps its space; that rule runs last, so it wins when both
            // apply.
            val isTradeOpen = TradeServiceProvider.isTradeOpen()

            llTrade.isVisible = !isTradeOpen

            tvBottomTrade.isVisible = isTradeOpen

            if (!TradeMarketUtils.isOtherMarket(marketCode)) {
                tvBottomTrade.isVisible = false
                llTrade.isVisible = false
            }

            if (TradeMarketUtils.isInSecondaryMarkets(marketCode)) {
                tvBottomTrade.isVisible = false
                llTrade.visibility = View.INVISIBLE
            }

            // The label switches to the paper-trading string when only the simulator is available,
            // and uses the trade string otherwise.
            val tradeOpenText =
                if (TradeServiceProvider.isOnlySimulator()) {
                    resources.getString(R.string.global_proquote_bottom_papertrading)
                } else {
                    resources.getString(R.string.global_proquote_bottom_trade)
                }

            tvBottomTrade.text = tradeOpenText
        }
    }

    private fun setupClickListeners() {
        binding?.apply {
            tvBottomTrade.setOnClickListener {
                openTrade()
            }

            // 隐藏指标设置,更多不隐藏
            if (curveViewModel.isOption()) {
                flBottomIndicator.isVisible = false
            }

            // tvBottomTrade and buttonTradeOpen both lead to the same openTrade flow.
            buttonTradeOpen.setOnClickListener {
                openTrade()
            }

            buttonTradeSimulator.setOnClickListener {
                openPaperTrading()
            }

            flBottomIndicator.setOnClickListener {
                showIndicatorSettings()
            }

            flBottomMore.setOnClickListener {
                onMoreClick()
            }
        }
    }

    private fun openTrade() {
        val curveViewModel = curveViewModel
        // For an option, the underlying's market, code and name are used.
        // Otherwise the market, stock code and stock name fill the same three slots. Null values go
        // out as empty strings.
        val market = if (curveViewModel.isOption())
            curveViewModel.underlyingMarket
        else
            curveViewModel.marketCode

        val code = if (curveViewModel.isOption())
            curveViewModel.underlyingCode
        else
            curveViewModel.stockCode

        val name = if (curveViewModel.isOption())
            curveViewModel.underlyingName
        else
            curveViewModel.stockName

        TradeServiceProvider.placeTrade(
            context,
            market ?: "",
            code ?: "",
            name ?: "",
            null,
            null
        )
    }

    private fun openPaperTrading() {
        // Market, code and name are resolved exactly as in openTrade, so a change to either method
        // should be made in both.
        val curveViewModel = curveViewModel
        val market = if (curveViewModel.isOption())
            curveViewModel.underlyingMarket
        else
            curveViewModel.marketCode

        val code = if (curveViewModel.isOption())
            curveViewModel.underlyingCode
        else
            curveViewModel.stockCode

        val name = if (curveViewModel.isOption())
            curveViewModel.underlyingName
        else
            curveViewModel.stockName

        paperTradingService?.paperTrading(
            context = requireContext(),
            stockMarket = market ?: "",
            stockCode = code ?: "",
            stockName = name ?: "",
            price = null,
            isBuy = null,
        )
    }

    private fun showIndicatorSettings() {
        // A null tag and no showing check mean each tap shows a fresh dialog instance.
        IndicatorSettingDialogFragment().show(childFragmentManager, null)
    }

    private fun onMoreClick() {
        if (moreDialog?.isShowing == true) return

        moreDialog =
            QuotePortraitMoreDialog(
                context = requireContext(),
                isOption = curveViewModel.isOption(),
                onItemClick = ::onMoreItemClick,
            )
        moreDialog?.setOnDismissListener {
            moreDialog = null
        }
        moreDialog?.show()
    }

    private fun onMoreItemClick(item: QuotePortraitMoreDialog.MoreItem) {
        when (item) {
            // ChartLayers and DesignatedDate leave the more menu open here. The other items
            // dismiss it themselves, and the date path dismisses it in onDatePicker.
            QuotePortraitMoreDialog.MoreItem.ChartLayers -> showChartLayersSettings()
            QuotePortraitMoreDialog.MoreItem.ChipDistribution -> showChipDistribution()
            QuotePortraitMoreDialog.MoreItem.WatchList -> showWatchList()
            QuotePortraitMoreDialog.MoreItem.DesignatedDate -> showDesignatedDateDialog()
            QuotePortraitMoreDialog.MoreItem.Settings -> showSettings()
            QuotePortraitMoreDialog.MoreItem.Alert -> showAlert()
        }
    }

    private fun showChartLayersSettings() {
        ChartLayersSettingDialogFragment()
            .apply {
                hideControls = true
            }
            .show(childFragmentManager, null)
    }

    private fun showChipDistribution() {
        // Posts a global event with the flag set to true, so subscribers to JetonToggleEvent
        // react; this item only turns it on and never off.
        EventBus.getDefault().post(
            JetonToggleEvent(isJetonEnabled = true),
        )
        moreDialog?.dismiss()
        // Analytics capture runs after the action, with a fixed event id and state value.
        BusinessTransferProvider.captureEvent(
            eventId = "mob_proquote_morefunction_jeton",
            actionType = 0,
            logMap = mapOf("state" to "kuan")
        )
    }

    /**
     * The name argument is always sent empty, so only the code and market identify the stock.
     */
    private fun showWatchList() {
        // 跳转自选
        myStocksService?.showRightMyStocks(
            context = requireContext(),
            stockCode = curveViewModel.stockCode ?: "",
            market = curveViewModel.marketCode ?: "",
            name = "",
        )
        moreDialog?.dismiss()
    }

    private fun showDesignatedDateDialog() {
        // The picker gets the listing date and the previous pick, either of which may be empty,
        // and calls onDatePicker with the chosen day.
        designatedDateDialog = QuotePortraitMoreDatePickerDialog(
            requireContext(),
            onDatePicker = ::onDatePicker,
            listingDate,
            formattedDate
        )
        designatedDateDialog?.setOnDismissListener {
            designatedDateDialog = null
        }
        designatedDateDialog?.show()
    }

    private fun onDatePicker(selectedDate: Date) {
        // Both dialogs close before the result is sent, so no menu is left over the chart.
        designatedDateDialog?.dismiss()
        moreDialog?.dismiss()

        // The day is formatted while the formatter still uses the device's default zone, so
        // formattedDate is the day the user saw. The zone change below affects only parsing, and
        // swapping these steps could shift the day.
        val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
        formattedDate = dateFormat.format(selectedDate)

        // 所选日期按美东时间零点取时间戳
        dateFormat.timeZone = TimeZone.getTimeZone("America/New_York")
        val timeStamp = dateFormat.parse(formattedDate)?.time

        WvbQuoteLogger.debug(
            TAG,
            "done date: fmtDate=$formattedDate. timeStamp=$timeStamp"
        )

        // A failed parse sends no result.
        if (timeStamp == null) return

        val result = Bundle().apply {
            putLong("jumpTime", timeStamp)
        }
        // The parent must listen on the key jumpTime and read the Long under that same bundle key,
        // which holds epoch milliseconds.
        setFragmentResult("jumpTime", result)
    }

    private fun showSettings() {
        // Settings and alert both open from a StockParam built from curveViewModel, then close the
        // more menu.
        QuoteSettingFragment.openSettings(StockParam.fromCurveViewModel(curveViewModel))
        moreDialog?.dismiss()
    }

    private fun showAlert() {
        StockPageNavigator.openStockPreWarning(StockParam.fromCurveViewModel(curveViewModel))
        moreDialog?.dismiss()
    }
}
