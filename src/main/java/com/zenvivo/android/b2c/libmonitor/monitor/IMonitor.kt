/*
 * Entry point through which a monitor receives one log record to handle.
 */
package com.zenvivo.android.b2c.libmonitor.monitor

interface IMonitor<T>{
    fun addUploadInfo(info:T)
}
