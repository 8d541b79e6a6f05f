/*
 * Debug screen that lets a tester type a page id and trigger a pop-layer page jump for it, or ask
 * PopLayerManager to refresh its page configuration. The layout supplies the id field and two
 * buttons, and the fragment only wires their clicks to these calls.
 */
package com.alrivia.android.debugtools.pop

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.alrivia.business.pop.PopUtils
import com.global.oem.biz_advertisement_poplayer.PopLayerManager
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.CoroutineScopes

@SupportPage(cbasId = "", frameId = 12681, stackLevel = 50)
class PopDebugFragment: Fragment(R.layout.page_pop_debug) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pageIdEditText: EditText = view.findViewById(R.id.et_pageid)
        view.findViewById<View>(R.id.btn_down).setOnClickListener { onPageJump(pageIdEditText) }
        view.findViewById<View>(R.id.btn_refresh).setOnClickListener {
            // The refresh is launched through unnamed.async in a scope from
            // CoroutineScopes.newScope() rather than run directly inside the click handler.
            unnamed.async(CoroutineScopes.newScope()) {
                PopLayerManager.refreshPageConfig()
            }
        }
    }

    /**
     * Null editable text becomes an empty string, so PopUtils.onPageJump always receives a
     * non-null id, possibly empty.
     */
    private fun onPageJump(pageIdEditText: EditText) =
        PopUtils.onPageJump(pageIdEditText.text?.toString() ?: "")

    companion object
}
