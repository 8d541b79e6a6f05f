/*
 * A landscape variant of the chart-layers dialog with the same behavior. It applies
 * DialogLayoutHelper.applyBottomSheetStyle in onStart, then sets a 54dp title bar and an 18dp
 * title text.
 */
package com.global.oem.curve.feature.indicatorsetting

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.DialogLayoutHelper

class ChartLayersSettingLandscapeDialogFragment: ChartLayersSettingDialogFragment() {
    override fun onStart() {
        super.onStart()
        DialogLayoutHelper.applyBottomSheetStyle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RelativeLayout>(R.id.rl_dialog_title)?.let {
            it.layoutParams?.apply {
                height = resources.getDimensionPixelSize(R.dimen.dp_54)
                it.layoutParams = this
            }
        }

        // getDimension already returns pixels, so the PX unit keeps the size from being scaled a
        // second time.
        view.findViewById<TextView>(R.id.tv_dialog_title)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_18))
    }

}
