/*
 * Hosts the total profit/loss card as a fragment whose root view is a
 * TradeAccountTotalProfitLossView. The first data comes from the arguments bundle that newInstance
 * writes and is shown once the view exists. After that, each non-negative signal from the shared
 * view model's profitLossUpdateLiveData re-reads the account list and shows its first entry if it
 * is a BrokerTotalProfitLossInfo.
 */
package com.alrivia.trading_account.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.trade.account.TradeAccountListViewModel
import com.alrivia.trading_account.model.BrokerTotalProfitLossInfo

class TradeAccountTotalProfitLossFragment : TradeAccountItemBaseFragment() {

    fun showProfitLoss(profitLossData: BrokerTotalProfitLossInfo?) {
        // Null data keeps whatever is already shown, and the cast makes this a no-op before
        // onCreateView or after the view is gone.
        if (profitLossData == null) return
        (view as? TradeAccountTotalProfitLossView)?.setPLData(profitLossData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return TradeAccountTotalProfitLossView(requireContext()).apply {
            // Fills the parent's width and wraps its height so the card can sit as a list row.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreateView because showProfitLoss reads view, which is only
        // set after onCreateView returns.
        showProfitLoss(arguments?.getSerializable("args_data") as? BrokerTotalProfitLossInfo)
        val model = TradeAccountListViewModel.of(this)
        // Refresh from the first entry of the account list whenever a profit/loss update is signalled
        model.profitLossUpdateLiveData
            .observe(viewLifecycleOwner) { index ->
                if (index < 0) return@observe
                val listData = model.accountListLiveData.value
                val totalProfitLossData = listData?.getOrNull(0)
                // Also returns when the list is null or empty, since getOrNull(0) then gives null.
                if (totalProfitLossData !is BrokerTotalProfitLossInfo) return@observe
                showProfitLoss(totalProfitLossData)
            }
    }

    companion object {
        @JvmStatic
        fun newInstance(profitLossData: BrokerTotalProfitLossInfo): TradeAccountTotalProfitLossFragment =
            TradeAccountTotalProfitLossFragment().apply {
                // The key must match the one read back in onViewCreated.
                arguments = bundleOf("args_data" to profitLossData)
            }
    }
}
