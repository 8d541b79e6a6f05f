/*
 * Turns share outcomes into stat reports. onMessage stores an id, falling back to the last stat
 * path when the id is empty. onSizeChanged maps the result code to a receipt label and reports it
 * under that id.
 */
package com.evtanix.android.component.share.callback

import android.text.TextUtils
import unnamed.PageStatHelper
import unnamed.ShareQRBitmapHelper
import unnamed.StatusCallback3

/**
 * @desc: 统计默认分享
 */
class DefaultShareCallback : StatusCallback3 {
    var shareId: String? = null
    override fun onMessage(messageId: String?) {
        shareId = if(TextUtils.isEmpty(messageId)){
            PageStatHelper.getLastStatPath()
        }else{
            messageId
        }
    }

    override fun onSizeChanged(requestCode: Int, result: Int) {
        // Result 16 becomes cancel, 32 becomes succ, and any other value stays fail.
        var receipt: String = "fail"
        when (result) {
            16 -> receipt = "cancel"
            32 -> receipt = "succ"
        }
        // With no id stored yet, one is built from the current page tag and the share type name
        // for requestCode.
        if(TextUtils.isEmpty(shareId)){
            val shareTag = ShareQRBitmapHelper.shareTypeName(requestCode)
            shareId = PageStatHelper.getCurrentPageTag() + "." + shareTag
        }
        PageStatHelper.reportStockWithTrade(1, PageStatHelper.stripPagePrefix(shareId) + ".receipt." + receipt, null, false)
    }
}
