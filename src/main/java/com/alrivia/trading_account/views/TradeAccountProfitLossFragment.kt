/*
 * Shows one broker account's profit and loss on a TradeAccountProfitLossView page. newInstance
 * stores the account in the arguments bundle, and onViewCreated reads it back and passes it to
 * setData, which picks the account data to display. If the passed account has no positions, the
 * matching account is looked up in the shared TradeAccountListViewModel list. The lookup runs
 * again each time profitLossLoadLiveData emits a non-negative value. A fragment-scoped
 * TradeAccountProfitLossViewModel holds the chosen profit/loss info, and each refreshCounter
 * change redraws the view.
 */
package com.alrivia.trading_account.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.trade.account.TradeAccountListViewModel
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.model.BrokerAccountWithProfitLossInfo
import com.alrivia.trading_account.model.BrokerProfitLossInfo

class TradeAccountProfitLossFragment :
    TradeAccountItemBaseFragment(),
    TradeActionListener {

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this).
     */
    private val profitLossViewModel by lazy {
        ViewModelProvider(this).get(
            TradeAccountProfitLossViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is built in code, and RecyclerView layout params give it full width and a
        // height that wraps its content.
        return TradeAccountProfitLossView(requireContext()).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Manual accounts are matched by broker name, others by clientId. Returns null when the list
     * is not loaded or has no match.
     */
    private fun findMatchingAccount(brokerAccountWithProfitLossInfo: BrokerAccountWithProfitLossInfo?): BrokerAccountWithProfitLossInfo? {
        val currentList = TradeAccountListViewModel.of(this).accountListLiveData.value

        // When the argument is null, a manual account matches only a null brokerName and any other
        // account matches only a null clientId.
        return currentList?.firstOrNull { brokerInfo ->
            if (brokerInfo is BrokerAccountWithProfitLossInfo) {
                if (brokerInfo.brokerAccount.isManual()) {
                    brokerInfo.brokerAccount.brokerName == brokerAccountWithProfitLossInfo?.brokerAccount?.brokerName
                } else {
                    brokerInfo.brokerAccount.clientId == brokerAccountWithProfitLossInfo?.brokerAccount?.clientId
                }
            } else {
                false
            }
        } as? BrokerAccountWithProfitLossInfo
    }

    /**
     * Both actions do nothing when the parent fragment does not implement TradeActionListener.
     */
    override fun onStartAssetAnalysisPage(brokerModel: BrokerAccountModel, brokerProfitLossInfo: BrokerProfitLossInfo?) {
        (parentFragment as? TradeActionListener)?.onStartAssetAnalysisPage(brokerModel)
    }

    override fun onStartTradePage(brokerModel: BrokerAccountModel) {
        (parentFragment as? TradeActionListener)?.onStartTradePage(brokerModel)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setData runs after the view exists because it casts view to TradeAccountProfitLossView.
        setData(arguments?.getSerializable(ARGS_DATA) as? BrokerAccountWithProfitLossInfo)
    }

    private fun setData(brokerAccountWithProfitLossInfo: BrokerAccountWithProfitLossInfo?) {
        var targetBrokerAccount: BrokerAccountWithProfitLossInfo? = null
        val cacheProfitLossInfo = brokerAccountWithProfitLossInfo?.profitLossInfo?.getPositions()
        // Example: cached info with two positions is shown as passed. Null info or zero positions
        // falls back to the shared list, which may return null, and then nothing is bound.
        if (cacheProfitLossInfo.isNullOrEmpty()) {
            // 持仓数据为空时，从账户列表中找到对应的经纪商账户
            targetBrokerAccount = findMatchingAccount(brokerAccountWithProfitLossInfo)
        } else {
            targetBrokerAccount = brokerAccountWithProfitLossInfo
        }

        val sharedProfitLossViewModel = TradeAccountListViewModel.of(this@TradeAccountProfitLossFragment)

        // profitLossInfo is null here when no matching account was found.
        profitLossViewModel.profitLossInfo = targetBrokerAccount?.profitLossInfo
        profitLossViewModel.sharedProfitLossViewModel = sharedProfitLossViewModel
        profitLossViewModel.registerQuoteCallback(viewLifecycleOwner)

        // Each refreshCounter change redraws the figures on the existing view without binding the
        // account again.
        profitLossViewModel.refreshCounter.observe(viewLifecycleOwner) {
            (view as? TradeAccountProfitLossView)?.updateProfitLossInfo()
        }

        sharedProfitLossViewModel.profitLossLoadLiveData.observe(viewLifecycleOwner) {
            // Negative values are ignored, and only a non-negative signal starts a fresh lookup.
            if (it < 0) return@observe
            // This checks the original argument, not the chosen target, so an account passed in
            // with positions is never looked up again here.
            if (brokerAccountWithProfitLossInfo?.profitLossInfo?.getPositions().isNullOrEmpty()) {
                // 持仓数据为空
                val refetchTargetBrokerAccount = findMatchingAccount(brokerAccountWithProfitLossInfo) ?: return@observe
                // The lookup result replaces the view model's info, and the quote callback is
                // registered again for it.
                profitLossViewModel.profitLossInfo = refetchTargetBrokerAccount.profitLossInfo
                profitLossViewModel.registerQuoteCallback(viewLifecycleOwner)

                (view as? TradeAccountProfitLossView)?.setData(refetchTargetBrokerAccount)
            }
        }

        // If no account was found, nothing is bound now, and the load observer above can bind one
        // later.
        targetBrokerAccount?.let {
            (view as? TradeAccountProfitLossView)?.setData(it)
        }
    }

    companion object {

        private const val ARGS_DATA = "args_data"

        @JvmStatic
        fun newInstance(accountPlInfo: BrokerAccountWithProfitLossInfo) =
            TradeAccountProfitLossFragment().apply {
                // The account is stored under the same key that onViewCreated reads back.
                arguments = bundleOf(ARGS_DATA to accountPlInfo)
            }
    }
}
