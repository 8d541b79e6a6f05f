/*
 * Shows a "view all" control that opens the secondary broker list using settings passed in through
 * newInstance. newInstance stores the list type, page level and source in the arguments bundle.
 * onViewCreated reads them back under the same string keys, so a key renamed on one side alone
 * falls back to null or 0. It also works out the next page level before wiring the click.
 */
package com.alrivia.business.trade.account.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alrivia.business.trade.account.BrokerBaseFragment
import com.alrivia.trading_account.fragment.SecondaryBrokerListFragment
import com.alrivia.trading_account.model.TradeBrokerListType
import com.alrivia.trading_account.model.TradePageLevel
import unnamed.ResourceIds4
import unnamed.ViewIdConstants

class BrokerViewAllFragment : BrokerBaseFragment(ResourceIds4.broker_view_all_view) {
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no source entry this is 0, the same as the newInstance default.
        val from = arguments?.getInt("args_source") ?: 0
        val pageLevel = arguments?.getSerializable("args_page_level") as? TradePageLevel
        val brokerListType = arguments?.getSerializable("args_broker_list_type") as? TradeBrokerListType
        // From the second level the list opens with no level (null). From First, or with no level
        // given, it opens at Second.
        val level = if (pageLevel == TradePageLevel.Second) null else TradePageLevel.Second
        view.findViewById<View>(ViewIdConstants.broker_view_all)?.setOnClickListener {
            SecondaryBrokerListFragment.openBrokerList(brokerListType, level, from)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(
            brokerListType: TradeBrokerListType? = null,
            pageLevel: TradePageLevel? = null,
            from: Int = 0,
        ) =
            BrokerViewAllFragment().apply {
                arguments = bundleOf(
                    "args_source" to from,
                    "args_page_level" to pageLevel,
                    "args_broker_list_type" to brokerListType
                )
            }
    }
}
