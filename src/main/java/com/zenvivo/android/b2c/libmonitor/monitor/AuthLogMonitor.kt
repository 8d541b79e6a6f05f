/*
 * Uploads authentication log entries as text when the shared upload check allows it, and counts
 * every authentication in the aggregate metrics whether or not its text was uploaded.
 */
package com.zenvivo.android.b2c.libmonitor.monitor

import com.zenvivo.android.b2c.libmonitor.CommunicationMonitorManager
import com.zenvivo.android.b2c.libmonitor.log.AuthLogInfo
import com.zenvivo.android.b2c.libmonitor.log.LogUtils
import com.zenvivo.android.b2c.libmonitor.utils.TCPLogMonitorUtils

class AuthLogMonitor : IMonitor<AuthLogInfo> {
    companion object {
        const val TAG = "CMSAuthLogMonitor"
    }

    override fun addUploadInfo(info: AuthLogInfo) {
        if (TCPLogMonitorUtils.shouldUpload(info, TAG)) {
            // The builder is the receiver that formats the text; without a builder only a debug
            // line is logged.
            CommunicationMonitorManager.INSTANCE.service.getUploadTextBuild()?.run {
                CommunicationMonitorManager.INSTANCE.service.upload(
                    buildAuthUploadText(info),
                    TAG
                )
            } ?: run { LogUtils.log().d(TAG, "addUploadInfo text build is null!") }
        }
        TCPAggregateMonitor.recordAuth()
    }
}
