/*
 * Declares the contract for turning each of four monitor log records (TCP request, DNS, TCP
 * connect, auth) into a single upload text string.
 */
package com.zenvivo.android.b2c.libmonitor.textbuild

import com.zenvivo.android.b2c.libmonitor.log.AuthLogInfo
import com.zenvivo.android.b2c.libmonitor.log.DNSLogInfo
import com.zenvivo.android.b2c.libmonitor.log.TCPConnectLogInfo
import com.zenvivo.android.b2c.libmonitor.log.TCPReqLogInfo

interface IUploadTextBuild {
    fun buildTCPReqUploadText(info: TCPReqLogInfo): String

    fun buildDnsUploadText(info: DNSLogInfo): String

    fun buildTcpConnectUploadText(info: TCPConnectLogInfo): String

    fun buildAuthUploadText(info: AuthLogInfo): String

}
