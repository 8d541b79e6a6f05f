/*
 * Uploads one stored report file on its own thread. It reads the file, wraps the content with app
 * and user ids in an ExceptionSendBean, posts the JSON, and deletes the file on success.
 * onSendFinished is called on each return path, and the batch counters depend on it. onSendSuccess
 * or onSendFail comes before it only when serialization or a post was attempted.
 */
package com.evtanix.performancemonitor.send

import android.text.TextUtils
import com.evtanix.performancemonitor.PMLog
import com.evtanix.performancemonitor.PerformanceMonitor
import com.evtanix.performancemonitor.utils.FileUtil
import com.evtanix.performancemonitor.utils.GsonUtils
import com.evtanix.performancemonitor.utils.HttpURLConnectionUtil
import com.evtanix.performancemonitor.utils.MonitorUtil
import java.io.File

private const val HX_CRASH_NETWORK = "HX_CRASH_NETWORK"

class SendRunnable(private val filePath: String, private val callback: ISendCallback) : Runnable {
    /**
     * Prefix placed before the appId. For example, type native_ with appId demo gives native_demo,
     * and a null type leaves the appId unchanged.
     */
    private var type = ""

    fun type(type: String?): SendRunnable {
        this.type = type ?: ""
        return this
    }

    private fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        return if (file.exists()) {
            file.delete()
        } else {
            false
        }
    }

    override fun run() {
        val content = FileUtil.readFile(filePath)
        if (TextUtils.isEmpty(content)) {
            PMLog.w(HX_CRASH_NETWORK, "SendRunnable->TextUtils.isEmpty(content)")
            callback.onSendFinished(filePath)
            return
        }
        val pmContext = PerformanceMonitor.getPMContext()
        var uid = pmContext.provideUid()
        // Also catches a uid that is literally the text null. Unknown users get a fresh random
        // none- id on each upload.
        if (uid.isNullOrEmpty() || uid == "null") {
            uid = "none-" + MonitorUtil.randomString()
        }

        val sendBean = ExceptionSendBean()
        sendBean.appId = pmContext.provideAppId()?.let { type + it } ?: "none"
        sendBean.userId = uid
        sendBean.content = content

        val sendContent = GsonUtils.obj2String(sendBean)
        if (sendContent == null) {
            callback.onSendFail("json == null")
            callback.onSendFinished(filePath)
            return
        }
        val postJson = HttpURLConnectionUtil.postJson(pmContext.provideExceptionPostUrl(), sendContent)
        if (postJson) {
            PMLog.i(HX_CRASH_NETWORK, "Monitor Info Send Successful")
            // A failed delete is only logged, so the file stays in the directory for the next
            // submitStackTraces run.
            if (deleteFile(filePath)) {
                PMLog.i(HX_CRASH_NETWORK, "Monitor Info File Delete Successful")
            } else {
                PMLog.e(HX_CRASH_NETWORK, "Monitor Info File Delete Failed")
            }
            callback.onSendSuccess(filePath)
        } else {
            PMLog.e(HX_CRASH_NETWORK, "Monitor Info Send Failed")
            callback.onSendFail("postJson　failed")
        }
        callback.onSendFinished(filePath)
    }
}
