/*
 * Builds a plain centred text view with a fixed label as this fragment's whole content, with no
 * data binding and no state.
 */
package com.global.oem.curve.feature.portrait

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.global.oem.curve.feature.BaseQuoteFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

class QuotePortraitBidAskFragment : BaseQuoteFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return TextView(requireContext()).apply {
            // The layout params assume a FrameLayout parent, and the height comes from a dimension
            // resource so it scales with screen density while the width fills the parent.
            layoutParams = FrameLayout.LayoutParams(
                /* width = */ FrameLayout.LayoutParams.MATCH_PARENT,
                /* height = */ resources.getDimensionPixelSize(R.dimen.dp_80),
            )
            gravity = Gravity.CENTER
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.wvb_curve_foreground_primary))
            text = "BuySell"
        }
    }
}
