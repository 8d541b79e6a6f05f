/*
 * Contract for a monitor that tracks TCP request packages by package and instance id through send,
 * receive, abort and timeout steps, on top of the single-record upload entry.
 */
package com.zenvivo.android.b2c.libmonitor.monitor

import android.util.SparseArray

import com.zenvivo.android.b2c.libmonitor.config.ILogConfig

interface ITCPReqMonitor<T> : IMonitor<T> {
    /**
     * Configuration is passed in by a setter rather than a constructor, so implementations receive
     * it after creation.
     */
    fun setConfig(config: ILogConfig)
    fun sendBegin(packageId: Int)
    fun sendEnd(packageId: Int)
    fun processAbortData(packageId: Int, instanceId: Int, abortCode: Int, abortMessage: String?)
    /**
     * pageIdMappingInstanceId may be null; it maps instance id to page id.
     */
    fun buildRequest(
        frameId: Int,
        packageId: Int,
        traceId: String?,
        pageIdMappingInstanceId: SparseArray<Int>?
    )

    fun addRequestToQueue(packageId: Int)
    fun processReceiveData(packageId: Int, instanceId: Int)
    fun addRspToQueue(packageId: Int, instanceId: Int)
    fun receiveResponse(packageId: Int, instanceId: Int, rst: Int)
    fun uploadForTimeOut(packageId: Int)
    fun clear()
    val autoUploadTimeoutLogCount: Int
}
