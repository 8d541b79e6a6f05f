/*
 * Shows one stock as a fixed-width card with its code, latest price, change rate and a small trend
 * chart, and opens the stock detail page when tapped. The stock comes from the fragment arguments
 * written by `of`. Quote and trend data arrive through two LiveData observers bound to the view
 * lifecycle. The quote observer also records the stock name, so a click before any named quote
 * arrives passes an empty name.
 */
package com.alrivia.business.watchlist.focus

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.alrivia.business.quote.rank.navigateToStockDetailFragment
import com.alrivia.business.quotechart.chart.SimpleChartView
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListPageViewModel
import com.alrivia.business.watchlist.toColor
import com.alrivia.idea.Stock
import com.landevex.entities.EQBasicStockInfo
import unnamed.NumberFormatHelper

class FocusItemFragmentLinear : FocusItemFragment(R.layout.watchlist_fragment_item_focus_horizatal) {


    companion object {
        private const val TAG = "FocusItemFragmentHorizontal"
        /**
         * `of` writes the stock under the same key that `stock` reads back, so the two keys must
         * change together.
         */
        fun of(item: Stock) = FocusItemFragmentLinear().apply {
            arguments = bundleOf(
                "EXTRA_FOCUS_BEAN" to item,
            )
        }
    }

    private var tvCode: TextView? = null

    var tvPrice: TextView? = null
    var tvChg: TextView? = null
    var stockName: String = ""

    /**
     * The stock is read from the arguments on each access, and it is null when the fragment was
     * not built through `of`.
     */
    private val stock: Stock? get() = arguments?.getParcelable("EXTRA_FOCUS_BEAN")

    /**
     * hack 方式设置固定宽度
     * */
    private fun resetViewSize(view: View) {
        // The resize is posted so that it runs after the view is attached to its parent. A parent
        // that is not a FrameLayout throws, which is logged and leaves the width unchanged.
        view.post {
            try {
                val viewGroup = view.parent as FrameLayout
                val layoutParams = viewGroup.layoutParams

                val dip = 109
                val scale: Float = view.context.resources.displayMetrics.density
                // The dp value is converted to pixels and rounded. At density 2.0 this is 109 × 2
                // + 0.5 = 218.5, which becomes 218.
                layoutParams.width = (dip * scale + 0.5f).toInt()

                viewGroup.layoutParams = layoutParams
            } catch (e: Exception) {
                defaultLogger.d(TAG, "resetViewSize failed", e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener {
            try {
                // If the stock is missing, `stock!!` throws, and the catch below only logs it.
                navigateToStockDetailFragment(
                    EQBasicStockInfo(
                        stockName,
                        stock!!.code,
                        stock!!.marketId,
                    )
                )
            } catch (e: Exception) {
                defaultLogger.e(TAG, "navigateToStockDetailFragment", e)
            }
        }

        tvCode = view.findViewById(R.id.tv_code)
        tvPrice = view.findViewById(R.id.tv_price)
        tvChg = view.findViewById(R.id.tv_change)
        val stockTrendView: SimpleChartView = view.findViewById(R.id.stock_trend)

        val viewModel = WatchListPageViewModel.of(this)
        stock?.run {
            runCatching {
                tvCode?.text = code
                viewModel.liveFocusQuote.observe(viewLifecycleOwner) {
                    // Snapshots in the map are keyed by underscoreCode, not by code.
                    val snapShoot = it[underscoreCode]
                    val quote = snapShoot?.toStockQuote()
                    // Without quote data the text views keep whatever they showed before.
                    if (quote != null && quote.quoteIfPresent != null) {
                        val chgColor = quote.quoteIfPresent!!.toColor()
                        val name = it[underscoreCode]?.extraInfo?.name
                        name?.let {
                            stockName = name
                        }
                        tvChg?.let {
                            val quoteP = quote.quoteIfPresent!!
                            it.text = format.format(quoteP.rate)
                            it.setTextColor(chgColor)
                        }
                        tvPrice?.let {
                            val quoteP = quote.quoteIfPresent!!
                            it.text = NumberFormatHelper.formatText(quoteP.price.toPlainString())
                        }
                    }
                }
                // This uses the fragment's own viewModel property rather than the local one above.
                // When that property is null, no trend observer is registered.
                this@FocusItemFragmentLinear.viewModel?.getLiveStockTrend(stock!!)?.observe(viewLifecycleOwner) { stockTrend ->
                    val changeRates =
                        if (stockTrend != null) getChangeRates(stockTrend).map { getChangeRateF(it) } else listOf()
                    // 忽略第一次setData
                    stockTrendView.ignoreFirst(true)
                    stockTrendView.setData(changeRates)

                    // The axis maximum is set only for a positive totalCount.
                    stockTrend?.trendOrNull?.takeIf { it.totalCount > 0 }
                        ?.let { stockTrendView.setAxisMaximum(it.totalCount.toFloat()) }
                }
            }.onFailure {
                // The catch covers only this setup, because exceptions thrown later inside the
                // observer callbacks are not caught here.
                defaultLogger.e(TAG, "fail to show:${stock?.code}", it)
            }
        }
        // The card width is forced even when no stock was supplied.
        resetViewSize(view)
    }

}
