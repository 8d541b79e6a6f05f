/*
 * Shows the live price header of a quote page: the last price, the change and change rate with a
 * colour and a direction arrow, a price table child fragment, and extra child fragments that
 * depend on the market. Data flows from QuoteLivePriceViewModel's snapshotData and quoteData
 * LiveData into updatePriceModel and into an optional QuoteLivePricePop popup. lastModel keeps the
 * latest drawn snapshot, so a currency switch can redraw without a new request. onViewCreated must
 * set stock and category on the view model before addTableFragment, because the table choice reads
 * category, and before requestQuote. binding is cleared in onDestroyView, so view updates made
 * through it are wrapped in binding?.let.
 */
package com.global.oem.curve.feature.liveprice

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.global.oem.curve.f10compoent.express.QuoteChipExpressFragment
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.linked.QuoteChipUsPrePostFragment
import com.global.oem.curve.feature.option.QuoteOptionRelatedStockFragment
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.currency.CurrencyRvDialog
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteLivePriceBinding
import unnamed.LiveQuoteSnapshot
import unnamed.QuoteColorHelper
import unnamed.QuoteFormatter
import unnamed.StockPageNavigator
import unnamed.TradeMarketUtils
import unnamed.UserInfoHelper
import unnamed.WvbQuoteLogger

/**
 * Relies on curveViewModel, currency and the auth callback that BaseQuoteFragment supplies.
 */
class QuoteLivePriceFragment : BaseQuoteFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; while null, data and currency callbacks
     * leave the screen untouched.
     */
    private var binding: FragmentQuoteLivePriceBinding? = null

    /**
     * The popup opened by showPricePop; its dismiss listener resets this to null, and
     * onDestroyView dismisses it.
     */
    private var pricePop: QuoteLivePricePop? = null

    private val viewModel: QuoteLivePriceViewModel by viewModels()

    // Shrinks the change and change-rate text so both fit into the row width
    private val changeAndChangeRateLayoutListener by lazy {
        // The usable width is the row width minus dp_10, e.g. 400px - 30px = 370px for both texts
        // together. Sizes are applied only when they differ from the current size, because
        // setTextSize lays the row out again, which calls this listener again, and the check lets
        // that loop stop.
        OnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
            binding?.let { binding ->
                val width = right - left
                val minusPaddingWidth = width - resources.getDimensionPixelSize(R.dimen.dp_10)
                val curText = binding.tvPriceChange.text.toString()
                val curFluctuationText = binding.tvPriceChangeRate.text.toString()
                val textSize =
                    QuoteLivePriceHelper.calcChangeAndRateTextSize(requireContext(), curText, curFluctuationText, minusPaddingWidth)
                if (binding.tvPriceChange.textSize != textSize) {
                    binding.tvPriceChange.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    binding.tvPriceChangeRate.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }
            }
        }
    }

    /**
     * Written only inside binding?.let in updatePriceModel, and it can be null after the
     * placeholder call in onViewCreated; updateCurrency redraws from it.
     */
    private var lastModel: LiveQuoteSnapshot? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentQuoteLivePriceBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null codes become empty strings; category must be set before addTableFragment, which
        // reads it.
        viewModel.setStock(curveViewModel.stockCode ?: "", curveViewModel.marketCode ?: "")
        viewModel.category = curveViewModel.sessionTag ?: ""
        addTableFragment()
        initObserver()
        // Called with no model, so the header shows "--" placeholders until the first snapshot
        // arrives.
        updatePriceModel()
        bindClickListeners()
        // Observers are registered first, so the response of this request is drawn.
        viewModel.requestQuote()
        initGmsStatusListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout listener and the popup both refer to views of this binding, so they are
        // released before the binding is dropped.
        binding?.llChangeAndChangeRate?.removeOnLayoutChangeListener(changeAndChangeRateLayoutListener)
        pricePop?.dismiss()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, adding child fragments the market needs and removing ones it no
        // longer supports.
        updateChildFragments()
    }

    override fun onGmsAuthSuccessCallback() {
        WvbQuoteLogger.debug("QuoteLivePriceFragment", "onGmsAuthSuccessCallback()")
        // After a successful auth, the quote is requested again through sendRequest.
        viewModel.sendRequest()
    }

    private fun addTableFragment() {
        binding?.let {
            // A container that already holds a fragment (for example one restored by the
            // FragmentManager) is left alone, so no duplicate is added; commitNow attaches the
            // table before this method returns.
            if (childFragmentManager.findFragmentById(R.id.fragment_quote_live_table) != null) return@let
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.fragment_quote_live_table, createTableFragment())
            fragmentTransaction.commitNow()
        }
    }

    private fun createTableFragment(): Fragment {
        // Category "E0" or a primary market gives the ETF table, even for a UDC market; otherwise
        // a UDC market gives the crypto table; every other case gives the UsGG table.
        return if (viewModel.category == "E0" || TradeMarketUtils.isInPrimaryMarkets(
                curveViewModel.marketCode
            )
        ) {
            QuoteLivePriceUsEtfTableFragment()
        } else if (TradeMarketUtils.isUdcMarket(curveViewModel.marketCode)) {
            QuoteLivePriceCryptoTableFragment()
        } else {
            QuoteLivePriceUsGGTableFragment()
        }
    }

    fun initObserver() {
        // The view model is added to the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(viewModel)
        // A snapshot redraws the header and also feeds the popup, while quoteData only feeds the
        // popup.
        viewModel.snapshotData.observe(viewLifecycleOwner) { model ->
            updatePriceModel(model)
            pricePop?.updateData(model.getContent())
        }
        viewModel.quoteData.observe(viewLifecycleOwner) { model ->
            pricePop?.updateData(model)
        }
        // Only secondary markets watch the chart period: the pre/post fragment is hidden for
        // intraday periods and shown otherwise. commitAllowingStateLoss lets this run even after
        // the state is saved.
        if (TradeMarketUtils.isInSecondaryMarkets(curveViewModel.marketCode)) {
            curveViewModel.periodLiveData.observe(viewLifecycleOwner) { _ ->
                childFragmentManager.findFragmentById(R.id.fragment_us_pre_post)?.let { fragment ->
                    if (isIntraDayPeriod()) {
                        childFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
                    } else {
                        childFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun updateCurrency() {
        // With no cached snapshot the header is left as it is, and only the popup gets the new
        // currency.
        lastModel?.let {
            updatePriceModel(it)
        }
        pricePop?.setCurrency(currency)
    }

    private fun updatePriceModel(model: LiveQuoteSnapshot? = null) {
        // Runs before the binding check, so the shared view model gets the price even when no view
        // exists.
        curveViewModel.setPrice(model?.getPrice().toString())
        binding?.let { viewBinding ->
            lastModel = model
            updateLastPrice(viewBinding, model)
            updatePriceChange(viewBinding, model)
        }
    }

    private fun updateLastPrice(
        viewBinding: FragmentQuoteLivePriceBinding,
        model: LiveQuoteSnapshot?
    ) {
        val price = "--"
        val priceValue = model?.getPrice()
        // "--" is shown when there is no model or no price. Primary markets get no symbol prefix;
        // other markets put currency.unitSymbol before the formatted price. The text size is then
        // picked from the length of the final string.
        val priceOri = if (model != null && priceValue != null) {
            val priceSymbol = if (TradeMarketUtils.isInPrimaryMarkets(curveViewModel.marketCode)) "" else currency.unitSymbol
            priceSymbol + QuoteFormatter.formatPriceWithCurrency(
                currency,
                priceValue,
                model.getStockCode(),
                model.getMarket()
            )
        } else {
            price
        }
        viewBinding.tvLastPrice.text = priceOri
        viewBinding.tvLastPrice.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            QuoteLivePriceHelper.getPriceTextSizeOnLength(requireContext(), priceOri)
        )
    }

    private fun updatePriceChange(viewBinding: FragmentQuoteLivePriceBinding, model: LiveQuoteSnapshot?) {
        val price = "--"
        val priceChangeValue = model?.getChange()
        // The change falls back to "--" when the model or change is missing, or when the formatter
        // returns null. The rate is shown in parentheses around the formatted percentage, and
        // stays "--" when it is missing.
        val priceChange = if (model != null && priceChangeValue != null) {
            QuoteFormatter.formatChgWithCurrency(
                currency,
                priceChangeValue,
                model.getPrice(),
                model.getStockCode(),
                model.getMarket()
            ) ?: "--"
        } else {
            price
        }
        var priceChangeRate = price
        val priceChangeRateValue = model?.getChangeRate()
        if (priceChangeRateValue != null) {
            priceChangeRate = "(" + QuoteFormatter.formatPercentChg(priceChangeRateValue.toString()) + ")"
        }
        viewBinding.tvPriceChange.text = priceChange
        viewBinding.tvPriceChangeRate.text = priceChangeRate

        // Both texts and the arrow share one colour, taken from the change value and the market.
        val color = QuoteColorHelper.getChangeColor(requireContext(), model?.getChange().toString(), model?.getMarket())
        viewBinding.tvPriceChange.setTextColor(color)
        viewBinding.tvPriceChangeRate.setTextColor(color)
        // 1 = up, -1 = down, 0 = unchanged
        val direction = when {
            (model?.getChange() ?: 0.0) > 0.0 -> {
                1
            }
            (model?.getChange() ?: 0.0) < 0.0 -> {
                -1
            }
            else -> {
                0
            }
        }
        viewBinding.directView.setDirectAndColor(direction, color)
        viewBinding.directView.isVisible = direction != 0
    }

    private fun bindClickListeners() {
        binding?.let { viewBinding ->
            viewBinding.clLivePriceContainer.setOnClickListener {
                showCurrencyDialog()
            }
            viewBinding.fragmentQuoteLiveTable.setOnClickListener {
                // UDC markets ignore table taps; other markets log an event whose id depends on
                // whether the market is secondary, then open the popup.
                if (TradeMarketUtils.isUdcMarket(curveViewModel.marketCode)) {
                    return@setOnClickListener
                }
                val id = if (TradeMarketUtils.isInSecondaryMarkets(curveViewModel.marketCode)) {
                    "mob_optionpro_header_More"
                } else {
                    "mob_proquote_headQuotes_expand"
                }
                BusinessTransferProvider.captureEvent(id, 0, null)
                showPricePop()
            }

            // Added here and removed in onDestroyView.
            viewBinding.llChangeAndChangeRate.addOnLayoutChangeListener(changeAndChangeRateLayoutListener)
        }
    }

    /**
     * Manages three slots. The pre/post fragment is added only for supported markets, and starts
     * hidden during intraday periods. Express news is added for markets that are not UDC and is
     * never removed here. The option related stock fragment is added for secondary markets and
     * removed for others.
     */
    private fun updateChildFragments() {
        val id = R.id.fragment_us_pre_post
        val fragment = childFragmentManager.findFragmentById(id)
        if (QuoteChipUsPrePostFragment.isSupportedMarket(curveViewModel.marketCode)) {
            if (fragment == null) {
                val preFragment = QuoteChipUsPrePostFragment()
                val transaction = childFragmentManager.beginTransaction().add(id, preFragment)
                if (isIntraDayPeriod()) {
                    transaction.hide(preFragment)
                }
                transaction.commitAllowingStateLoss()
            }
        } else if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }

        if (!TradeMarketUtils.isUdcMarket(curveViewModel.marketCode)) {
            val expressNewsId = R.id.fragment_express_news
            val expressNewsFragment = childFragmentManager.findFragmentById(expressNewsId)
            if (expressNewsFragment == null) {
                childFragmentManager.beginTransaction()
                    .add(expressNewsId, QuoteChipExpressFragment())
                    .commitAllowingStateLoss()
            }
        }

        val optionRelatedStockId = R.id.fragment_us_option_related_stock
        val optionRelatedStockFragment = childFragmentManager.findFragmentById(optionRelatedStockId)
        if (TradeMarketUtils.isInSecondaryMarkets(curveViewModel.marketCode)) {
            if (optionRelatedStockFragment == null) {
                childFragmentManager.beginTransaction()
                    .add(optionRelatedStockId, QuoteOptionRelatedStockFragment())
                    .commitAllowingStateLoss()
            }
        } else if (optionRelatedStockFragment != null) {
            childFragmentManager.beginTransaction()
                .remove(optionRelatedStockFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * True only for a secondary market whose period is one of the five listed, DAY included; for
     * any other market it is always false.
     */
    private fun isIntraDayPeriod(): Boolean {
        val chartPeriod = curveViewModel.periodLiveData.value
        return TradeMarketUtils.isInSecondaryMarkets(curveViewModel.marketCode) && (
                        chartPeriod == ChartPeriod.INTRA_DAY_POST ||
                                chartPeriod == ChartPeriod.INTRA_DAY_PRE ||
                                chartPeriod == ChartPeriod.INTRA_DAY ||
                                chartPeriod == ChartPeriod.INTRA_DAY_ALL ||
                                chartPeriod == ChartPeriod.DAY)
    }

    private fun showCurrencyDialog() {
        CurrencyRvDialog(requireContext()).show()
    }

    /**
     * Inflates the shared tips layout, shows it, then sizes the window to dp_280 by dp_148 and
     * clears its background. The confirm button logs an event and dismisses the dialog; the caller
     * fills in the icon and texts through onDialogShow after the dialog is shown.
     */
    private fun showTipsDialog(onDialogShow: (Dialog, View) -> Unit): AlertDialog {
        val view = layoutInflater.inflate(R.layout.dialog_quote_chip_tips_layout, null)
        val alertDialog = AlertDialog.Builder(requireContext()).setView(view).show()
        alertDialog.window?.let { window ->
            val lp = window.attributes
            lp.width = resources.getDimensionPixelSize(R.dimen.dp_280)
            lp.height = resources.getDimensionPixelSize(R.dimen.dp_148)
            window.attributes = lp
            window.setBackgroundDrawable(null)
        }
        view.findViewById<AppCompatTextView>(R.id.tv_confirm).setOnClickListener {
            BusinessTransferProvider.captureEvent("mob_proquote_label_ok", 0, null)
            alertDialog.dismiss()
        }
        onDialogShow(alertDialog, view)
        return alertDialog
    }

    /**
     * Delayed-quote tips: the login link logs an event, opens the third-party login and then
     * closes the dialog.
     */
    private fun showDelayTips() {
        showTipsDialog { dialog, view ->
            val icon = view.findViewById<ImageView>(R.id.iv_icon)
            icon.setImageResource(R.drawable.wvb_curve_quote_chip_delay_hq_icon)

            val tvTips = view.findViewById<AppCompatTextView>(R.id.tv_tips)
            tvTips.text = view.resources.getString(R.string.global_proquote_targetlabel_delayedquote)

            val tvLogin = view.findViewById<AppCompatTextView>(R.id.tv_login)
            tvLogin.text = view.resources.getString(R.string.global_proquote_targetlabel_delayedquote_login)
            tvLogin.isVisible = true
            tvLogin.setOnClickListener {
                BusinessTransferProvider.captureEvent("mob_proquote_label_sign", 0, null)
                StockPageNavigator.openThirdPartyLogin()
                dialog.dismiss()
            }
        }
    }

    /**
     * Level 1 tips set only the icon and text, with no extra action.
     */
    private fun showL1Tips() {
        showTipsDialog { _, v ->
            val icon = v.findViewById<ImageView>(R.id.iv_icon)
            icon.setImageResource(R.drawable.wvb_curve_quote_chip_hq_l1_icon)

            val tvTips = v.findViewById<AppCompatTextView>(R.id.tv_tips)
            tvTips.text = v.resources.getString(R.string.global_proquote_targetlabel_level1)
        }
    }

    private fun showPricePop() {
        // An open popup is not stacked. The template is picked in order: a primary market first,
        // then sessionTag "E0", then a secondary market, otherwise the stock template.
        if (pricePop?.isShowing == true) return
        val popList = when {
            TradeMarketUtils.isInPrimaryMarkets(curveViewModel.marketCode) -> {
                QuoteLivePricePopTemplate.plateTemplate
            }

            curveViewModel.sessionTag == "E0" -> {
                QuoteLivePricePopTemplate.etfTemplate
            }

            TradeMarketUtils.isInSecondaryMarkets(curveViewModel.marketCode) -> {
                QuoteLivePricePopTemplate.optionTemplate
            }

            else -> {
                QuoteLivePricePopTemplate.stockTemplate
            }
        }

        // The dismiss listener clears pricePop. Secondary markets hide both the delay row and the
        // L1 row. Other markets show the L1 row when the user is logged in and the delay row when
        // not, and each row opens its matching tips dialog.
        val pop = QuoteLivePricePop(currency, requireContext(), popList, binding!!.clLivePriceContainer).apply {
            setOnDismissListener { pricePop = null }
            if (TradeMarketUtils.isInSecondaryMarkets(curveViewModel.marketCode)) {
                contentView.findViewById<View>(R.id.hq_delay_layout).visibility = View.GONE
                contentView.findViewById<View>(R.id.hq_l1_alyout).visibility = View.GONE

            } else {
                if (UserInfoHelper.isLoggedIn()) {
                    contentView.findViewById<View>(R.id.hq_delay_layout).visibility = View.GONE
                    contentView.findViewById<View>(R.id.hq_l1_alyout).visibility = View.VISIBLE
                } else {
                    contentView.findViewById<View>(R.id.hq_delay_layout).visibility = View.VISIBLE
                    contentView.findViewById<View>(R.id.hq_l1_alyout).visibility = View.GONE
                }

                contentView.findViewById<View>(R.id.hq_delay_layout).setOnClickListener {
                    showDelayTips()
                }
                contentView.findViewById<View>(R.id.hq_l1_alyout).setOnClickListener {
                    showL1Tips()
                }
            }
            show()
        }
        // A fresh request starts, but the popup is filled right away from the cached values: the
        // snapshot content plus quoteData. With Map.plus, quoteData wins on duplicate keys, for
        // example content {a=1} plus {a=2} gives {a=2}. The data is null when there is no snapshot
        // yet.
        viewModel.requestQuote()
        val data = viewModel.snapshotData.value
            ?.getContent()
            ?.plus(viewModel.quoteData.value ?: emptyMap())
        pop.updateData(data)
        pricePop = pop
    }

    companion object
}
