/*
 * Fragment that inflates its own layout and puts a BidAskFragment inside it as a child; it never
 * reads the optionInfo set by the base class.
 */
package com.alrivia.business.quotechart.option.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrivia.business.firstpage.component.volumeanlysis.module.askbid.BidAskFragment
import com.ellevik.stockscreener.R

class OptionAskBidComponent : BaseQuoteComponent() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.option_ask_bid_component, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showOptionAskBidContent()
    }

    private fun showOptionAskBidContent() {
        val fragment = BidAskFragment()
        // replace first removes whatever is in the container, so each new view gets a fresh
        // BidAskFragment; commitAllowingStateLoss lets this run after state is saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.option_ask_bid_content, fragment)
            .commitAllowingStateLoss()
    }
}
