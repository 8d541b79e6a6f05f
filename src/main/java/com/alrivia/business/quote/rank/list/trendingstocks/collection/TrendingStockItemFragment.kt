/*
 * Shows one row of a trending-stock ranking. newInstance packs the entry, its position and a
 * strategy into the fragment arguments, onCreate reads them back and obtains a
 * TrendingStockViewModel, and onViewCreated fills the row. Rank, rank change, highlight, logo,
 * name and code are set once, while the follow icon and the change and price texts follow
 * view-model LiveData observed with the view lifecycle. A row click sends a GotoFrameAction with
 * the stock's info to WebHostBridge and reports a tracking event, and quote updates pass through
 * LiveDataWrapper so they reach the views only while resumed.
 */
package com.alrivia.business.quote.rank.list.trendingstocks.collection

import com.alrivia.business.quote.rank.ModuleCbasExt.getDetailCbas
import unnamed.CbasReporter4
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ExternalLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.lifecycle.map
import com.alrivia.business.quote.rank.ModuleCbasExt
import com.alrivia.business.quote.rank.asTextColor
import com.alrivia.business.quote.rank.textColorOfChange
import com.alrivia.business.quote.rank.list.trendingstocks.TrendingStockViewModel
import com.alrivia.business.quote.rank.stock.StockModule
import com.alrivia.business.quote.rank.stock.TrendingStrategy
import com.alrivia.business.quote.rank.stock.toCbasId
import com.alrivia.business.quote.ranking.R
import com.alrivia.business.view.RankChangeView
import com.alrivia.business.view.RankView
import com.evtanix.app.event.param.EQGotoParam
import com.landevex.entities.EQBasicStockInfo
import java.math.BigDecimal
import java.text.DecimalFormat
import unnamed.ColorTheme
import unnamed.CbasReporter
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.NumberFormatHelper
import unnamed.ServiceLocator
import unnamed.StockLogoLoader
import unnamed.WebHostBridge

/**
 * 排行中的股票的fragment对象。
 */
class TrendingStockItemFragment : BaseFragment(R.layout.rank_list_trending_stock_fragment_item) {
    private val logger = Logger18.ofDefault()
    private var strategy: TrendingStrategy? = null
    private var rankData: RankItemData? = null
    /**
     * Holds -1 only until onCreate runs; if the argument is absent, getInt yields 0. It feeds the
     * RankView and the click event's listRow.
     */
    private var position: Int = -1
    private var rankViewModel: TrendingStockViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the fragment has no arguments, so instances are expected to come from
        // newInstance.
        val args = requireArguments()
        position = args.getInt(EXTRA_POSITION)
        strategy = args.getParcelable(EXTRA_STRATEGY)
        rankData = args.getParcelable(EXTRA_STOCK)
        // Set here so that the init methods run from onViewCreated can use it; they reach it only
        // through safe calls.
        rankViewModel = TrendingStockViewModel.of(this)
        logger.d(TAG, "onCreate stock=$rankData strategy=$strategy")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initItemView(view)
        initChangeView(view)
        initFollowView(view)
    }

    /**
     * 与item View关联的初始化。
     */
    private fun initItemView(view: View) {
        // Without an attached context the whole row stays as laid out, including the rank.
        val ctx = context ?: return
        val stockItemLayoutContainer = view.findViewById<LinearLayout>(R.id.content_ll)
        val stockLogoView = view.findViewById<ImageView>(R.id.stock_logo)
        val stockCodeView = view.findViewById<TextView>(R.id.stock_code)
        val stockNameView = view.findViewById<TextView>(R.id.stock_name)
        // Shows the position exactly as passed to newInstance, with no offset added.
        view.findViewById<RankView>(R.id.rank_view)
            .setRank(position)
        val colorTheme = ServiceLocator.getService(ColorTheme::class.java)
        // Only runs when a change is present. For example, rankChange 3 becomes BigDecimal(3), its
        // text color comes from textColorOfChange, and the theme's green-for-up flag is passed
        // along.
        rankData?.rankChange?.let {
            val rankChangeView = view.findViewById<RankChangeView>(R.id.rank_change_view)
            val color = BigDecimal(it).textColorOfChange()
            rankChangeView.setValue(it, color, colorTheme.isGreenForUp)
        }

        // The description view is made visible only for a non-null highlight; otherwise its layout
        // visibility is kept.
        rankData?.highLight?.let {
            val desTv = view.findViewById<TextView>(R.id.des_tv)
            desTv.visibility = View.VISIBLE
            desTv.text = it
        }
        rankData?.stock?.let { stock ->
            val code = stock.code
            val subMarket = stock.marketId

            StockLogoLoader.loadStockLogo(ctx, stockLogoView, code, subMarket)
            stockNameView.text = stock.getDisplayName(ctx)
            stockCodeView.text = code

            // The listener captures stock, code and subMarket from this binding, so it always acts
            // on the stock the row was created with.
            stockItemLayoutContainer.setOnClickListener {
                val gotoFrameAction = GotoFrameAction(1, 2378)
                val info = EQBasicStockInfo(stock.name.getString(ctx), code, subMarket)
                val param = EQGotoParam(1, info).apply {
                    setUsedForAll()
                }
                gotoFrameAction.setAddToStackDirect(true)
                gotoFrameAction.setReAddToStackDirect(true)
                gotoFrameAction.setSingleNewPage(true)
                gotoFrameAction.setParam(param)
                ServiceLocator.getService(WebHostBridge::class.java)
                    .executeAction(gotoFrameAction)
                // Key example: the trending detail prefix, then "_", the strategy id and
                // "_stocks"; with a null strategy the id is empty, giving the prefix followed by
                // "__stocks".
                val key = StockModule.TRENDING.getDetailCbas() +
                        "_${strategy?.toCbasId() ?: ""}_stocks"
                CbasReporter4.getInstance().trackWithParams(
                    key,
                    mapOf(
                        "stock" to code,
                        "listRow" to position
                    )
                )
            }
        }

    }

    /**
     * 添加自选的view。
     */
    private fun initFollowView(view: View) {
        val followView = view.findViewById<ImageView>(R.id.follow_iv)

        // Bound to viewLifecycleOwner so the observer is dropped with the view; true selects the
        // done icon and false the plain follow icon.
        rankData?.stock?.let { stock ->
            rankViewModel?.getLiveStockSelfState(stock)
                ?.observe(this.viewLifecycleOwner) {
                    val icon = if (it) R.drawable.native_icon_follow_done else R.drawable.native_icon_follow
                    followView.setImageDrawable(context?.getDrawable(icon))
                }
        }

        // A click with no stock does nothing. The icon is not changed here; it updates through the
        // observer above once the view model's state changes.
        followView.setOnClickListener {
            rankData?.stock?.let { stock ->
                rankViewModel?.addOrRemoveStockSelf(requireContext(), stock)
            }
        }
    }

    /**
     *
     * 初始化最新的行情数据，如涨幅和最新价格。
     */
    private fun initChangeView(view: View) {
        val changeView = view.findViewById<TextView>(R.id.change)
        val priceView = view.findViewById<TextView>(R.id.price)
        rankData?.stock?.let { stock ->
            val quotes = rankViewModel?.currQuoteLiveData ?: return@let
            val nowQuote = quotes
                .map {
                    // Quotes are looked up by the stock's underscoreCode key; a missing entry maps
                    // to null.
                    val code = stock.underscoreCode
                    val shoot = it[code]
                    val quote = shoot?.toStockQuote()
                    quote
                }
            // Wrapping limits delivery to the RESUMED state, so quote updates are not applied
            // while the fragment is only started.
            val quoteLiveData = LiveDataWrapper(nowQuote)
            quoteLiveData.observe(viewLifecycleOwner) {
                // With no quote, both texts fall back to "--", but asTextColor is still called
                // with null to pick their color.
                val quote = it?.quoteIfPresent
                val rateColor = quote.asTextColor()
                val percent = quote?.findRate()
                    ?.let({
                        val formatter =
                            DecimalFormat("+#0.00%;-#0.00%")
                        formatter.format(it)
                    }) ?: "--"
                changeView.text = percent
                changeView.setTextColor(
                    androidx.core.content.ContextCompat.getColorStateList(
                        requireContext(),
                        rateColor
                    )
                )
                priceView.text = quote
                    ?.price
                    ?.let {
                        // toPlainString keeps the price out of exponent notation before it is
                        // formatted.
                        NumberFormatHelper.formatText(
                            it.toPlainString(),
                            -1,
                            false
                        )
                    } ?: "--"
                priceView.setTextColor(
                    androidx.core.content.ContextCompat.getColorStateList(
                        requireContext(),
                        rateColor
                    )
                )
            }
        }
    }

    /**
     * 转发源LiveData的值，仅在RESUMED状态下处于活跃。
     */
    class LiveDataWrapper<T>(
        private val liveData: LiveData<T>
    ) : ExternalLiveData<T>() {

        /**
         * Copies each value from the source into this LiveData, which then dispatches it to its
         * own observers.
         */
        private val mObserver = Observer<T> { t -> value = t }

        /**
         * Observers count as active only from RESUMED, which decides when onActive and onInactive
         * fire.
         */
        override fun observerActiveLevel(): Lifecycle.State {
            return Lifecycle.State.RESUMED
        }

        override fun onActive() {
            super.onActive()
            // The source is observed only while this wrapper has active observers; onInactive
            // removes the same observer, so no forever-observer is left behind.
            liveData.observeForever(mObserver)
        }

        override fun onInactive() {
            super.onInactive()
            liveData.removeObserver(mObserver)
        }
    }

    companion object {
        private const val TAG = "PopularItemFragment"
        /**
         * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        private const val EXTRA_STOCK = "extra:stock"
        private const val EXTRA_POSITION = "extra:position"
        private const val EXTRA_STRATEGY = "extra:Strategy"

        /**
         * 创建新的实例。
         * @param rankItemData 要显示的股票。
         * @param position 股票在list中的排行。
         * @param strategy 策略。
         */
        fun newInstance(
            rankItemData: RankItemData,
            position: Int,
            strategy: TrendingStrategy,
        ) = TrendingStockItemFragment().apply {
            // The arguments are set before the fragment is attached, so onCreate can read them and
            // they are kept when the fragment is recreated.
            arguments = Bundle().apply {
                putParcelable(EXTRA_STOCK, rankItemData)
                putInt(EXTRA_POSITION, position)
                putSerializable(EXTRA_STRATEGY, strategy)
            }
        }
    }
}
