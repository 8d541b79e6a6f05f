/*
 * Landscape curve page that only inflates its view binding; the binding is held from onCreateView
 * until onDestroyView clears it, so no view tree is retained after the view is destroyed.
 */
package com.global.oem.curve.feature.landscape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.global.oem.curve.feature.BaseQuoteFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteLandscapeCurveBinding

class QuoteLandscapeCurveFragment : BaseQuoteFragment() {

    private var binding: FragmentQuoteLandscapeCurveBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = FragmentQuoteLandscapeCurveBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
