/*
 * Shows a bottom sheet dialog that inflates the description layout and closes when its button is
 * tapped. Like the sibling pages it reads its context from ContextOwner and clones its inflater
 * with that context. The sheet is styled with no title and the package's bottom sheet theme, set
 * in onCreate before the dialog is built.
 */
package com.alrivia.business.trade.ola

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DescriptionDialogFragment : BottomSheetDialogFragment() {

    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.Theme_AlriVia_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built with the activity and the theme chosen by setStyle in onCreate.
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.trade_ola_fragment_description, container, false
        )
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // The base result is discarded; the inflater from getLayoutInflater is the one cloned with
        // ContextOwner's context.
        super.onGetLayoutInflater(savedInstanceState)

        return super.getLayoutInflater(savedInstanceState)
            .cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val button = view.findViewById<Button>(R.id.button)

        button.setOnClickListener {
            // Dismisses without throwing even if state has already been saved.
            this.dismissAllowingStateLoss()
        }
    }
}
