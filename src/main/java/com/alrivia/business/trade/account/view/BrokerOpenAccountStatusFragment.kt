/*
 * Shows a horizontal row of account status cards for the BrokerOpenAccountListModel passed through
 * newInstance, or hides its whole view when that model has no accounts. onViewCreated attaches an
 * empty BrokerOpenAccountStatusAdapter first, then reads the arguments and hands the list to it.
 */
package com.alrivia.business.trade.account.view

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.trade.account.BrokerBaseFragment
import com.alrivia.trading_account.model.BrokerOpenAccountListModel
import unnamed.DensityUtils4
import unnamed.ResourceIds4
import unnamed.ViewIdConstants

class BrokerOpenAccountStatusFragment : BrokerBaseFragment(ResourceIds4.broker_open_account_status_fragment) {
    companion object {
        private const val EXTRA_ARGS = "extra_args"

        @JvmStatic
        fun newInstance(brokerAccountList: BrokerOpenAccountListModel) =
            BrokerOpenAccountStatusFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable(EXTRA_ARGS, brokerAccountList)
                    }
            }
    }

    /**
     * Spaces cards with a 16dp border at both ends and 8dp between neighbours: the first card gets
     * 16dp on its left, the others 8dp, and the last card also gets 16dp on its right.
     */
    private fun buildItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            val middleInterval = DensityUtils4.dpToPx(8f, context).toInt()
            val borderInterval = DensityUtils4.dpToPx(16f, context).toInt()
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                val adapterPosition = parent.getChildAdapterPosition(view)
                if (adapterPosition == 0) {
                    outRect.set(borderInterval, 0, 0, 0)
                } else if (adapterPosition == (parent.adapter?.itemCount ?: 0) - 1) {
                    outRect.set(middleInterval, 0, borderInterval, 0)
                } else {
                    outRect.set(middleInterval, 0, 0, 0)
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the data is read, so it shows nothing until
        // setBrokerAccountData is called.
        val broker = BrokerOpenAccountStatusAdapter(context)
        view.findViewById<RecyclerView?>(ViewIdConstants.broker_open_account_list)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(buildItemDecoration())
            adapter = broker
        }
        // A missing key, or anything other than a BrokerOpenAccountListModel under it, is treated
        // as null.
        val brokerAccountData = arguments?.getSerializable(EXTRA_ARGS)

        val brokerAccountList =
            if (brokerAccountData is BrokerOpenAccountListModel) {
                brokerAccountData
            } else {
                null
            }

        // True when the model is null, its list is null or the list is empty; in each of these
        // cases the whole fragment view is set to GONE.
        val isEmpty = brokerAccountList?.brokerAccountList.isNullOrEmpty()
        if (isEmpty) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            // The !! cannot fail, because isEmpty is false only when both the model and its list
            // are non-null.
            broker.setBrokerAccountData(brokerAccountList!!.brokerAccountList)
        }
    }
}
