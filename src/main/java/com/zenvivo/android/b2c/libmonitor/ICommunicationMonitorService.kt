/*
 * Defines the contract that CommunicationMonitorManager forwards to and
 * CommunicationMonitorService implements. It combines read access to the monitors and their shared
 * resources with fluent setters and lifecycle calls. In the implementation, init must come first,
 * setSas tracks the session, upload routes data to upload or file storage, and doOnAppExit ends
 * the background thread. Every getter is nullable because its value is unset until init or a
 * setter supplies it.
 */
package com.zenvivo.android.b2c.libmonitor

import android.content.Context
import android.os.Handler

import com.zenvivo.android.b2c.libmonitor.config.ILogConfig
import com.zenvivo.android.b2c.libmonitor.log.AuthLogInfo
import com.zenvivo.android.b2c.libmonitor.log.DNSLogInfo
import com.zenvivo.android.b2c.libmonitor.log.TCPConnectLogInfo
import com.zenvivo.android.b2c.libmonitor.log.TCPReqLogInfo
import com.zenvivo.android.b2c.libmonitor.monitor.IMonitor
import com.zenvivo.android.b2c.libmonitor.monitor.ITCPReqMonitor
import com.zenvivo.android.b2c.libmonitor.textbuild.IUploadTextBuild
import com.zenvivo.android.b2c.libmonitor.upload.ILogUploadTask

import unnamed.RequestContext

/**
 * ICommunicationMonitorService
 * Gives access to the communication monitors and forwards monitor data to the upload task.
 */
interface ICommunicationMonitorService {

    /**
     * The implementation returns the stored monitor as it is, or null before init or
     * setAuthLoginMonitor.
     */
    fun getAuthLoginMonitor(): IMonitor<AuthLogInfo>?

    fun getConfig(): ILogConfig?

    fun getContext(): Context?

    fun getDnsMonitor(): IMonitor<DNSLogInfo>?

    fun getHandler(): Handler?

    fun getSas(): String?

    fun getTCPConnectMonitor(): IMonitor<TCPConnectLogInfo>?

    fun getTCPReqMonitor(): ITCPReqMonitor<TCPReqLogInfo>?

    fun getTcpDnsService(): RequestContext?

    fun getUploadTextBuild(): IUploadTextBuild?

    fun init(applicationContext: Context?, textBuild: IUploadTextBuild?, uploadTask: ILogUploadTask?): ICommunicationMonitorService

    /**
     * Setters that return the service allow chained configuration calls.
     */
    fun setAuthLoginMonitor(authLoginMonitor: IMonitor<AuthLogInfo>): ICommunicationMonitorService

    fun setConfig(config: ILogConfig): ICommunicationMonitorService

    fun setDnsMonitor(dnsMonitor: IMonitor<DNSLogInfo>): ICommunicationMonitorService

    /**
     * Null signals a closed connection; in the implementation it triggers a save to file and
     * clears the TCP request monitor.
     */
    fun setSas(sessionAndServer: String?)

    fun setTCPReqMonitor(tcpReqMonitor: ITCPReqMonitor<TCPReqLogInfo>): ICommunicationMonitorService



    fun setTcpConnectMonitor(tcpConnectMonitor: IMonitor<TCPConnectLogInfo>): ICommunicationMonitorService

    fun setTcpDnsService(tcpDnsService: RequestContext): ICommunicationMonitorService

    /**
     * The implementation forwards the package id to the TCP request monitor if one is set.
     */
    fun uploadForTimeOut(packageId: Int)

    /**
     * The tag is used only to label log lines for the uploaded info.
     */
    fun upload(uploadInfo: String,tag: String)

    /**
     * Called on app exit; in the implementation it saves data and stops the upload task and looper
     * thread.
     */
    fun doOnAppExit()
}
