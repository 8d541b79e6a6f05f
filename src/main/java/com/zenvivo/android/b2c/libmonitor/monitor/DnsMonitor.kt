/*
 * Uploads DNS log entries as text when the shared upload check allows it, then counts each lookup
 * by server and type in the aggregate metrics, uploaded or not.
 */
package com.zenvivo.android.b2c.libmonitor.monitor

import com.zenvivo.android.b2c.libmonitor.CommunicationMonitorManager
import com.zenvivo.android.b2c.libmonitor.log.DNSLogInfo
import com.zenvivo.android.b2c.libmonitor.log.LogUtils
import com.zenvivo.android.b2c.libmonitor.utils.TCPLogMonitorUtils

class DnsMonitor : IMonitor<DNSLogInfo> {
    companion object {
        const val TAG = "DnsMonitor"
    }

    override fun addUploadInfo(info: DNSLogInfo) {
        if (TCPLogMonitorUtils.shouldUpload(info, TAG)) {
            CommunicationMonitorManager.INSTANCE.service.getUploadTextBuild()?.run {
                CommunicationMonitorManager.INSTANCE.service.upload(
                    buildDnsUploadText(info),
                    TAG
                )
            } ?: run { LogUtils.log().d(TAG, "addUploadInfo text build is null!") }
        }
        // A null server is counted under an empty address, not skipped.
        TCPAggregateMonitor.recordDns(info.server ?: "", info.type)
    }
}
