/*
 * Asks whether to turn on earnings notifications and is reached from the first close of
 * EarningsReleaseLookDialog. Confirming sends the switch-on request and dismisses. Declining
 * dismisses and opens EarningsReleaseTipDialog, whose button then sends the switch-off request.
 */
package com.alrivia.business.dialog.earnings

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.alrivia.business.R
import com.evtanix.middleware.MiddlewareProxy

import unnamed.AdjustableDialog

/**
  @package name:  com.alrivia.business.dialog.earnings
 */
class EarningsReleaseSubscribeDialog(context: Context) : AdjustableDialog(context, R.style.JiaoYiDialog) {

    lateinit var root: View

    private fun initDialog() {
        root = LayoutInflater.from(context).inflate(com.ellevik.stockscreener.R.layout.earnings_release_subscribe_dialog, null, false)
        root.findViewById<View>(com.ellevik.stockscreener.R.id.tv_sure).setOnClickListener {
            EarningsReleaseSupportService.subscribeEarningsRelease(true)
            dismiss()
        }

        root.findViewById<View>(com.ellevik.stockscreener.R.id.tv_not_now).setOnClickListener {
            dismiss()
            // The tip dialog appears only when a current activity exists; otherwise declining just
            // closes.
            MiddlewareProxy.getCurrentActivity()?.let {
                EarningsReleaseTipDialog(it).show()
            }
        }

        setContentView(root)
    }

    init {
        initDialog()
    }
}
