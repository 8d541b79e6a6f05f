/*
 * Shows the broker search bar, and any tap on its root view opens the search page. newInstance
 * keeps the optional broker list type in the arguments; the click handler reads it back and
 * forwards it under the same key, inside a new Bundle wrapped in an EQParam on a GotoFrameAction.
 * That action is then run through the WebHostBridge service.
 */
package com.alrivia.business.trade.account.view

import android.os.Bundle
import android.view.View
import com.alrivia.business.trade.account.BrokerBaseFragment
import com.alrivia.trading_account.model.TradeBrokerListType
import com.evtanix.app.event.param.EQParam
import kotlin.jvm.JvmStatic
import unnamed.GotoFrameAction
import unnamed.ResourceIds4
import unnamed.ServiceLocator5
import unnamed.WebHostBridge

class BrokerSearchBarFragment : BrokerBaseFragment(ResourceIds4.broker_search_bar_fragment) {

    companion object {

        @JvmStatic
        fun newInstance(brokerListType: TradeBrokerListType? = null) =
            BrokerSearchBarFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("args_broker_list_type", brokerListType)
                }
            }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setOnClickListener {
            // The safe cast gives null when the key is missing or holds another type, so the
            // search page then gets a null type.
            val brokerListType = arguments?.getSerializable(
                "args_broker_list_type"
            ) as? TradeBrokerListType
            // 跳转到搜索页
            GotoFrameAction(
                1,
                12189
            ).apply {
                setParam(
                    EQParam(
                        61, Bundle().apply {
                            putSerializable("args_broker_list_type", brokerListType)
                        }
                    )
                )
                // Marks the target page to be added to the stack directly.
                setAddToStackDirect(true)
            }.also {
                ServiceLocator5.getService(WebHostBridge::class.java).executeAction(it)
            }
        }
    }
}
