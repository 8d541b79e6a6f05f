/*
 * A base bottom-sheet dialog fragment that the chart-layer dialogs extend. In onCreate it sets a
 * no-title style with the IndicatorBottomSheetDialog theme, and onCreateDialog builds a
 * BottomSheetDialog with that theme. The view is inflated from contentLayoutId when it is
 * non-zero. Both the context and the layout inflater come from LanguageUtil.applyLanguage, so the
 * inflated views see the same context that getContext returns. The companion helper reaches the
 * sheet's BottomSheetBehavior, which works only once the dialog exists.
 */
package com.global.oem.curve.feature.indicatorsetting

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.LanguageUtil

abstract class BaseIndicatorBottomSheetDialogFragment : BottomSheetDialogFragment {

    /**
     * A value of 0 means no layout, so onCreateView returns null and the subclass must supply the
     * view.
     */
    @LayoutRes
    var contentLayoutId: Int = 0

    constructor()

    constructor(@LayoutRes contentLayoutId: Int) {
        this.contentLayoutId = contentLayoutId
    }

    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateDialog, because that method reads theme, the value this
        // call sets.
        setStyle(
            STYLE_NO_TITLE,
            R.style.IndicatorBottomSheetDialog
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (contentLayoutId != 0) {
            // The parent is used only for layout params, since attachToRoot is false; when
            // container is null, the dialog's content view stands in.
            inflater.inflate(contentLayoutId, container ?: dialog?.findViewById(android.R.id.content), false)
        } else {
            null
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // The result of the public call is discarded. The restricted overload is used for the
        // inflater, which is cloned into requireContext(), and so into the context from
        // LanguageUtil.
        super.onGetLayoutInflater(savedInstanceState)
        return super.getLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    /**
     * Throws unless the dialog has been created, so call it from onActivityCreated or later.
     */
    fun <V : View> requireBottomSheetBehavior() =
        behaviorOf<V>(this)

    companion object {
        fun <V : View> behaviorOf(dialogFragment: BottomSheetDialogFragment): BottomSheetBehavior<V> {
            val dialog = dialogFragment.requireDialog()
            // requireDialog throws if there is no dialog, and !! throws if the Material container
            // design_bottom_sheet is absent.
            return BottomSheetBehavior.from(dialog.findViewById<V>(R.id.design_bottom_sheet)!!)
        }

    }
}
