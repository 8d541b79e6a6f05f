package com.alrivia.sdk.gms.push

import com.zenvivo.android.b2c.gms.subscribe.center.model.OperatePush

/**
 * Tells the push server that the user acted on an operating push message shown in a dialog.
 */
object PushReporter {

    /** The user tapped a button of the message. */
    @JvmStatic
    fun reportClick(pushMsg: OperatePush) {
        PushReceiptSender.sendClickReceipt(pushMsg)
    }

    /** The user answered the message (e.g. rated the app), which counts as a click. */
    @JvmStatic
    fun report(pushMsg: OperatePush) {
        reportClick(pushMsg)
    }
}
