/*
 * Shows a header for an option's underlying stock: its code, live price, change and change rate.
 * The fields refresh from snapshots delivered by a fragment-scoped
 * QuoteOptionRelatedStockViewModel. That view model's request is sent on resume and removed on
 * pause. Each valid quote from curveViewModel swaps in the new underlying and resends the request
 * only while the fragment is resumed. Tapping the option chain label switches the container to the
 * OptionChain tab unless interceptor returns true, and tapping the header layout opens a
 * CurveFragment for the underlying.
 */
package com.global.oem.curve.feature.option

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.QuoteProContainer
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.liveprice.QuoteLivePriceHelper
import com.global.oem.curve.tab.TabBean
import com.global.oem.servicecomponent.fragment_navigation.request.operation.JumpOperation
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentOptionRelatedStockBinding
import unnamed.JumpService
import unnamed.LiveQuoteSnapshot
import unnamed.QuoteColorHelper
import unnamed.QuoteFormatter
import unnamed.ServiceLocator3

class QuoteOptionRelatedStockFragment : BaseQuoteFragment() {
    /**
     * Cleared in onDestroyView so no view is held after it is gone. Every update goes through
     * binding?.let and is skipped while this is null.
     */
    private var binding: FragmentOptionRelatedStockBinding? = null

    /**
     * Checked first on an option chain click, where returning true consumes the click before the
     * event is captured and the tab is changed. The related-stock click does not consult it.
     */
    var interceptor: (() -> (Boolean))? = null

    private val relatedViewModel: QuoteOptionRelatedStockViewModel by viewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOptionRelatedStockBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with sendRequest in onResume so data is requested only while the fragment is
        // resumed.
        relatedViewModel.removeRequest()
    }

    override fun onResume() {
        super.onResume()
        relatedViewModel.sendRequest()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the observers are attached so that the first request in onResume targets the
        // current underlying.
        relatedViewModel.setQuote(curveViewModel.underlyingCode, curveViewModel.underlyingMarket)
        initObserver()
        // Paints the fields once with null data before any snapshot arrives.
        updatePrice()
        val viewModel = CurveViewModel.sharedOf(this)
        binding?.let {
            it.tvName.text = viewModel.underlyingCode
            it.tvOptionChain.setOnClickListener {
                if (interceptor?.invoke() == true) return@setOnClickListener
                BusinessTransferProvider.captureEvent("mob_optionpro_header_optionchain", 0, null)
                QuoteProContainer.selectTabFor(this, TabBean.TabName.OptionChain)
            }

            it.llOptionRelateStockLayout.setOnClickListener {
                BusinessTransferProvider.captureEvent("mob_optionpro_header_relatedinstrument", 0, null)
                // 期权 -》 底层股票tab
                ServiceLocator3.getService(JumpService::class.java, "JUMP_SERVICE_KEY")
                    ?.let {
                        JumpOperation().apply {
                            argument.putString("stockCode", viewModel.underlyingCode)
                            argument.putString("marketId", viewModel.underlyingMarket)
                            execute("oem.biz/CurveFragment")
                        }
                    }
            }
        }
    }

    private fun initObserver() {
        relatedViewModel.snapshotLiveData.observe(viewLifecycleOwner) {
            updatePrice(it)
        }
        curveViewModel.quoteResult.observe(viewLifecycleOwner) {
            if (it.isValid()) {
                binding?.tvName?.text = it.code
                relatedViewModel.setQuote(it.code, it.market)
                // While paused, only the quote is stored, and onResume sends the request later.
                if (isResumed) relatedViewModel.sendRequest()
            }
        }
    }

    /**
     * SetTextI18n is suppressed for the parentheses built around the rate.
     */
    @SuppressLint("SetTextI18n")
    private fun updatePrice(dataModel: LiveQuoteSnapshot? = null) {
        binding?.let {
            it.tvPrice.text = QuoteFormatter.formatPriceWithCurrency(
                currency,
                dataModel?.price,
                curveViewModel.underlyingCode,
                curveViewModel.underlyingMarket
            )
            it.tvPrePostChangeRate.text = "(${QuoteLivePriceHelper.formatRate(dataModel?.changeRate)})"
            it.tvPrePostChange.text = QuoteFormatter.formatChgWithCurrency(
                currency,
                dataModel?.change,
                dataModel?.price,
                curveViewModel.underlyingCode,
                curveViewModel.underlyingMarket
            )
            // One color, derived from the change and the market, is applied to all three fields so
            // that they match.
            val color = QuoteColorHelper.getChangeColor(
                requireContext(),
                dataModel?.change.toString(),
                curveViewModel.underlyingMarket
            )
            it.tvPrePostChangeRate.setTextColor(color)
            it.tvPrePostChange.setTextColor(color)
            it.tvPrice.setTextColor(color)
        }
    }
}
