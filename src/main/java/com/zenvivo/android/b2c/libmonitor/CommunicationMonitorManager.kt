/*
 * Wraps one CommunicationMonitorService in a lazily created process-wide instance and forwards
 * every getter and setter to it. The monitor properties read the service on each access rather
 * than caching, so they return null until init or a setter fills them. After a setter, later reads
 * see the new monitor.
 */
package com.zenvivo.android.b2c.libmonitor

import android.content.Context

import com.zenvivo.android.b2c.libmonitor.log.AuthLogInfo
import com.zenvivo.android.b2c.libmonitor.log.DNSLogInfo
import com.zenvivo.android.b2c.libmonitor.log.TCPConnectLogInfo
import com.zenvivo.android.b2c.libmonitor.log.TCPReqLogInfo
import com.zenvivo.android.b2c.libmonitor.monitor.IMonitor
import com.zenvivo.android.b2c.libmonitor.monitor.ITCPReqMonitor
import com.zenvivo.android.b2c.libmonitor.textbuild.IUploadTextBuild
import com.zenvivo.android.b2c.libmonitor.upload.ILogUploadTask

/**
 * CommunicationMonitorManager
 * Singleton entry point that forwards monitor access and setup to the communication monitor service.
 */
class CommunicationMonitorManager {

    /**
     * Constructing the service starts its background looper thread, so that thread exists as soon
     * as the manager is created.
     */
    val service: ICommunicationMonitorService = CommunicationMonitorService()

    /**
     * The JvmName keeps the Java getter as getTCPConnectMonitor, matching the service method,
     * instead of the default getTcpConnectMonitor.
     */
    @get:JvmName("getTCPConnectMonitor")
    val tcpConnectMonitor: IMonitor<TCPConnectLogInfo>?
        get() = service.getTCPConnectMonitor()


    val authLoginMonitor: IMonitor<AuthLogInfo>?
        get() = service.getAuthLoginMonitor()


    val dnsMonitor: IMonitor<DNSLogInfo>?
        get() = service.getDnsMonitor()


    /**
     * Same as above: Java callers see getTCPReqMonitor rather than getTcpReqMonitor.
     */
    @get:JvmName("getTCPReqMonitor")
    val tcpReqMonitor: ITCPReqMonitor<TCPReqLogInfo>?
        get() = service.getTCPReqMonitor()


    /**
     * Returns the service itself, so callers can chain setConfig or setTcpDnsService onto it; null
     * arguments throw NullPointerException inside the service.
     */
    fun init(applicationContext: Context?, textBuild: IUploadTextBuild?, uploadTask: ILogUploadTask?): ICommunicationMonitorService {
        return service.init(applicationContext, textBuild, uploadTask)
    }

    /**
     * Calling init after any of these setters replaces the custom monitor, because init rebuilds
     * all four defaults.
     */
    fun setAuthLoginMonitor(authLoginMonitor: IMonitor<AuthLogInfo>) {
        service.setAuthLoginMonitor(authLoginMonitor)
    }

    fun setDnsMonitor(dnsMonitor: IMonitor<DNSLogInfo>) {
        service.setDnsMonitor(dnsMonitor)
    }


    fun setTCPReqMonitor(monitor: ITCPReqMonitor<TCPReqLogInfo>) {
        service.setTCPReqMonitor(monitor)
    }

    fun setTcpConnectMonitor(monitor: IMonitor<TCPConnectLogInfo>) {
        service.setTcpConnectMonitor(monitor)
    }

    companion object {

        /**
         * SYNCHRONIZED lazy creates exactly one manager even when first accessed from several
         * threads at once; JvmStatic exposes a static getter to Java.
         */
        @JvmStatic
        val INSTANCE: CommunicationMonitorManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CommunicationMonitorManager()
        }
    }

}
