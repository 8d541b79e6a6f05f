/*
 * Shows the ticks tab as a fixed layout, inflated through the inflater that getProxyLayoutInflater
 * returns. Once the view exists, its background gets the card colour, resolved against the
 * context's theme. Every context lookup goes through LanguageUtil.applyLanguage, so resource reads
 * in this fragment see the context it returns.
 */
package com.global.oem.curve.feature.child.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.LanguageUtil
import androidx.fragment.app.getProxyLayoutInflater

class TicksChildFragment : Fragment() {

    init {
        Log.i("quote_perf", "QuoteProHummerContainer : constructor:")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_quote_tab_child_ticks, container, false)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation, so the colour applies to the root view that onCreateView returned.
        view.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.wvb_curve_card_back,
                requireContext().theme
            )
        )
    }

    /**
     * The resources property and requireContext() both read this override, so the background
     * colour in onViewCreated is resolved through the returned context.
     */
    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }
    companion object {

    }
}
