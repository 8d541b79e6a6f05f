/*
 * Serializes monitor log records into one-line key=value upload text joined by ampersands. Every
 * public builder first calls buildBaseParams for the shared fields (page id, extension, timestamp,
 * device model, then the optional config's app, user and network fields, then the subclass hook).
 * It then appends its own event fields and closes with type and a newline. A null config leaves
 * out the config block, and null values are appended as the text null.
 */
package com.zenvivo.android.b2c.libmonitor.textbuild

import android.os.Build
import com.zenvivo.android.b2c.libmonitor.log.AuthLogInfo
import com.zenvivo.android.b2c.libmonitor.log.DNSLogInfo
import com.zenvivo.android.b2c.libmonitor.log.TCPConnectLogInfo
import com.zenvivo.android.b2c.libmonitor.log.TCPReqLogInfo

open class UploadTextBuildImpl(
    private var mLogParamsConfig: LogParamsConfig?,
) : IUploadTextBuild {

    companion object {
        private const val END = "\n"
        private const val EQUAL = "="
        private const val SAPARATOR = "&"
    }

    /**
     * The pageId argument tells event kinds apart: callers pass the log's frame id for TCP
     * requests and fixed negative numbers for the others. The returned builder already ends with
     * an ampersand, so callers must finish with buildParamsEnd.
     */
    private fun buildBaseParams(pageId: Int, extend: String?): StringBuilder {
        val sb = StringBuilder()
        buildParams(sb, "pageid", "$pageId")
        buildParams(sb, "ext", extend)
        buildParams(sb, "time", "$time")
        buildParams(sb, "dmd", Build.MODEL)
        mLogParamsConfig?.let {
            buildParams(sb, "appid", it.appId)
            buildParams(sb, "ver", it.appVersion)
            buildParams(sb, "serverip", it.serverIp)
            buildParams(sb, "uid", it.uid)
            buildParams(sb, "cip", it.cip)
            buildParams(sb, "isp", it.isp)
            buildParams(sb, "pf", it.platform)
            buildParams(sb, "op", it.simOperatorType)
            buildParams(sb, "net", it.networkType)
            buildParams(sb, "act", it.networkType)
            buildParams(sb, "ssv", it.systemVersion)
            buildParams(sb, "nts", it.networkStatus)
            buildParams(sb, "ltc", it.ltc)
            buildParams(sb, "mltc", it.mltc)
            // Foreground is encoded as 1 and background as 2, while the VIP and roaming flags
            // below use 1 and 0.
            buildParams(sb, "bck", if (it.isAppForeground) "1" else "2")
            buildParams(sb, "vip", if (it.isUserVIP) 1 else 0)
            buildParams(sb, "mlevel", it.mobileLevel)
            buildParams(sb, "wlevel", it.wifiLevel)
            buildParams(sb, "roming", if (it.isRoming) 1 else 0)
        }
        // Runs after the config block, so subclass parameters land between the shared fields and
        // the event-specific ones.
        buildExtParams(sb)
        return sb
    }

    // Hook for subclasses to append extra parameters.
    open fun buildExtParams(builder: StringBuilder) {

    }

    override fun buildTCPReqUploadText(info: TCPReqLogInfo): String {
        val sb = buildBaseParams(info.frameid, info.extend)
        buildParams(sb, "info", info.requestInfo)
        buildParams(sb, "sas", info.sas)
        // The record's pageid is sent under the key protocolid, because the pageid key above
        // already holds the frame id.
        buildParams(sb, "protocolid", info.pageid)
        buildParams(sb, "packageid", info.packageid)
        buildParams(sb, "vpn", info.rst)
        buildParams(sb, "traceid", info.traceid)
        buildParams(sb, "instanceid", info.instanceid)
        buildParams(sb, "errorcode", info.errorcode)
        buildParams(sb, "errormsg", info.errormsg)
        buildParamsEnd(sb, "type", info.type)
        return sb.toString()
    }

    override fun buildDnsUploadText(info: DNSLogInfo): String {
        val sb = buildBaseParams(-1, info.ext)
        buildParams(sb, "errorcode", info.errorCode)
        buildParams(sb, "server", info.server)
        buildParams(sb, "domin", info.domin)
        buildParams(sb, "result", info.result)
        buildParams(sb, "ivc", info.verificationCode)
        buildParams(sb, "dsips", info.dnsIps)
        buildParams(sb, "dsv4", info.dnsSignV4)
        buildParams(sb, "dsv6", info.dnsSignV6)
        buildParams(sb, "did", info.dnsId)
        buildParams(sb, "errormsg", info.errorMsg)
        buildParamsEnd(sb, "type", info.type)
        return sb.toString()
    }

    override fun buildTcpConnectUploadText(info: TCPConnectLogInfo): String {
        // A result of exactly DISCONNECT is reported as page id -3; any other result, including
        // null, is reported as -2.
        val pageId =
            if (info.result == "DISCONNECT") -3 else -2
        val sb = buildBaseParams(pageId, info.ext)
        buildParams(sb, "errorcode", info.errorCode)
        buildParams(sb, "server", info.getServer())
        buildParams(sb, "serverType", info.serverType)
        buildParams(sb, "result", info.result)
        buildParams(sb, "ntcs", info.netStatus)
        buildParams(sb, "ipStack", info.ipStack)
        buildParams(sb, "isV6", info.isV6)
        buildParams(sb, "v6First", info.isV6First)
        buildParams(sb, "errormsg", info.errorMsg)
        buildParams(sb, "backServer", info.backServer)
        buildParamsEnd(sb, "type", info.type)
        return sb.toString()
    }

    override fun buildAuthUploadText(info: AuthLogInfo): String {
        // For example, the output starts pageid=-4&ext=...&time=...&dmd=... and ends with
        // type=<value> followed by a newline.
        val sb = buildBaseParams(-4, info.ext)
        buildParams(sb, "errorcode", info.errorCode)
        buildParams(sb, "sessionState", info.sessionState)
        buildParams(sb, "result", info.result)
        buildParams(sb, "errormsg", info.errorMsg)
        buildParamsEnd(sb, "type", info.type)
        return sb.toString()
    }

    /**
     * Always leaves a trailing ampersand so the next pair can follow directly; a null value
     * becomes the literal text null.
     */
    fun buildParams(builder: StringBuilder, key: String, value: Any?) {
        builder.append(key).append(EQUAL).append(value).append(SAPARATOR)
    }

    /**
     * Ends the record with a newline instead of an ampersand, so several records can be joined one
     * per line.
     */
    fun buildParamsEnd(builder: StringBuilder, key: String, value: Any?) {
        builder.append(key).append(EQUAL).append(value).append(END)
    }

    /**
     * Read once per record in buildBaseParams; it is open so subclasses can supply a different
     * clock.
     */
    open val time: Long
        get() = System.currentTimeMillis()

    /**
     * Null when no config was given.
     */
    val curServerIp: String?
        get() = mLogParamsConfig?.serverIp

    /**
     * Each property is read again for every record built, so implementations can return current
     * values.
     */
    interface LogParamsConfig {
        val appId: String?
        val appVersion: String?
        val serverIp: String?
        val uid: String?
        val isp: String?
        val cip: String?
        val simOperatorType: String?
        val networkType: String?
        val platform: String?
        val systemVersion: String?
        val networkStatus: String?
        val ltc: String?
        val mltc: String?
        val isAppForeground: Boolean
        val isUserVIP: Boolean
        val mobileLevel: String?
        val wifiLevel: String?
        val isRoming: Boolean
    }
}
