/*
 * Bottom sheet dialog for the indicator edit layout that opens fully expanded, has no title and
 * closes from its close icon; it is open so a landscape variant can extend it.
 */
package com.global.oem.curve.feature.indicatorsetting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

open class IndicatorSettingDialogFragment : BaseIndicatorBottomSheetDialogFragment(R.layout.dialog_indicator_edit_wvb) {

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Opens expanded, and skipping the collapsed state means dragging down hides the sheet
        // rather than stopping at a peek height.
        requireBottomSheetBehavior<View>().apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it is not applied.
        setStyle(STYLE_NO_TITLE, R.style.IndicatorBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layouts without this icon simply get no close listener.
        view.findViewById<ImageView>(R.id.iv_close_indicator)?.setOnClickListener {
            dismiss()
        }
    }
}
