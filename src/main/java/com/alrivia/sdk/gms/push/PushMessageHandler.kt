package com.alrivia.sdk.gms.push

import com.zenvivo.android.b2c.gms.subscribe.center.model.OperatePush

/**
 * First stop of every operating push message: confirms its arrival to the push server.
 */
object PushMessageHandler {

    @JvmStatic
    fun onMessageArrived(pushMsg: OperatePush) {
        PushReceiptSender.sendReceiveReceipt(pushMsg)
    }
}
