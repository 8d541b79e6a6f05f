/*
 * Shows the same indicator grid and selection flow as TechIndicatorBottomSheet and only changes
 * the layout for landscape. Each time the dialog starts, onStart applies the DialogLayoutHelper
 * bottom-sheet style. onViewCreated runs after the parent's setup, so the adapter and click
 * handlers are already in place; it then enlarges the title, hides the cancel button and pins the
 * list to the bottom of its parent.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.DialogLayoutHelper

class TechIndicatorLandscapeDialog(
    listener: TechIndicatorBottomSheet.OnIndicatorSelectedListener? = null,
    selectedIndicator: Indicator = Indicator.VOL
) : TechIndicatorBottomSheet(listener, selectedIndicator) {


    override fun onStart() {
        super.onStart()
        DialogLayoutHelper.applyBottomSheetStyle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 标题字号放大
        view.findViewById<android.widget.TextView>(R.id.indicator_title)?.apply {
            // COMPLEX_UNIT_PX is used because getDimension already returns pixels, so no second
            // scaling happens.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_18))
            val lp = layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            if (lp != null) {
                lp.topMargin = resources.getDimensionPixelSize(R.dimen.dp_16)
                // Assigning the params back makes the new top margin take effect.
                layoutParams = lp
            }
        }

        // 取消按钮：横屏下隐藏
        view.findViewById<View>(R.id.btn_indicator_cancel)?.visibility = View.GONE

        // 列表：底部贴齐父布局，高度受约束限制
        view.findViewById<RecyclerView>(R.id.indicator_tech_list)?.apply {
            // Both edits are skipped when the list's parent is not a ConstraintLayout.
            val lp = layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            if (lp != null) {
                lp.apply {
                    bottomToBottom = androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
                    // constrainedHeight keeps the list within its top and bottom constraints, so a
                    // long list scrolls instead of growing past the parent.
                    constrainedHeight = true
                    verticalBias = 0f // bias置为0，内容靠上
                }
                layoutParams = lp
            }
        }
    }
}
