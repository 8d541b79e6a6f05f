/*
 * Bottom sheet dialog that shows the dialog_component_info layout and closes when its confirm
 * button is tapped. Its context comes from ContextOwner rather than the host. The layout inflater
 * is cloned into that context, so inflation uses its resources and theme. onCreate sets a
 * transparent bottom sheet style before the dialog is built with that theme.
 */
package com.alrivia.business.firstpage.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alrivia.business.quote.pto.ContextOwner
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ellevik.stockscreener.R

class ComponentInfoDialog : BottomSheetDialogFragment() {

    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_component_info, container, false)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view found here is the confirm button; if the id is absent, no listener is set and
        // the sheet can only be dismissed by other means.
        val dialog = view?.findViewById<TextView>(com.alrivia.business.R.id.confirm_btn)
        dialog?.setOnClickListener {
            // Allowing state loss lets the tap dismiss even after the host has saved its state, at
            // the cost of the dismissal being lost if that state is restored.
            this.dismissAllowingStateLoss()
        }
    }

}
