/*
 * Shows one stock row with an icon, a code and a display name, and opens the stock detail page
 * when the row is tapped. Builder places the stock in the arguments, onCreate passes it to
 * ItemViewModel, and onViewCreated reads it back from there. The inflated view is kept in a soft
 * reference so a later onCreateView can reuse it. A tap navigates first, then reports click events
 * for child modules, and logs any exception instead of throwing it.
 */
package com.alrivia.business.quote.rank.summary

import com.alrivia.business.quote.rank.ModuleCbasExt.getTabCbas
import com.alrivia.business.quote.rank.ModuleCbasExt.getSummaryCbas
import unnamed.CbasReporter4
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf

import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.fragment.StockIconFragment
import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.quote.rank.ModuleCbasExt
import com.alrivia.business.quote.rank.logger
import com.alrivia.business.quote.rank.removeFromParent
import com.alrivia.business.quote.rank.etf.isEtf
import com.alrivia.business.quote.rank.stock.StockModule
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Stock
import com.zenvivo.event_capture_api.event.Action

import java.lang.ref.Reference
import java.lang.ref.SoftReference

import unnamed.EventTracker

class ItemFragment : BaseFragment(R.layout.rank_summary_fragment_item) {
    /**
     * This is looked up through ItemViewModel.of on each access; onCreate calls
     * ItemViewModel.create with the stock before any view callback reads it.
     */
    private val viewModel: ItemViewModel get() = ItemViewModel.of(this)
    private val contentViewModel: ContentViewModel get() = ContentViewModel.of(this)

    /**
     * The reference is cleared in onDestroy, and the collector may drop it under memory pressure,
     * in which case onCreateView inflates a new view.
     */
    private var viewRef: Reference<View>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` throws if the fragment was created without a stock argument, which
        // Builder.build always supplies.
        val stock = requireArguments().getParcelable<Stock>(EXTRA_STOCK)!!
        logger().d(TAG, "Stock = $stock for $this")
        ItemViewModel.create(this, stock)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val cached = viewRef?.get()
        // A reused view may still be attached to its previous container, so it is detached before
        // being returned.
        if (cached != null) cached.removeFromParent()
        return (cached ?: super.onCreateView(inflater, container, savedInstanceState).also {
            viewRef = SoftReference<View>(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        viewRef?.clear()
        viewRef = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stock = viewModel.stock
        val fragmentStockIcon =
            childFragmentManager.findFragmentById(R.id.fragment_stock_icon)!! as StockIconFragment
        // ETF modules set the icon's etf property instead of its stock property.
        if (contentViewModel.module.isEtf()) {
            fragmentStockIcon.etf = stock
        } else {
            fragmentStockIcon.stock = stock
        }
        view.findViewById<TextView>(R.id.tv_code).text = stock.code
        view.findViewById<TextView>(R.id.tv_name).text = stock.getDisplayName(requireContext())
        // The whole row is the tap target.
        view.setOnClickListener {
            navigateToDetailFragment()
        }
    }

    private fun navigateToDetailFragment() {
        try {
            // If navigation throws, no click events are reported.
            navigateToStockDetailFragment(viewModel.stock)
            // Only child modules (tabs) are tracked
            val module = contentViewModel.module.takeIf { it.`is`(ChildModule::class.java) }
            if (module != null) {
                val parent = module.`as`(ChildModule::class.java).parent
                CbasReporter4.getInstance().uploadEvent(
                    "${parent.getSummaryCbas()}_stocks", Action.CLICK,
                    mapOf("tab" to module.label.getString(requireContext())),
                )
                // Stock modules also report a tab-level event with type "Quote", so one tap there
                // produces two events.
                if (parent.`is`(StockModule::class.java)) {
                    CbasReporter4.getInstance().uploadEvent(
                        "${parent.getTabCbas()}_stocks", Action.CLICK,
                        mapOf(
                            "tab" to module.label.getString(requireContext()),
                            "type" to "Quote"
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Failures in navigation or tracking are logged and swallowed, so a tap never crashes
            // the list.
            logger().w(TAG, "Fail to navigate to stock detail fragment", e)
        }
    }

    class Builder {
        var stock: Stock? = null

        /**
         * Returns the same builder so calls can be chained.
         */
        fun stock(stock: Stock) = this.apply { this.stock = stock }

        fun build(): ItemFragment = ItemFragment().apply {
            // The `!!` throws if stock() was never called before build().
            arguments = bundleOf(EXTRA_STOCK to stock!!)
        }
    }

    companion object {
        private const val TAG = "ItemFragment"
        private const val EXTRA_STOCK = "stock"

        fun builder(): Builder {
            return Builder()
        }
    }
}
