/*
 * A fragment that shows the status of a broker account being opened. newInstance packs a
 * BrokerAccountModel and a flag into the arguments under the keys shared from the base fragment.
 * onViewCreated reads them back. It passes the model to BrokerOpenAccountStatusView and shows the
 * broker info row only when the flag is true.
 */
package com.alrivia.trading_account.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.alrivia.business.trade.account.view.BrokerOpenAccountStatusView
import com.alrivia.trade.account.model.BrokerAccountModel
import unnamed.ResourceIds4
import unnamed.ViewIdConstants

internal class BrokerOpenAccountStatusFragment : TradeAccountItemBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(
            brokerAccountModel: BrokerAccountModel,
            comeFrom: Boolean
        ): BrokerOpenAccountStatusFragment {
            val fragment = BrokerOpenAccountStatusFragment()
            // bundleOf throws for value types a Bundle can't hold, and the model is read back with
            // getSerializable.
            val bundle = bundleOf(
                KEY_DATA to brokerAccountModel,
                KEY_COME_FROM to comeFrom
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both view fields are null until onViewCreated has run.
     */
    private var openAccountView: BrokerOpenAccountStatusView? = null
    private var brokerInfoFrom: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            ResourceIds4.broker_account_open_account_status_view,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openAccountView = view.findViewById(ViewIdConstants.open_account_view)
        brokerInfoFrom = view.findViewById(ViewIdConstants.broker_info_from)

        // If the argument is missing or not a BrokerAccountModel, setBrokerAccount is not called
        // and the status view keeps its initial state.
        val account = arguments?.getSerializable(KEY_DATA) as? BrokerAccountModel
        if (account != null) {
            openAccountView?.setBrokerAccount(account)
        }

        // Missing arguments or a missing key do not compare equal to true, so the info row is
        // hidden in those cases.
        if (arguments?.getBoolean(KEY_COME_FROM) == true) {
            brokerInfoFrom?.visibility = View.VISIBLE
        } else {
            brokerInfoFrom?.visibility = View.GONE
        }
    }

}
