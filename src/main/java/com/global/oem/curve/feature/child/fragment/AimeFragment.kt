/*
 * Tab fragment that only inflates fragment_quote_aime_fragment; its context comes from
 * LanguageUtil.applyLanguage, so resources follow the applied language, and its inflater comes
 * from getProxyLayoutInflater.
 */
package com.global.oem.curve.feature.child.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.LanguageUtil
import androidx.fragment.app.getProxyLayoutInflater

class AimeFragment : Fragment() {

    init {
        // Logged on every construction under the quote_perf tag, including when the system
        // recreates the fragment.
        Log.i("quote_perf", "AimeFragment : constructor:")
    }

    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(
            R.layout.fragment_quote_aime_fragment,
            container, false
        )
        return root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return this.getProxyLayoutInflater()
    }
}
