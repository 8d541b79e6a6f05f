/*
 * Shows one stock as a card with its logo, name, code, filter labels, open, last and change
 * values, a watch-list toggle, and trade and quote buttons. newInstance packs the stock, its index
 * and the tab into arguments, onCreate reads them back, and onViewCreated then fills each part of
 * the view in turn. Price values come first from the snapshot in the arguments. On tabs other than
 * history, live quotes from a view model shared with the parent fragment then replace them.
 * Watch-list state and the buy or sell choice come from PtoViewModel, which may be absent.
 */
package com.alrivia.business.quote.pto.collection.card

import unnamed.CbasReporter4
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.lifecycle.activeAtLeast
import com.alrivia.business.quote.pto.BaseFragment
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.PtoViewModel
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.collection.CollectionViewModel
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import com.alrivia.business.quote.pto.enums.TabEnum
import com.alrivia.business.quote.pto.magicgap.StockListQuoteViewModel
import com.alrivia.business.quote.pto.repo.bean.OpportunityInfo
import java.math.BigDecimal
import unnamed.CbasReporter
import unnamed.MarketStatusService
import unnamed.NumberFormatHelper
import unnamed.ServiceLocator
import unnamed.StockLogoLoader
import unnamed.TradeAccountGateway

class CardItemFragment : BaseFragment(R.layout.pto_card_item_fragment) {
    companion object {
        private const val TAG = "CardItemFragment"
        private const val EXTRA_STOCK = "extra:stock"
        private const val EXTRA_TAB = "extra:tab"
        private const val EXTRA_POSITION = "extra:position"
        /**
         * The tab is left out of the bundle when null, so onCreate reads it back as null and the
         * card then skips live quote updates.
         */
        fun newInstance(stock: OpportunityInfo, position: Int, tab: TabEnum?): CardItemFragment {
            val args = Bundle()

            args.putParcelable(EXTRA_STOCK, stock)
            args.putInt(EXTRA_POSITION, position)
            if (tab != null) {
                args.putParcelable(EXTRA_TAB, tab)
            }
            val fragment = CardItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var opportunityInfo: OpportunityInfo? = null
    private var position = -1
    private var tabEnum: TabEnum? = null
    /**
     * Looked up again on every read. Any failure to obtain the view model gives null, and each
     * caller then skips its view-model work.
     */
    private val proViewModel: PtoViewModel?
        get() {
            return try {
                PtoViewModel.of(this)
            } catch (e: Exception) {
                null
            }
        }

    private fun initAddSelfView(rootView: View) {
        opportunityInfo?.stockQuote?.stock?.let { stock ->
            val proViewModel = proViewModel
            val addSelfIv = rootView.findViewById<ImageView>(R.id.stock_add_self)

            proViewModel?.getLiveStockSelfState(stock)
                ?.observe(viewLifecycleOwner, { isSelf ->
                    val id = if (isSelf) {
                        R.drawable.native_icon_follow_done
                    } else {
                        R.drawable.native_icon_follow
                    }
                    addSelfIv.setImageDrawable(context?.getDrawable(id))
                })

            addSelfIv.setOnClickListener {
                Opportunities.logger().d(TAG, "addOrRemoveStockSelf")
                CbasReporter4.getInstance().trackClick("mob_magicdaytrading_card_addWatch")
                // The icon is set only by the observer above, not by this click.
                proViewModel?.addOrRemoveStockSelf(requireContext(), stock)
            }
        }
    }

    private fun initChangeView(rootView: View) {
        val openView = rootView.findViewById<TextView>(R.id.stock_open)
        val closeView = rootView.findViewById<TextView>(R.id.stock_last)
        val changeView = rootView.findViewById<TextView>(R.id.stock_change)
        opportunityInfo?.price?.let { price ->
            val change = price.intradayChangePrec ?: BigDecimal.ZERO
            val changeId = Opportunities.textColorOfChange(change)
            val changeTextColor = ContextCompat.getColorStateList(requireContext(), changeId)
            changeView.setTextColor(changeTextColor)
            price.intradayChangePrec?.let { percent2 ->
                Opportunities.PERCENT_FORMAT.format(percent2)?.let {
                    changeView.text = it
                }
            }
            price.closePrice?.let {
                NumberFormatHelper.formatText(it.toPlainString())?.let { t ->
                    closeView.text = t
                }
            }

            price.openPrice?.let {
                NumberFormatHelper.formatText(it.toPlainString())?.let { t ->
                    openView.text = t
                }
            }

        }
        // History cards and cards created without a tab stop here and keep the snapshot values.
        if (tabEnum == TabEnum.TAB_HISTORY || tabEnum == null) {
            return
        }
        opportunityInfo?.stockQuote?.stock?.let { stock ->
            val proViewModel = StockListQuoteViewModel.of(parentFragment!!)
            proViewModel.stockListLiveData?.activeAtLeast(Lifecycle.State.RESUMED)
                ?.observe(viewLifecycleOwner) {
                    // The map is keyed by the stock's underscoreCode; a stock with no entry keeps
                    // its current values.
                    val value = it[stock.underscoreCode]
                    if (value != null) {
                        // Each emission overwrites the views filled from the snapshot above, so
                        // live values replace the snapshot once they arrive.
                        CollectionViewModel.quoteToIntraDay(value).let { quote ->
                            quote.quoteIfPresent?.findRate()?.let { change ->
                                Opportunities.textColorOfChange(change).let { id ->
                                    changeView.setTextColor(
                                        ContextCompat.getColorStateList(
                                            requireContext(),
                                            id
                                        )
                                    )
                                }
                                Opportunities.PERCENT_FORMAT.format(change)?.let { percent ->
                                    changeView.text = percent
                                }
                            }
                            quote.quoteIfPresent?.price?.let { price ->
                                NumberFormatHelper.formatText(price.toPlainString())?.let { lastPrice ->
                                    closeView.text = lastPrice
                                }
                            }
                            quote.quoteIfPresent?.change?.let { openChange ->
                                NumberFormatHelper.formatText(openChange.toPlainString())?.let { openText ->
                                    openView.text = openText
                                }
                            }
                        }
                    }

                }
        }
    }

    private fun initOptionView(rootView: View) {
        // A detached fragment has no context, and the buttons are then left without text or
        // listeners.
        val context = context ?: return
        val tradeBtn = rootView.findViewById<TextView>(R.id.trade_btn)
        val quoteBtn = rootView.findViewById<TextView>(R.id.quote_btn)
        val buyList = listOf(ClassifyEnum.STRONG_BUY, ClassifyEnum.BUY)
        // Read once, when the view is created. A classify of STRONG_BUY or BUY gives a buy button;
        // anything else, including null or a missing view model, gives sell. Later classify
        // changes neither relabel the button nor change its action until the view is rebuilt.
        val isBuy = buyList.contains(proViewModel?.getLiveClassify(tabEnum)?.value)
        val tradeBtnText = when {
            isBuy -> {
                context.getString(R.string.alrivia_magicdaytrading_list_buy)
            }
            else -> {
                context.getString(R.string.alrivia_magicdaytrading_list_sell)
            }
        }
        tradeBtn.text = tradeBtnText
        tradeBtn.setOnClickListener {
            // Clicks do nothing when the card has no stock.
            val stock = opportunityInfo?.stockQuote?.stock ?: return@setOnClickListener
            CbasReporter4.getInstance().trackClick("mob_magicdaytrading_card_trade")
            // The gateway is looked up on each click, and the captured isBuy picks the buy or sell
            // flow, so the action always matches the label set above.
            val tradeAccountGateway = ServiceLocator.getService(TradeAccountGateway::class.java)
            if (isBuy) {
                tradeAccountGateway.openFlashOrderBuy(stock)
            } else {
                tradeAccountGateway.openFlashOrderSell(stock)
            }

        }
        quoteBtn.setOnClickListener {
            val stock = opportunityInfo?.stockQuote?.stock ?: return@setOnClickListener
            CbasReporter4.getInstance().trackClick("mob_magicdaytrading_card_quotes")
            // Opens the quote page with the context captured when the view was built.
            ServiceLocator.getService(
                MarketStatusService::class.java
            ).startQuoteDetailPage(
                stock,
                context
            )
        }

    }

    private fun initStockView(rootView: View) {
        val context = context ?: return
        val stockCodeView = rootView.findViewById<TextView>(R.id.stock_code)
        val stockNameView = rootView.findViewById<TextView>(R.id.stock_name)
        val stockLogoIv = rootView.findViewById<ImageView>(R.id.stock_logo)
        opportunityInfo?.stockQuote?.stock?.let {
            stockNameView.text = it.getDisplayName(context)
            stockCodeView.text = it.code
            StockLogoLoader.loadStockLogo(
                context,
                stockLogoIv,
                it.getCode(),
                it.getMarketId()
            )
        }
        // The label strip is set up only when filters exist; otherwise the recycler keeps no
        // adapter.
        opportunityInfo?.filter?.let { filters ->

            val recycleView = rootView.findViewById<RecyclerView>(R.id.label_recycle_view)
            recycleView.layoutManager =
                LinearLayoutManager(this@CardItemFragment.context, RecyclerView.HORIZONTAL, false)
            recycleView.adapter = LabelAdapter(context, filters)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was made without a bundle from newInstance.
        requireArguments().let { args ->
            opportunityInfo = args.getParcelable(EXTRA_STOCK)
            position = args.getInt(EXTRA_POSITION)
            tabEnum = args.getParcelable(EXTRA_TAB)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stock details come first, then prices, then the watch-list toggle and the buttons; each
        // step finds its own views in the given root.
        initStockView(view)
        initChangeView(view)
        initAddSelfView(view)
        initOptionView(view)
    }


}
