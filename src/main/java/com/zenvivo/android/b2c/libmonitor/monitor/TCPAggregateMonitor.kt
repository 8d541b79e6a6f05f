/*
 * Counts TCP requests, TCP connections, DNS lookups and authentications as analytics series under
 * one module logger, each event sending a value of one tagged with a server address and, except
 * for requests, a second tag. The init block registers all four series with their tag keys when
 * the object is first used, so the record functions can then look each series up by metric name.
 */
package com.zenvivo.android.b2c.libmonitor.monitor

import com.zenvivo.android.b2c.libmonitor.CommunicationMonitorManager
import com.zenvivo.android.b2c.libmonitor.textbuild.UploadTextBuildImpl

import unnamed.AnalyticsTracker
import unnamed.DimensionBuilder

object TCPAggregateMonitor {

    /**
     * The const values are inlined at compile time, so using them here before their declarations
     * still yields their values.
     */
    init {
        val xa = DimensionBuilder().setName(METRIC_NAME_TCP_REQUEST).setDimension1(SERVER_IP)
        val xa2 = DimensionBuilder().setName(METRIC_NAME_TCP_CONNECT).setDimension1(SERVER_IP).setDimension2(SERVER_TYPE)
        val xa3 = DimensionBuilder().setName(METRIC_NAME_DNS).setDimension1(SERVER_IP).setDimension2(TYPE)
        val xa4 = DimensionBuilder().setName(METRIC_NAME_AUTH).setDimension1(SERVER_IP).setDimension2(SERVER_TYPE)

        val tracker = AnalyticsTracker
        tracker.getModuleLogger(MODULE).createSeriesFromBuilder(xa)
        tracker.getModuleLogger(MODULE).createSeriesFromBuilder(xa2)
        tracker.getModuleLogger(MODULE).createSeriesFromBuilder(xa3)
        tracker.getModuleLogger(MODULE).createSeriesFromBuilder(xa4)
    }

    // 主模块logger名称
    private const val MODULE = "tcp"

    // 行情Tcp请求次数指标
    private const val METRIC_NAME_TCP_REQUEST = "request_count"

    // 行情Tcp连接次数指标
    private const val METRIC_NAME_TCP_CONNECT = "connect_count"

    // Dns请求次数指标
    private const val METRIC_NAME_DNS = "dns_count"

    // 行情Tcp鉴权次数指标
    private const val METRIC_NAME_AUTH = "auth_count"

    // tagkey，ip地址
    private const val SERVER_IP = "addr"
    // tagkey，服务器类型
    private const val SERVER_TYPE = "servertype"
    // tagkey，请求类型
    private const val TYPE = "type"
    // 行情服务器类型
    private const val SERVER_TYPE_HQ = "0"

    /**
     * Computed on each read: the builder's current server address, or empty when the builder is
     * missing, of another type, or has no address.
     */
    private val serverIp: String
        get() {
            val uploadTextBuild = CommunicationMonitorManager.INSTANCE.service.getUploadTextBuild()
            return if (uploadTextBuild is UploadTextBuildImpl) {
                uploadTextBuild.curServerIp ?: ""
            } else {
                ""
            }
        }


    fun recordRequest() {
        val ip = serverIp
        AnalyticsTracker
            .getModuleLogger(MODULE)
            .createSeries(METRIC_NAME_TCP_REQUEST)
            .withDimension1(ip)
            .send(1)
    }

    /**
     * The address comes from the caller here; a server type of 1 is sent as the tag "1".
     */
    fun recordConnect(connectServerIp: String, serverType: Int) {
        AnalyticsTracker
            .getModuleLogger(MODULE)
            .createSeries(METRIC_NAME_TCP_CONNECT)
            .withDimension1(connectServerIp)
            .withDimension2(serverType.toString())
            .send(1)
    }

    fun recordDns(dnsServerIp: String, type: Int) {
        AnalyticsTracker
            .getModuleLogger(MODULE)
            .createSeries(METRIC_NAME_DNS)
            .withDimension1(dnsServerIp)
            .withDimension2(type.toString())
            .send(1)
    }

    /**
     * The second tag is fixed at the market-server type, so every authentication is counted as
     * type "0".
     */
    fun recordAuth() {
        val ip = serverIp
        AnalyticsTracker
            .getModuleLogger(MODULE)
            .createSeries(METRIC_NAME_AUTH)
            .withDimension1(ip)
            .withDimension2(SERVER_TYPE_HQ)
            .send(1)
    }
}
