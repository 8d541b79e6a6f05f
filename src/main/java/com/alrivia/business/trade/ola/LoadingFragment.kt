/*
 * Shows a frameless loading dialog whose content is inflated from trade_ola_fragment_loading.
 * setStyle runs in onCreate, before onCreateDialog builds the Dialog with the resulting theme. The
 * inflater is cloned into requireContext(), which resolves through the overridden getContext
 * backed by ContextOwner.
 */
package com.alrivia.business.trade.ola

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

class LoadingFragment : DialogFragment() {

    override fun getContext(): Context = ContextOwner.of(this).context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default theme that STYLE_NO_FRAME selects.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.trade_ola_fragment_loading, container, false)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        super.onGetLayoutInflater(savedInstanceState)
        return super.getLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }
}
