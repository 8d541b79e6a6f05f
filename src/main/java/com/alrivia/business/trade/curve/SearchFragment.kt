/*
 * Shows the currently chosen stock in a search bar, or a search icon and hint when no stock is
 * chosen, and asks the parent screen to open search when tapped. State is shared through the
 * LhTransactionViewModel scoped to the parent fragment: liveStockInfo drives refreshView, and a
 * tap sets liveShowSearch to true. Views are looked up in onViewCreated before the observer is
 * registered, so refreshView finds them set.
 */
package com.alrivia.business.trade.curve

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionViewModel
import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import unnamed.StockLogoLoader

class SearchFragment : BaseFragment(R.layout.alrivia_trade_search) {

    private var ivIcon: ImageView? = null
    private var tvCode: TextView? = null
    private var tvName: TextView? = null
    private var tvHint: TextView? = null

    /**
     * Scoped to the parent fragment, so it is the same instance the parent uses; null until
     * onViewCreated runs.
     */
    private var viewModel: LhTransactionViewModel? = null

    /**
     * A null stock shows only the search icon and hint. Otherwise it loads the logo by code and
     * market, passing empty strings for missing values, and shows the code and name in place of
     * the hint.
     */
    private fun refreshView(stock: EQBasicStockInfo?) {
        if (stock == null) {
            ivIcon?.setImageResource(R.drawable.lh_search)
            tvCode?.isVisible = false
            tvName?.isVisible = false
            tvHint?.isVisible = true
        } else {
            StockLogoLoader.loadStockLogo(
                requireContext(),
                ivIcon!!,
                stock.mStockCode ?: "",
                stock.mMarket ?: ""
            )
            tvCode?.isVisible = true
            tvName?.isVisible = true
            tvHint?.isVisible = false

            tvCode?.text = stock.mStockCode
            tvName?.text = stock.mStockName
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireParentFragment throws if this fragment is not hosted inside another fragment.
        viewModel = ViewModelProvider(requireParentFragment()).get(
            LhTransactionViewModel::class.java
        )

        // A tap anywhere on the view clears keyboard focus, reports the click with tab set to the
        // lowercased name of liveIsBuy's value (empty if absent), then requests search.
        view.setOnClickListener {
            it.rootView.findFocus()?.let { // 清除屏幕键盘焦点
                it.clearFocus()
            }
            // 埋点
            TradeCbasUtils.uploadCbasOfClick(
                "main_search",
                mapOf(
                    "tab" to (viewModel?.liveIsBuy?.value?.name?.lowercase() ?: "")
                )
            )

            // Deferred until resumed, so a tap while paused sets liveShowSearch only once the
            // fragment resumes.
            lifecycleScope.launchWhenResumed {
                childFragmentManager
                viewModel?.liveShowSearch?.value = true
            }
        }
        ivIcon = view.findViewById(com.alrivia.business.trade.R.id.iv_icon)
        tvCode = view.findViewById(com.alrivia.business.trade.R.id.tv_code)
        tvName = view.findViewById(com.alrivia.business.trade.R.id.tv_name)
        tvHint = view.findViewById(com.alrivia.business.ad.R.id.tv_hint)

        val vm = ViewModelProvider(requireParentFragment()).get(
            LhTransactionViewModel::class.java
        )
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        vm.liveStockInfo.observeSticky(viewLifecycleOwner) {
            refreshView(it)
        }
    }
}
