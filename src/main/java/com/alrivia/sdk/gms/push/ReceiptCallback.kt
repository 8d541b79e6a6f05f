package com.alrivia.sdk.gms.push

import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.zenvivo.android.b2c.gms.callback.RequestCallback
import com.zenvivo.android.b2c.gms.request.HXRequest
import unnamed.LogUtil2
import unnamed.toJson

class ReceiptCallback : RequestCallback {
    /**
     * Replies to receipt requests are only logged at debug level; nothing else acts on them.
     */
    override fun receiveData(head: String?, body: String?, request: HXRequest?) {
        LogUtil2.debug(
            "PushReceiptProcessor",
            "pushReceipt receiveData head:${head}  body:${body}"
        )
    }

    /**
     * Failures are logged and also reported to ELK as a GMS push warning with code 2017.
     */
    override fun receiveError(errorType: Int, errorMsg: String?, request: HXRequest?) {
        LogUtil2.debug(
            "PushReceiptProcessor",
            "pushReceipt receiveError errorType:${errorType}  errorMsg:${errorMsg}"
        )
        // The failing request goes in as JSON when present, and as null when the request is null.
        ELKUtils.sendWarningElk(
            2017,
            "pushReceipt receiveError,errorType:${errorType}  errorMsg:${errorMsg}",
            ELKEnum.ELKBusinessType.GMS_PUSH,
            request?.toJson()
        )
    }
}
