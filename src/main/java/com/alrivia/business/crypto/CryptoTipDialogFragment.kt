/*
 * Shows a crypto tip dialog without a title. Cancel only dismisses it, while confirm opens a frame
 * through the middleware as a forced new page that replaces the old one and is added to the stack
 * directly, then dismisses.
 */
package com.alrivia.business.crypto

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import unnamed.GotoFrameAction

class CryptoTipDialogFragment(layoutId: Int = R.layout.alrivia_crypto_tip_dialog): DialogFragment(layoutId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which happens after onCreate; a
        // theme of 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.confirm_tv).setOnClickListener {
            val gotoFrameAction = GotoFrameAction(1, 12153)
            // These three flags are set before the action is executed, so the frame opens as a new
            // page that replaces the old one and goes straight onto the stack.
            gotoFrameAction.isForceCreateNewPage = true
            gotoFrameAction.isReplaceOld = true
            gotoFrameAction.isAddToStackDirect = true
            MiddlewareProxy.executorAction(gotoFrameAction)
            dismiss()
        }
    }
}
