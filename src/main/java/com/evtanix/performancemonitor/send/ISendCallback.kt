/*
 * Per-file upload outcome hooks, called by SendRunnable on its worker thread.
 */
package com.evtanix.performancemonitor.send

interface ISendCallback {
    fun onSendFail(failedReason: String)
    fun onSendFinished(filePath: String)
    fun onSendSuccess(filePath: String)
}
