/*
 * Supplies fixed LogInfo fields plus the current user id. On error, while LogQueue is enabled, it
 * turns the failed LogInfo into JSON with Gson and writes it to a size-capped logcollect file in
 * the app cache directory.
 */
package com.alrivia.business.curve.tech

import com.evtanix.middleware.MiddlewareProxy
import com.landevex.log.LogInfo
import java.io.File
import unnamed.AppContext
import unnamed.FileUtils4
import unnamed.GsonHelper
import unnamed.LogQueue
import unnamed.DebugLog
import unnamed.TrackCallback

/**
 * 指标同步异常时把日志追加写入本地缓存文件
 */
class ExceptionLogCallback : TrackCallback() {

    /**
     * A new LogInfo is built on each call, so MiddlewareProxy.getUserId() is read at that moment.
     */
    override fun getCommonInfo(): LogInfo {
        return LogInfo(
            "techSync",
            "upOrDown",
            "zbset",
            "tech",
            MiddlewareProxy.getUserId()
        )
    }

    override fun onComplete() {
        val queue = LogQueue.logList
    }

    override fun onError(logInfo: LogInfo) {
        // The base handling runs first, even when file logging is off.
        super.onError(logInfo)
        if (!LogQueue.enabled) {
            return
        }
        val path = AppContext.getApplication().cacheDir.absolutePath + File.separator + "logcollect"
        val file = File(path)
        // 文件小于 1MB 时追加，否则覆盖
        val isValid = file.length() < (1.shl(20))
        try {
            // Each entry is JSON followed by a dash separator. 1.shl(20) is 1,048,576 bytes, and a
            // missing file has length 0, so the first write counts as under the limit. Write
            // failures are only printed.
            FileUtils4.writeStringToFile(file, GsonHelper.gson.toJson(logInfo) + "--------", isValid)
        } catch (e: Exception) {
            DebugLog.printStackTrace(e)
        }
    }

}
