/*
 * Shows a fragment for delayed US quotes whose only action is a login link that opens the
 * third-party login page. The view binding lives from onCreateView to onDestroyView, and the click
 * listener is attached in onViewCreated.
 */
package com.global.oem.curve.feature.linked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.global.oem.curve.feature.BaseQuoteFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteChipUsDelayHqBinding
import unnamed.StockPageNavigator

class QuoteChipUsDelayHqFragment : BaseQuoteFragment() {

    private var binding: FragmentQuoteChipUsDelayHqBinding? = null

    fun onLoginClick(view: View) {
        StockPageNavigator.openThirdPartyLogin()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQuoteChipUsDelayHqBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call means the listener is attached only while a binding exists, which is
        // between onCreateView and onDestroyView.
        binding?.tvToLogin?.setOnClickListener(::onLoginClick)
    }

    companion object
}
