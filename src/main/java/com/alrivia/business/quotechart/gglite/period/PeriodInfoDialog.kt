/*
 * Builds a bottom-sheet dialog that shows period information. The constructor inflates and
 * configures everything, so callers only need to call show(), and the back icon dismisses it. The
 * window is anchored to the bottom, slides in, and spans the full width.
 */
package com.alrivia.business.quotechart.gglite.period

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import unnamed.AdjustableDialog
import unnamed.setOnClick

class PeriodInfoDialog(context: Context) :
    AdjustableDialog(context, com.alrivia.business.quotechart.R.style.JiaoYiDialog) {


    init {
        initDialog()
    }

    private fun initDialog() {
        val dialogView = LayoutInflater.from(context)
            .inflate(com.ellevik.stockscreener.R.layout.lh_period_info_view, null, false)
        setContentView(dialogView)
        val ivBack = dialogView.findViewById<View>(com.alrivia.business.quotechart.R.id.iv_back)
        ivBack.setOnClick { dismiss() }
        // After setContentView the inflated view sits inside the dialog's content frame. Clearing
        // that frame's background leaves only the layout's own background visible.
        val parent = dialogView.parent as ViewGroup
        parent.setBackgroundResource(android.R.color.transparent)
        window?.apply {
            setWindowAnimations(com.alrivia.business.R.style.PopupAnimationSlide)
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
