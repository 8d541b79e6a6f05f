/*
 * A Fragment that shows the broker_top_advertise layout, which the androidx Fragment constructor
 * inflates by default. Both its context and its layout inflater come from ContextOwner rather than
 * from the host activity.
 */
package com.alrivia.business.trade.account.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment

import com.alrivia.business.trade.account.ContextOwner

import unnamed.LayoutResourceIds
import unnamed.ResourceIds4

class BrokerAdvertiseFragment : Fragment(ResourceIds4.broker_top_advertise) {

    override fun getContext(): Context {
        // Every caller of getContext on this fragment gets the context held by ContextOwner for
        // this fragment.
        return ContextOwner.of(this).context
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val wrapperContext = ContextOwner.of(this).ensureContext(this)
        // Cloning the inflater with the wrapper context makes the views inflated for this fragment
        // use that context and its resources.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(wrapperContext)
    }


    companion object {
        fun newInstance() = BrokerAdvertiseFragment()
    }
}
