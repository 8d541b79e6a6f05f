/*
 * Connection log record on top of the base fields. It adds the server, IP stack, network status
 * and backup-server details, plus constants for the connect types. The server field is private,
 * and getServer() turns null into an empty string, so callers never get null.
 */
package com.zenvivo.android.b2c.libmonitor.log

import com.google.gson.annotations.SerializedName

 open class TCPConnectLogInfo : BaseTcpLogInfo() {

    /**
     * 服务器地址
     */
    @SerializedName(value = "server")
    private var server: String? = null

    @SerializedName(value = "server_type")
    var serverType = 0

    /**
     * 是否是V6
     */
    @SerializedName(value = "isV6")
    var isV6:Boolean = false

    /**
     * V6GUIDE是否是V6优先 true 是V6优先,false 是V4优先
     */
    @SerializedName(value = "v6First")
    var isV6First:Boolean = false

    /**
     * 栈增业务
     */
    @SerializedName("ipStack")
    var ipStack = 0

    /**
     * 建连时的网络类型(本地埋点静态字段)
     */
    @SerializedName("netStatus")
    var netStatus = 0


    /**
     * 走备服的自定义原因
     */
    @SerializedName("backServer")
    var backServer = 0

    /**
     * Returns an empty string when no server was set, for example on a fresh instance.
     */
    fun getServer(): String {
        return server ?: ""
    }

    fun setServer(server: String?) {
        this.server = server
    }

     companion object{
        /**
         * 直连
         */
        const val CONNECT_TYPE_NORMAL = 0
        /**
         * 单ip竞速
         */
        const val CONNECT_TYPE_RACE_SINGLE = 1
        /**
         * 多ip竞速
         */
        const val CONNECT_TYPE_RACE_ALL = 2
     }

}
