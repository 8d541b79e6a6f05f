/*
 * Base bottom-sheet dialog fragment that uses a transparent sheet theme and routes its context and
 * layout inflater through ContextOwner, so subclasses only supply a layout and click handlers. The
 * style must be set in onCreate, before onCreateDialog builds the BottomSheetDialog from theme.
 */
package com.alrivia.business.watchlist.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.alrivia.business.common.content.ContextOwner
import com.alrivia.business.watchlist.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseActionDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "WatchListActionDialog"
    }

    override fun getContext(): Context? {
        return ContextOwner.of(this).context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireActivity(), theme)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Cloning with requireContext ties inflated views to the ContextOwner context that
        // getContext returns.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }
}
