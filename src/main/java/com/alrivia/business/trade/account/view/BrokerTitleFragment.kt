/*
 * A title bar fragment. newInstance puts the title string into the fragment arguments, and
 * onViewCreated copies it into the title TextView after the base class has built the view.
 */
package com.alrivia.business.trade.account.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alrivia.business.trade.account.BrokerBaseFragment
import kotlin.jvm.JvmStatic
import unnamed.ResourceIds4
import unnamed.ViewIdConstants

class BrokerTitleFragment : BrokerBaseFragment(ResourceIds4.broker_title_fragment) {

    companion object {
        private const val EXTRA_ARGS = "extra_args"

        @JvmStatic
        fun newInstance(title: String) = BrokerTitleFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_ARGS, title)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only delegates to the base class; no extra setup happens here.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing title key give empty text rather than null.
        view.findViewById<TextView>(ViewIdConstants.broker_title_view).text =
            arguments?.getString(
                EXTRA_ARGS
            ) ?: ""
    }
}
