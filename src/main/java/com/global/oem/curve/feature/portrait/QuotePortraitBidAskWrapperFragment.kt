package com.global.oem.curve.feature.portrait

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.global.oem.curve.feature.BaseQuoteFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.QuoteChartSettings

/**
 * Slot below the portrait main chart. It holds the bid/ask panel when the chart settings place
 * the panel below the chart ("belowChart_<flag>"), and stays empty otherwise.
 */
class QuotePortraitBidAskWrapperFragment : BaseQuoteFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fixed id, so a panel restored with the fragment finds its container again. Lookups
        // from the parent reach the outer container of the same id first.
        return FrameLayout(requireContext()).apply { id = R.id.fragment_portrait_bid_ask_wrapper }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val belowChart = QuoteChartSettings.getSetting("bidAskPosition").startsWith("belowChart_")
        if (belowChart && childFragmentManager.findFragmentById(view.id) == null) {
            childFragmentManager.beginTransaction()
                .add(view.id, QuotePortraitBidAskFragment())
                .commit()
        }
    }
}
