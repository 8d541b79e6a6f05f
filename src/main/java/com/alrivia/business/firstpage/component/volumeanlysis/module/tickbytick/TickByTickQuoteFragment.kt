/*
 * Fills a header with a stock's icon, code and name and its live price, change and change rate,
 * all taken from a view model found for this fragment. The stock fields are set once when the view
 * is created. The price fields are rewritten on each emission of the live quote while the view
 * lifecycle is active.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.fragment.StockIconFragment
import com.alrivia.business.common.utils.NumberFormatUtils
import com.ellevik.stockscreener.R
import unnamed.Logger18
import unnamed.QuoteFormatter2
import unnamed.StockColorHelper

class TickByTickQuoteFragment: BaseFragment(R.layout.layout_tick_by_tick_quote_fragment) {

  companion object {
    private val TAG = "TickByTickQuoteFragment"
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // 未取到ViewModel时不做任何处理
    val viewModel: TickByTickViewModel =
        TickByTickViewModel.ofDetail(this) ?: return

    // The cast is not nullable, so this throws if the layout has no StockIconFragment under this
    // id.
    val stockIconFragment: StockIconFragment =
        childFragmentManager.findFragmentById(R.id.fragment_stock_icon) as StockIconFragment
    stockIconFragment.stock = viewModel.stock

    val tvCode = view.findViewById<TextView>(R.id.tv_code)
    val tvName = view.findViewById<TextView>(com.alrivia.business.R.id.tv_name)

    tvCode.text = viewModel.stock.code
    tvName.text = viewModel.stock.getDisplayName(requireContext())

    val tvPrice: TextView = view.findViewById<TextView>(com.alrivia.business.R.id.tv_price)
    val tvChange: TextView = view.findViewById<TextView>(R.id.tv_change)
    val tvChangeRate: TextView = view.findViewById<TextView>(R.id.tv_change_rate)

    viewModel.liveQuote.observe(viewLifecycleOwner) {
      try {
        QuoteFormatter2.let { quoteFormatter ->
          tvPrice.text = quoteFormatter.formatQuoteValue(it)
          // The change comes from the previous and current prices as plain strings; a null quote
          // passes nulls to the formatter.
          val quoteChange: String? =
              NumberFormatUtils.formatZhangdie(it?.findPreviousPrice()?.toPlainString(), it?.price?.toPlainString())
          tvChangeRate.text = quoteFormatter.formatRatio(it)
          // One color, picked from the formatted change string, is applied to both the change and
          // the change rate so the two match.
          StockColorHelper.getColorForValue(quoteChange).let {
            tvChangeRate.setTextColor(it)
            tvChange.text = quoteChange
            tvChange.setTextColor(it)
          }
        }
      } catch (e: Exception) {
        // A formatting failure is only logged as a warning. Fields set before the failure keep
        // their new text.
        Logger18.ofDefault().w(TAG, e)
      }

    }
  }
}
