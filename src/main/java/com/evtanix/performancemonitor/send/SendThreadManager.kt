/*
 * Collects file paths and starts one thread per file, each running a SendRunnable that reports
 * back here. Callbacks for paths containing exception/ or native/ feed the daily crash counters.
 * For other paths, only failures are logged.
 */
package com.evtanix.performancemonitor.send

import com.evtanix.performancemonitor.PMLog
import com.evtanix.performancemonitor.PerformanceMonitor
import com.evtanix.performancemonitor.utils.NetWorkManager
import java.util.ArrayList

/**
 *
 *  发送管理
 */
class SendThreadManager : ISendCallback {

    private val fileList = ArrayList<String>()
    fun addSendFile(filePath: String) {
        fileList.add(filePath)
    }


    fun post(type: String? = null) {
        // With no network, the queued paths are not cleared, no threads start, and no finished
        // callbacks arrive for the batch.
        if (!NetWorkManager.isAvaliable(PerformanceMonitor.getPMContext().provideContext())) {
            PMLog.e(TAG, "netWorkManager is unable")
            return
        }
        for (filePath: String in fileList) {
            val sendRunnable = SendRunnable(filePath, this).type(type)
            val thread = Thread(sendRunnable)
            thread.start()

        }
        // Clearing lets the same manager queue a new batch without resending these paths.
        fileList.clear()
    }

    /**
     * SendRunnable.run() 方法执行后回调
     */
    override fun onSendFinished(filePath: String) {
        if (isSendException(filePath)) {
            SubmitHistoryFileController.finishedThreadCountIncrement()
        }
    }

    /**
     * 发送成功回调
     */
    override fun onSendSuccess(filePath: String) {
        if (isSendException(filePath)) {
            SubmitHistoryFileController.sendCountIncrement()
        }
    }

    /**
     * 发送失败回调
     */
    override fun onSendFail(failedReason: String) {
        PMLog.e(TAG, "onSendFail message = $failedReason")
    }

    private fun isSendException(filePath: String): Boolean {
        return filePath.contains("exception/")
                || filePath.contains("native/")
    }

    companion object {
        private const val TAG = "Sender"
    }
}
