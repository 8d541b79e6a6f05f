/*
 * Shows the best bid and best ask for one instrument: prices, lot counts, each side's share as a
 * percentage and a proportion bar. onViewCreated takes the shared CurveViewModel, and the
 * QuotePortraitViewModel only in wide mode, hands the stock and market codes to BidAskViewModel
 * and registers it as a lifecycle observer. Each bidAskLiveData emission reaches refreshBidAsk,
 * which rewrites every value in the panel. A GMS session listener asks the view model to resend
 * its request once the session is connected and authenticated. In wide mode, the intraday flag and
 * the loading state decide whether the percent labels and their margins are shown.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.askbid

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.quotechart.gglite.utils.NumberUtil
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.portrait.QuotePortraitViewModel
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.evtanix.android.view.AutoScaleTextViewCompact
import com.zenvivo.android.b2c.gms.HXGMSSessionManager
import com.zenvivo.android.b2c.gms.constant.SessionStatus
import unnamed.AskItem2
import unnamed.BidModel
import unnamed.ColorSettings
import unnamed.QuoteColorHelper
import unnamed.QuoteFormatter
import unnamed.TradeMarketUtils
import unnamed.WvbQuoteLogger

class BidAskFragment
    : BaseFragment(com.ellevik.stockscreener.R.layout.layout_ask_bid_pro_fragment) {

    private lateinit var tvBidCount: TextView
    private lateinit var tvBidPrice: AutoScaleTextViewCompact
    private lateinit var tvAskCount: TextView
    private lateinit var tvAskPrice: AutoScaleTextViewCompact
    private lateinit var tvBidPercent: TextView
    private lateinit var tvAskPercent: TextView
    private lateinit var viewBidAsk: BidAskView
    private lateinit var tvLabelBidPercent: TextView
    private lateinit var tvLabelAskPercent: TextView
    private lateinit var marketStatus: AppCompatImageView


    // Assigned only when curveViewModel reports wide mode. Otherwise it stays null, and
    // isNeedHideBidAskLabel then treats loading as false.
    private var portraitVieModel: QuotePortraitViewModel? = null

    // Holds the last received prices so that updateCurrency can format them. A null price is
    // passed through to QuoteFormatter as is.
    private var bidPrice: Double? = null
    private var askPrice: Double? = null
    private var curveViewModel: CurveViewModel? = null
    private val viewModel by viewModels<BidAskViewModel>()

    companion object {
        private const val TAG = "BidAskFragment"
    }

    override

    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // curveViewModel must be set first, because setStockInfo, initView and the wide-mode
        // checks all read it.
        curveViewModel = CurveViewModel.sharedOf(this)
        if (curveViewModel?.isWide() == true) {
            portraitVieModel = QuotePortraitViewModel.sharedOf(this)
        }
        viewModel.setStockInfo(curveViewModel?.stockCode, curveViewModel?.marketCode)
        lifecycle.addObserver(viewModel)
        // The lateinit views are bound in initView, so it has to run before initObserver and
        // refreshBidAsk touch them.
        initView()
        initObserver()
        // With no arguments this draws a placeholder state: counts come from a null num and the
        // bar splits 0.5 to 0.5 until the first emission arrives.
        refreshBidAsk()
        initGmsStatusListener()
    }


    private fun initGmsStatusListener() {
        // The observer is tied to viewLifecycleOwner, so it stops delivering when the view is
        // destroyed. Only the "us_hq" session is watched.
        HXGMSSessionManager.getInstance().observeGmsStatusChange("us_hq", viewLifecycleOwner) { gmsStatus: SessionStatus ->
            WvbQuoteLogger.debug(TAG, "observeGmsStatusChange(): sessionId=us_hq, isAuthSucc${gmsStatus.isAuthSucc}.")
            // 若连接且认证成功，再发送请求，重新订阅行情
            if (gmsStatus.isConnected && gmsStatus.isAuthSucc) {
                viewModel.resendRequest()
            }
        }
    }

    // Both wide-mode sources call the same check, which reads both current values, so a change in
    // either one updates the labels. In narrow mode neither is observed, and the labels keep their
    // layout defaults.
    private fun initObserver() {
        viewModel.bidAskLiveData.observe(viewLifecycleOwner) {
            refreshBidAsk(it.first, it.second)
        }
        if (curveViewModel?.isWide() == true) {
            curveViewModel?.intraDayFlag?.observe(viewLifecycleOwner, {
                updateBidAskLabelVisible()
            })
            portraitVieModel?.loading?.observe(viewLifecycleOwner, {
                updateBidAskLabelVisible()
            })
        }

    }

    private fun initView() {
        tvBidCount = requireView().findViewById<TextView>(com.ellevik.stockscreener.R.id.tv_bid_count)
        tvBidPrice = requireView().findViewById<AutoScaleTextViewCompact>(com.ellevik.stockscreener.R.id.tv_bid_price)
        tvAskCount = requireView().findViewById<TextView>(com.ellevik.stockscreener.R.id.tv_ask_count)
        tvAskPrice = requireView().findViewById<AutoScaleTextViewCompact>(com.ellevik.stockscreener.R.id.tv_ask_price)
        tvBidPercent = requireView().findViewById<TextView>(com.ellevik.stockscreener.R.id.tv_bid_percent)
        tvAskPercent = requireView().findViewById<TextView>(com.ellevik.stockscreener.R.id.tv_ask_percent)
        viewBidAsk = requireView().findViewById<BidAskView>(com.ellevik.stockscreener.R.id.view_bidask)
        tvLabelBidPercent = requireView().findViewById<TextView>(com.ellevik.stockscreener.R.id.label_bid_percent)
        tvLabelAskPercent = requireView().findViewById<TextView>(com.ellevik.stockscreener.R.id.label_ask_percent)
        marketStatus = requireView().findViewById<AppCompatImageView>(com.ellevik.stockscreener.R.id.market_status)
        val clBid = requireView().findViewById<ConstraintLayout>(com.ellevik.stockscreener.R.id.cl_bid)
        val clAsk = requireView().findViewById<ConstraintLayout>(com.ellevik.stockscreener.R.id.cl_ask)
        val marketCode = curveViewModel?.marketCode

        // The market-switch icon appears only for markets that isOtherMarket accepts and
        // isInSecondaryMarkets rejects.
        marketStatus.visibility = if (TradeMarketUtils.isOtherMarket(marketCode) && !TradeMarketUtils.isInSecondaryMarkets(marketCode)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Wide mode drops the horizontal padding. Narrow mode uses dp_12 on both sides, and top
        // and bottom padding are kept.
        val horizontalPadding = if (curveViewModel?.isWide() == true) {
            0
        } else {
            resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_12)
        }
        requireView().setPadding(horizontalPadding, requireView().paddingTop, horizontalPadding, requireView().paddingBottom)
        // The bid side takes the "up" color and the ask side the "down" color, each resolved for
        // this market.
        tvBidPercent.setTextColor(QuoteColorHelper.resolveColor(requireContext(),  "up",marketCode))
        tvBidPrice.setTextColor(QuoteColorHelper.resolveColor(requireContext(),  "up",marketCode))
        tvAskPercent.setTextColor(QuoteColorHelper.resolveColor(requireContext(),  "down",marketCode))
        tvAskPrice.setTextColor(QuoteColorHelper.resolveColor(requireContext(),  "down",marketCode))
        // The backgrounds swap with ColorSettings.isGreenUp, so the bid tint follows the up color:
        // green when green means up, red otherwise.
        clBid.setBackgroundResource(if (ColorSettings.isGreenUp) getTransparentGreen(marketCode) else getTransparentRed(marketCode))
        clAsk.setBackgroundResource(if (ColorSettings.isGreenUp) getTransparentRed(marketCode) else getTransparentGreen(marketCode))


        viewBidAsk.setMarket(curveViewModel?.marketCode)

        // Records the event first, then opens MarketSelectPop anchored to the icon.
        marketStatus.setOnClickListener {
            BusinessTransferProvider.captureEvent("mob_userinfo_access_changequote", 0, null)
            MarketSelectPop(requireContext(), this).show(marketStatus)
        }


    }


    // True if either flag is true; a null value or a null view model counts as false.
    private fun isNeedHideBidAskLabel(): Boolean = (curveViewModel?.intraDayFlag?.value == true) || (portraitVieModel?.loading?.value == true)


    /**
     * 数据更新
     */
    private fun refreshBidAsk(bidAskData: BidModel? = null, askData: AskItem2? = null) {
        // Both counts use 0 as NumberUtil's second argument, including when the model or its num
        // is null.
        val bidLots = NumberUtil.getShowValue(bidAskData?.num, 0)
        val askLots = NumberUtil.getShowValue(askData?.num, 0)
        tvBidCount.text = bidLots
        tvAskCount.text = askLots

        bidPrice = bidAskData?.price
        askPrice = askData?.price
        updateCurrency()

        val bidRatio: Float
        val askRatio: Float
        // Example: bid num 300 and ask num 100 give total 400, so bidRatio is 0.75 and askRatio is
        // 0.25. A total of zero, including when both models are null, gives 0.5 to each side so
        // the bar splits evenly.
        val total = (bidAskData?.num?.toInt() ?: 0) + (askData?.num?.toInt() ?: 0)
        val bidNumT = (bidAskData?.num?.toInt() ?: 0)
        val askNumT = (askData?.num?.toInt() ?: 0)
        if (total > 0) {
            bidRatio = bidNumT / total.toFloat()
            askRatio = askNumT / total.toFloat()
        } else {
            bidRatio = 0.5f
            askRatio = 0.5f
        }
        viewBidAsk.setBidPercentage(bidRatio, askRatio)
        // The ratio is scaled to a string such as "75.0" before NumberUtil.getFinalPercentChg
        // formats it.
        tvBidPercent.text = NumberUtil.getFinalPercentChg((bidRatio * 100).toString())
        tvAskPercent.text = NumberUtil.getFinalPercentChg((askRatio * 100).toString())
    }

    private fun updateBidAskLabelVisible() {
        val isNeedHideBidAskLabel = isNeedHideBidAskLabel()
        if (isNeedHideBidAskLabel) {
            tvLabelBidPercent.visibility = View.GONE
            tvLabelAskPercent.visibility = View.GONE
            (tvBidCount.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.marginStart = 0
                tvBidCount.layoutParams = it
            }
            (tvAskCount.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.marginEnd = 0
                tvAskCount.layoutParams = it
            }
        } else {
            tvLabelBidPercent.visibility = View.VISIBLE
            tvLabelAskPercent.visibility = View.VISIBLE
            (tvBidCount.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.marginStart = resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_34)
                tvBidCount.layoutParams = it
            }
            (tvAskCount.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.marginEnd = resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_34)
                tvAskCount.layoutParams = it
            }
        }
    }

    // Formats both cached prices with the stock and market codes currently held by curveViewModel.
    private fun updateCurrency() {
        tvBidPrice.text = QuoteFormatter.formatPrice(
            bidPrice,
            curveViewModel?.stockCode,
            curveViewModel?.marketCode
        )
        tvAskPrice.text = QuoteFormatter.formatPrice(
            askPrice,
            curveViewModel?.stockCode,
            curveViewModel?.marketCode
        )
    }

    // Returns the _crypto color resource when isUdcMarket is true and the regular transparent
    // green otherwise; getTransparentRed makes the same choice for red.
    private fun getTransparentGreen(marketCode: String?): Int {
        return if (TradeMarketUtils.isUdcMarket(marketCode)) {
            com.alrivia.business.R.color.color_transparent_green_crypto
        } else {
            com.alrivia.business.R.color.color_transparent_green
        }
    }

    private fun getTransparentRed(marketCode: String?): Int {
        return if (TradeMarketUtils.isUdcMarket(marketCode)) {
            com.alrivia.business.R.color.color_transparent_red_crypto
        } else {
            com.alrivia.business.R.color.color_transparent_red
        }
    }
}
