/*
 * Shows one focus stock as a grid cell with its code and live change rate. The stock comes in as a
 * parcelable argument set by of(). When the view is created the cell shows the code, then watches
 * the page's focus quote map, keyed by the stock's underscore code, and updates the rate text
 * whenever a quote is present. Finally it halves the width of its FrameLayout parent.
 */
package com.alrivia.business.watchlist.focus

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListPageViewModel
import com.alrivia.idea.Stock

class FocusItemFragmentGrid : FocusItemFragment(R.layout.watchlist_fragment_item_focus_grid) {

    private var tvCode: TextView? = null
    private var tvChg: TextView? = null

    private fun getFocusBean(): Stock? {
        // Null when the fragment was built without of() or the argument is missing.
        return arguments?.getParcelable(EXTRA_FOCUS_BEAN)
    }

    // Once laid out, shrinks the parent container to half its width
    private fun resetViewSize(view: View) {
        view.post {
            try {
                // A parent that is not a FrameLayout throws ClassCastException, which is logged,
                // and the size stays as it was.
                val frameLayout = view.parent as FrameLayout
                val params = frameLayout.layoutParams
                // A 720 px parent becomes 360 px; integer division drops the odd pixel.
                params.width = frameLayout.width / 2
                frameLayout.layoutParams = params
            } catch (e: Exception) {
                defaultLogger.e(TAG, "resetViewSize failed", e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvCode = view.findViewById(R.id.tv_code)
        tvChg = view.findViewById(R.id.tv_price_chg)

        val vm = WatchListPageViewModel.of(this)
        // Without a stock nothing is bound, but the size reset below still runs.
        getFocusBean()?.let { bean ->
            runCatching {
                tvCode?.text = bean.code
                // runCatching covers only this setup and registering the observer; errors thrown
                // later inside the observer callback are not caught by it.
                vm.liveFocusQuote.observe(viewLifecycleOwner) {
                    it[bean.underscoreCode]?.toStockQuote()?.quoteIfPresent?.let { quote ->
                        tvChg?.text = format.format(quote.rate)
                    }
                }
            }.onFailure { e ->
                defaultLogger.e(TAG, "fail to show", e)
            }
        }

        resetViewSize(view)
    }

    companion object {
        private const val TAG = "FocusItemFragmentGrid"
        fun of(item: Stock): FocusItemFragmentGrid {
            return FocusItemFragmentGrid().also{ fragment ->
                fragment.arguments = bundleOf(EXTRA_FOCUS_BEAN to item)
            }
        }
    }
}
