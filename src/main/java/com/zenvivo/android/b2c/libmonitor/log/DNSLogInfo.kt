/*
 * DNS resolution log record built on the base connection fields. It adds the result ID, the
 * resolved v4 and v6 sets, their check value and a count. server and domin have private setters,
 * so only the full constructor assigns them. The other added fields stay writable after
 * construction and default to null or 0.
 */
package com.zenvivo.android.b2c.libmonitor.log

import com.google.gson.annotations.SerializedName

open class DNSLogInfo : BaseTcpLogInfo {

    companion object {
        const val DNS_TYPE_SYSTEM = 0
        const val DNS_TYPE_THS = 1
    }

    /**
     * 本次上报的DNS结果ID
     */
    @SerializedName(value = "did")
    var dnsId: String? = null

    /**
     * 发生dns解析的域名server
     */
    @SerializedName(value = "server")
    var server: String? = null
        /**
         * Read-only from outside, so an instance made with the no-argument constructor keeps this
         * null.
         */
        private set


    /**
     * 发生dns解析的域名，与server相同的情况下为空
     */
    @SerializedName(value = "domin")
    var domin: String? = null
        private set

    /**
     * 解析得到的ipv4ip集合
     */
    @SerializedName(value = "dsv4")
    var dnsSignV4: String? = null

    /**
     * 解析得到的ipv6ip集合
     */
    @SerializedName(value = "dsv6")
    var dnsSignV6: String? = null

    /**
     * 解析得到的ip集合的校验值
     */
    @SerializedName(value = "dsips")
    var dnsIps: String? = null

    /**
     * 从请求到本次上报成功经历DNS解析的次数
     * dns解析和socket连接建立没有对应关系
     */
    @SerializedName(value = "ivc")
    var verificationCode = 0


    constructor() : super()

    constructor(
        server: String?,
        domin: String?,
        cost: Long,
        result: String?,
        errorcode: Int,
        errormsg: String?,
        type: Int
    ) : super(cost, result, errorcode, errormsg, type) {
        this.server = server
        this.domin = domin
    }

}
