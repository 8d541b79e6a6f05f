/*
 * Uploads TCP connection log entries as text when the shared upload check allows it and counts
 * connections in the aggregate metrics, except those the filter below excludes.
 */
package com.zenvivo.android.b2c.libmonitor.monitor

import com.zenvivo.android.b2c.libmonitor.CommunicationMonitorManager
import com.zenvivo.android.b2c.libmonitor.log.LogUtils
import com.zenvivo.android.b2c.libmonitor.log.TCPConnectLogInfo
import com.zenvivo.android.b2c.libmonitor.utils.TCPLogMonitorUtils

class TCPConnectMonitor : IMonitor<TCPConnectLogInfo> {
    companion object {
        const val TAG = "CMSTCPConnectMonitor"
    }

    override fun addUploadInfo(info: TCPConnectLogInfo) {
        // The error message is blanked before the upload check and text building, so neither of
        // them sees it.
        info.errorMsg = ""
        if (TCPLogMonitorUtils.shouldUpload(info, TAG)) {
            CommunicationMonitorManager.INSTANCE.service.getUploadTextBuild()?.run {
                CommunicationMonitorManager.INSTANCE.service.upload(
                    buildTcpConnectUploadText(info),
                    TAG
                )
            } ?: run { LogUtils.log().d(TAG, "addUploadInfo text build is null!") }
        }
        // Counting happens whether or not the entry was uploaded.
        recordConnect(info)
    }

    // connections of type 2 are not counted
    private fun recordConnect(info: TCPConnectLogInfo) {
        if (2 != info.type) {
            TCPAggregateMonitor.recordConnect(info.getServer(), info.serverType)
        }
    }
}
