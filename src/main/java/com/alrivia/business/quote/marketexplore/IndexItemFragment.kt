/*
 * Shows one index fund's code, price and change ratio as a selectable tile. The fund is fixed when
 * the fragment is inflated from XML. Once the view exists, clicks feed the selection into the
 * shared MarketExploreViewModel. Two of its streams are observed: the selected index, to swap the
 * tile background, and the stock list, to refresh the numbers.
 */
package com.alrivia.business.quote.marketexplore

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.lifecycle.map
import com.alrivia.idea.Stock
import java.math.BigDecimal
import unnamed.Logger18
import unnamed.QuoteFormatter2

internal class IndexItemFragment : BaseFragment(R.layout.market_explore_item_fragment_index) {

    companion object {
        const val TAG = "IndexItemFragment"
        const val FRAME_ID = 2201
    }

    /**
     * Kept only when the fragment is not inflated from XML, since onInflate overwrites it before
     * onViewCreated sets the code label.
     */
    private var stock: Stock = IndexStock.SPY

    private var tvCode: TextView? = null
    private var tvPrice: TextView? = null
    private var tvChange: TextView? = null

    private val logger = Logger18.ofDefault()

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.MarketExploreIndex
        )
        try {
            // Any missing or unmatched stockCode value falls through to QQQ.
            stock = when (a.getString(R.styleable.MarketExploreIndex_stockCode)) {
                "SPY" -> IndexStock.SPY
                "DIA" -> IndexStock.DIA
                "IWM" -> IndexStock.IWM
                else -> IndexStock.QQQ
            }
        } finally {
            a.recycle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvCode = view.findViewById(R.id.tv_index_code)
        tvPrice = view.findViewById(R.id.tv_index_price)
        tvChange = view.findViewById(R.id.tv_index_change)

        tvCode?.text = stock.code

        val vm = MarketExploreViewModel.of(this)

        view.setOnClickListener {
            vm.setSelectIndex(stock)
        }

        // Each selection change repaints every tile observing it, so only the tile whose stock has
        // the same key stays highlighted.
        vm.liveSelect.observe(viewLifecycleOwner) {
            val bg = if (stock.hasSameKey(it)) {
                R.drawable.market_explore_index_bg_chosen
            } else {
                R.drawable.market_explore_index_bg_normal
            }
            view.background = view.resources.getDrawable(bg, view.context.theme)
        }

        // A missing underscoreCode entry or a missing quote yields null, and both texts then show
        // "--".
        vm.stockListLiveData
            .map { it[stock.underscoreCode]?.toStockQuote() }
            .observe(viewLifecycleOwner) { q ->
                try {
                    tvPrice?.text = q?.quoteIfPresent?.let {
                        QuoteFormatter2.formatQuoteValue(it)
                    } ?: "--"
                    // Without a quote the change is zero, which gives the zero color. For example,
                    // 1.25 gives the up color and -0.4 the down color.
                    val changes = q?.quoteIfPresent?.change ?: BigDecimal.ZERO
                    tvChange?.text = q?.quoteIfPresent?.let {
                        QuoteFormatter2.formatRatio(it)
                    } ?: "--"

                    val color = when {
                        changes > BigDecimal.ZERO -> Colors.upColor(requireContext())
                        changes < BigDecimal.ZERO -> Colors.downColor(requireContext())
                        else -> Colors.zeroColor(requireContext())
                    }
                    tvChange?.setTextColor(color)

                } catch (e: Exception) {
                    // Failures are only logged; texts set before the failure keep their new
                    // values.
                    logger.w(TAG, "render quote failed", e)
                }
            }
    }
}
