/*
 * Decides whether a TCP log record should be uploaded and logs each decision under its business
 * tag. Failed or forced records always pass; successful ones pass only when their cost exceeds a
 * threshold taken from the monitor service's config.
 */
package com.zenvivo.android.b2c.libmonitor.utils

import com.zenvivo.android.b2c.libmonitor.CommunicationMonitorManager
import com.zenvivo.android.b2c.libmonitor.log.BaseTcpLogInfo
import com.zenvivo.android.b2c.libmonitor.log.LogUtils

/**
 * Tcp log 上传工具类
 */
object TCPLogMonitorUtils {
    /**
     * 默认上传阈值1000
     */
    private const val DEFAULT_UPLOAD_THRESHOLD = 1000
    private const val TAG = "TCPLogMonitorUtils"

    /**
     * 是否需要上传，满足以下任一条件就上传
     *
     * 1. 如果执行失败的情况，任何时候都会上传
     * 2. 如果 forceUpload 为 true 的情况，任何时候都上传
     * 3. 如果执行正常结束，判断耗时 costTime > uploadThresHold
     */
    fun shouldUpload(
        logInfo: BaseTcpLogInfo,
        bt: String?,
    ): Boolean {
        // 执行失败 返回 true
        // 这里result 为字符串，不为“Y”就代表失败
        val shouldUpload = if ("Y" == logInfo.result && logInfo.forceUpload().not()) {
            // Only a successful, unforced record reaches the cost check, e.g. result "Y" with cost
            // 1500 against threshold 1000 uploads.
            shouldUpload(logInfo.cost, bt)
        } else {
            true
        }
        LogUtils.log().d(TAG, "{}:shouldUpload {}", bt, shouldUpload);
        return shouldUpload
    }

    /**
     * 如果没有开启上传或者配置未下载时，默认为1000
     */
    private fun shouldUpload(costTime: Long, bt: String?): Boolean {
        // 获取日志公共配置
        val config = CommunicationMonitorManager.INSTANCE.service.getConfig()
        // The config threshold is used only when the config exists and upload is open.
        val uploadThresHold =
            if (config != null && config.isUploadOpen) config.uploadThresHold else DEFAULT_UPLOAD_THRESHOLD
        LogUtils.log().d(TAG, "{} shouldUpload threshold:{} ", bt, uploadThresHold)
        // The comparison is strict, so a cost exactly equal to the threshold, e.g. 1000 against
        // 1000, is not uploaded.
        return costTime > uploadThresHold
    }
}
