/*
 * Contract for a timed log uploader: buffer entries, schedule or cancel sending, flush to file,
 * report retry exhaustion.
 */
package com.zenvivo.android.b2c.libmonitor.upload

/**
 *描述   上传定时任务接口
 */
interface ILogUploadTask {

    fun reachMaxRetry(): Boolean

    fun addUploadInfo(info: String)

    fun saveDataToFile()

    fun schedule()

    fun scheduleAtFixedRate(interval: Int)

    fun cancel()
}
