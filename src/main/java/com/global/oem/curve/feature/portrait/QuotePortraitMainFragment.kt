/*
 * Outer portrait container that configures the shared CurveViewModel for one stock and hosts
 * QuotePortraitCurveFragment in fragment_portrait_curve. onCreate fills the shared model from the
 * arguments and registers with EventBus. "stockInfoChange" events are posted into
 * viewModel.dataLiveData. onViewCreated applies any value already waiting there, attaches the
 * curve fragment, then starts observing. Later stock changes arrive through initObserver, which
 * rewrites the shared model and replaces the curve fragment with a new instance. EventBus
 * registration lasts from onCreate to onDestroy, while the LiveData observer follows the view
 * lifecycle.
 */
package com.global.oem.curve.feature.portrait

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.service.QuoteStockTypeProvider
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuotePortraitMainBinding
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.KeyValueEntry
import unnamed.LandscapeParam
import unnamed.LanguageUtil
import unnamed.StockInfoOfEvent
import org.greenrobot.eventbus.Subscribe
import unnamed.WvbQuoteLogger
import androidx.fragment.app.getProxyLayoutInflater

class QuotePortraitMainFragment : Fragment() {

    private val viewModel by viewModels<QuotePortraitMainViewModel>()

    private var binding: FragmentQuotePortraitMainBinding? = null

    private var curveViewModel: CurveViewModel? = null

    /**
     * Every use of context or requireContext in this fragment gets whatever
     * LanguageUtil.applyLanguage returns for it.
     */
    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    /**
     * Uses viewLifecycleOwner, so it may only be called once the view exists; onViewCreated calls
     * it after attaching the curve fragment.
     */
    fun initObserver() {
        viewModel?.dataLiveData?.observe(viewLifecycleOwner) { value ->
            WvbQuoteLogger.debug(
                "QuotePortraitMainFragment",
                "stockInfoChangedLiveData(): change stockInfo, stockInfo=$value."
            )

            // Observing redelivers the current LiveData value, which onViewCreated has already
            // applied; matching code and market skip it, so the curve is not rebuilt for the same
            // stock.
            if (value.stockCode == curveViewModel?.stockCode && value.marketId == curveViewModel?.marketCode) {
                return@observe
            }

            with(CurveViewModel.sharedOf(this)) {
                layoutMode = 1
                sessionTag = QuoteStockTypeProvider.queryStockType(value.stockCode, value.marketId)
                stockCode = value.stockCode
                marketCode = value.marketId
                stockName = value.stockName
                // Clears the previous stock's underlying details before requestUnderlyingStock
                // runs for the new one.
                underlyingCode = null
                underlyingMarket = null
                underlyingName = null
                sessionTag = QuoteStockTypeProvider.queryStockType(
                        value.stockCode,
                        value.marketId
                )
                requestUnderlyingStock()
                // Keeps the reference current so the next comparison checks against the new stock.
                curveViewModel = this
            }
            attachCurveFragment()
        }
    }

    fun attachCurveFragment() {
        try {
            WvbQuoteLogger.debug(
                "QuotePortraitMainFragment",
                "tryAttachCurveFragment(): stockCode=${curveViewModel?.stockCode}, marketId=${curveViewModel?.marketCode}"
            )
            // commitNow runs the replacement synchronously, and each call swaps in a brand-new
            // curve fragment; any exception, e.g. one thrown after state is saved, is logged and
            // the old child stays.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_portrait_curve, QuotePortraitCurveFragment())
                .commitNow()
        } catch (e: Exception) {
            WvbQuoteLogger.error("QuotePortraitMainFragment", "tryAttachCurveFragment error.", e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(CurveViewModel.sharedOf(this)) {
            // Stock code, market and name fall back to "" when their keys are absent; underlying
            // fields stay null; with no arguments at all, every field becomes null.
            stockCode = arguments?.getString("stockCode", "")
            marketCode = arguments?.getString("marketId", "")
            stockName = arguments?.getString("stockName", "")
            underlyingCode = arguments?.getString("optionUnderlyingStockCode")
            underlyingMarket = arguments?.getString("optionUnderlyingStockMarket")
            underlyingName = arguments?.getString("optionUnderlyingStockName")
            WvbQuoteLogger.debug(
                "QuotePortraitMainFragment",
                "arguments=${arguments}"
            )
            layoutMode = 1
            requestUnderlyingStock()

            curveViewModel = this
        }
        // Paired with unregister in onDestroy, so events are still received while the view is
        // destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentQuotePortraitMainBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteCurveEventReceive(event: KeyValueEntry) {
        WvbQuoteLogger.debug(
            "QuotePortraitMainFragment",
            "onQuoteCurveEventReceive(): key=${event.key}, value=${event.value}, from=${event.label}."
        )
        // Only a LandscapeParam keyed "stockInfoChange" is acted on; every other event is just
        // logged.
        val concreteEvent = (event as? LandscapeParam) ?: return
        if (concreteEvent.key == "stockInfoChange") {
            val stockInfoOfEvent = concreteEvent.value as StockInfoOfEvent
            // postValue stores the stock even before a view exists; onViewCreated then reads it
            // from dataLiveData.value.
            viewModel.dataLiveData.postValue(stockInfoOfEvent)
        }
    }

    override fun onResume() {
        super.onResume()
        BusinessTransferProvider.captureEvent("mob_proquote_detail", 2, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three cases: no waiting value, or one for the current stock, just attaches and observes;
        // a different stock is first copied into the model.
        viewModel.dataLiveData.value?.let { value ->
            if (value.stockCode == curveViewModel?.stockCode && value.marketId == curveViewModel?.marketCode) {
                attachCurveFragment()
                initObserver()
            } else {
                WvbQuoteLogger.debug(
                    "QuotePortraitMainFragment",
                    "onViewCreated(): change stockInfo, stockCode=${value.stockCode}, marketId=${value.marketId}."
                )

                // Goes through the kept curveViewModel reference, which onCreate set to the same
                // shared model initObserver fetches.
                curveViewModel?.stockCode = value.stockCode
                curveViewModel?.marketCode = value.marketId
                curveViewModel?.stockName = value.stockName
                curveViewModel?.underlyingCode = null
                curveViewModel?.underlyingMarket = null
                curveViewModel?.underlyingName = null
                curveViewModel?.sessionTag = QuoteStockTypeProvider.queryStockType(
                        value.stockCode,
                        value.marketId
                )
                curveViewModel?.requestUnderlyingStock()
                // In every branch the curve fragment is attached before initObserver, so it reads
                // the already-updated model.
                attachCurveFragment()
                initObserver()
            }
        } ?: run {
            attachCurveFragment()
            initObserver()
        }
    }

    companion object
}
