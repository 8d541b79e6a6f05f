/*
 * Shows a notice after the user declines earnings notifications in EarningsReleaseSubscribeDialog;
 * its only button dismisses the notice and sends the switch-off request.
 */
package com.alrivia.business.dialog.earnings

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.alrivia.business.R

import unnamed.AdjustableDialog

/**
  @package name:  com.alrivia.business.dialog.earnings
 */
class EarningsReleaseTipDialog(context: Context) : AdjustableDialog(context, R.style.JiaoYiDialog) {

    /**
     * Inflated and wired in initDialog, which init runs during construction.
     */
    lateinit var root: View

    private fun initDialog() {
        root = LayoutInflater.from(context).inflate(com.ellevik.stockscreener.R.layout.earnings_release_tip_dialog, null, false)
        root.findViewById<View>(com.ellevik.stockscreener.R.id.tv_got_it).setOnClickListener {
            dismiss()
            // Called after dismiss, so the notice closes whether or not the request succeeds.
            EarningsReleaseSupportService.subscribeEarningsRelease(false)
        }

        setContentView(root)
    }

    init {
        initDialog()
    }
}
