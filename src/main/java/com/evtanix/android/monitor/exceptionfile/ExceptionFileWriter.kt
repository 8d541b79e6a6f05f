/*
 * Saves block reports through an InfoCallback built from the AppConfig passed to init. init must
 * run first; otherwise saveBlockInfo logs an error and drops the report. init also stores the root
 * directory, the app id and a user-id supplier in GlobalStringHolder.
 */
package com.evtanix.android.monitor.exceptionfile

import android.app.Application
import android.content.Context
import unnamed.AppConfig
import unnamed.ApmBlockConfig2
import unnamed.GlobalStringHolder
import unnamed.InfoCallback
import unnamed.Logger

/**
 *         异常文件写入器
 */
object ExceptionFileWriter {

    private var mWriter: InfoCallback? = null

    private var mAppConfig: AppConfig? = null

    /**
     * 获取外部缓存目录，获取失败则返回内部文件目录
     */
    private fun getRootDir(context: Context): String {
        return try {
            // A null external cache directory falls back to filesDir.
            context.externalCacheDir?.absolutePath ?: context.filesDir.absolutePath
        } catch (e: Exception) {
            Logger.warn("Monitor.Writer", e.message ?: "")
            context.filesDir.absolutePath
        }
    }

    internal fun init(application: Application, appConfig: AppConfig, appId: String) {
        mAppConfig = appConfig
        GlobalStringHolder.firstValue = getRootDir(application)
        GlobalStringHolder.secondValue = appId
        // The lambda reads userId on each call instead of capturing its current value.
        GlobalStringHolder.valueProvider = { appConfig.userId }
    }


    fun saveBlockInfo(blockInfo: String) {
        if (null == mAppConfig) {
            Logger.error("Monitor.Writer", "saveBlockInfo mRootDir == null || mAppConfig == null")
            return
        }

        // The writer is created on the first save and then reused for later saves.
        when (mWriter) {
            null -> {
                mWriter = ApmBlockConfig2(mAppConfig!!)
            }
        }

        mWriter!!.onInfo(blockInfo)
    }
}
