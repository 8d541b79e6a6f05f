/*
 * Landscape variant of the indicator dialog that enlarges the title text and title bar, reveals a
 * settings shortcut, and applies the bottom sheet window style once the dialog is started. The
 * shortcut opens quote settings and also closes the hosting activity.
 */
package com.global.oem.curve.feature.indicatorsetting

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

import com.global.oem.curve.setting.QuoteSettingFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

import unnamed.DialogLayoutHelper

class IndicatorSettingLandscapeDialogFragment : IndicatorSettingDialogFragment() {

    /**
     * Opens settings first, then dismisses the dialog and finishes the host activity, so the user
     * lands on settings instead of returning to this screen.
     */
    fun gotoSetting() {
        QuoteSettingFragment.openSettings()
        dialog?.dismiss()
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_dialog_title)?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.dp_18)
        )
        // Reassigning the mutated params makes the bar request a new layout at the dp_54 height.
        view.findViewById<View>(R.id.rl_dialog_title)?.let { bar ->
            bar.layoutParams?.let { params ->
                params.height = resources.getDimensionPixelSize(R.dimen.dp_54)
                bar.layoutParams = params
            }
        }
        view.findViewById<AppCompatImageView>(R.id.iv_goto_setting)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                gotoSetting()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, because DialogFragment shows its dialog there and the window
        // styled by the helper exists only from that point.
        DialogLayoutHelper.applyBottomSheetStyle(this)
    }
}
