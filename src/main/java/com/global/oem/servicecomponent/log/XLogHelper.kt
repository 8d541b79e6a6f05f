/*
 * Sets up file logging once per process. init builds an XLogLoggerFactory that writes to a dated
 * file, installs it in LogManager2, then opens Logan in async mode with settings taken from
 * LogConfig2. The shared state holder moves from NOT_INIT to IN_INIT during init, and to
 * INIT_SUCCESS only when Logan's init callback fires, which also sets LoggerManager's level.
 * isReady needs both Logan's library load and that success state. Nested classes give Logan extra
 * per-record fields and the app, device and user identity used for uploads.
 */
package com.global.oem.servicecomponent.log

import android.app.Application
import android.util.Log
import com.global.oem.servicecomponent.service_dispatch.provider.ServerInfoProvider
import com.zenvivo.android.b2c.xlog.Logan
import com.zenvivo.android.b2c.xlog.core.AndroidXLogger
import com.zenvivo.android.b2c.xlog.core.LogModel
import com.zenvivo.android.b2c.xlog.core.XLoggerExt
import com.zenvivo.android.b2c.xlog.upload.XLogUploadConfigInfo
import com.zenvivo.android.middleware.logger.event.Level
import java.io.File
import unnamed.AppInfo2
import unnamed.DateUtil2
import unnamed.LogConfig2
import unnamed.LogManager2
import unnamed.LoggerManager
import unnamed.UserInfoHelper
import unnamed.XLogLoggerFactory

/**
 * XLog 初始化的帮助类,初始化状态
 */
object XLogHelper {

    /**
     * Holds init progress and keeps the factory init created, so getCachedLogger can still return
     * it after LogManager2's factory is replaced.
     */
    val state = InitStateHolder()

    /**
     * Runs from Logan's init callback, so success is recorded only after Logan reports completion.
     * A debug config sets the level to VERBOSE, otherwise WARN.
     */
    fun onLoganInit(config: LogConfig2) {
        state.initState = EInitState.INIT_SUCCESS
        LoggerManager.setLevel2(getLogLevel(config.isDebug))
    }

    fun reportMonitorLog(message: String) {
        Log.i("XLogHelper", message)
    }

    /**
     * Returns a handle for a per-day file: prefix "app" gives "app_yyyyMMdd" and an empty prefix
     * gives "log_yyyyMMdd". Only the parent folders are created, not the file. Returns null for a
     * null or empty path, when the name exists as a directory, when the parent is not a directory,
     * or when mkdirs fails.
     */
    fun createLogFile(path: String?, prefix: String): File? {
        if (path == null || path.isEmpty()) {
            return null
        }
        val time = DateUtil2.formatTime(System.currentTimeMillis(), "yyyyMMdd")
        val logPrefix = if (prefix.isNotEmpty()) "${prefix}_$time" else "log_$time"
        val file = File(path, logPrefix)
        if (file.exists() && file.isFile) {
            return file
        }

        // 如果文件不存在，创建文件夹
        if (!file.exists()) {
            val pfile = file.parentFile
            if (!pfile.exists()) {
                // 不存在，创建文件夹
                if (pfile.mkdirs()) {
                    return file
                }
            } else if (pfile.isDirectory) {
                return file
            }
        }
        return null
    }

    fun getLogLevel(debug: Boolean): Level {
        return if (debug) Level.VERBOSE else Level.WARN
    }

    fun getXLogLevel(debug: Boolean): com.zenvivo.android.b2c.xlog.core.LogLevel {
        return if (debug) com.zenvivo.android.b2c.xlog.core.LogLevel.LEVEL_VERBOSE
        else com.zenvivo.android.b2c.xlog.core.LogLevel.LEVEL_WARNING
    }

    /**
     * Prefers the factory installed in LogManager2. If it has been replaced by another type, falls
     * back to the one init created, which is null before init.
     */
    fun getCachedLogger(): XLogLoggerFactory? {
        val factory = LogManager2.getInstance().getLoggerFactory()
        return if (factory is XLogLoggerFactory) {
            factory
        } else {
            state.factoryCache
        }
    }

    /**
     * Does nothing once Logan's library has loaded, and acts only while the state is NOT_INIT, so
     * repeated calls do not reopen Logan.
     */
    fun init(application: Application, config: LogConfig2) {
        if (Logan.getInstance().isLoadLibrarySuccess()) {
            return
        }
        if (state.isNotInit) {
            // Without a configured path, logs go to an xlogs folder under the external cache dir.
            // If that dir is unavailable, the path and then the file are null.
            val logPath = config.logPath ?: application.externalCacheDir?.let {
                File(it, "xlogs").absolutePath
            }
            val logFile = createLogFile(logPath, config.logFileNamePrefix)
            // Set before Logan opens, so a second init call is skipped even though success only
            // arrives later through the callback.
            state.initState = EInitState.IN_INIT
            val factory = XLogLoggerFactory(Level.NULL, logFile)
            factory.setDebugWriteEnabled(config.isDebug)

            // Installed before Logan opens, so logging through LogManager2 reaches this factory
            // from this point on.
            LogManager2.getInstance().setLoggerFactory(factory)

            state.factoryCache = factory
            factory.setEnableWriteFile(config.enableWriteFile)

            val builder = Logan.XLogConfigBuilder()
            builder.setModel(LogModel.ASYNC)
            builder.setDebug(config.isDebug)
            builder.setConsoleLogOpen(config.isDebug)
            builder.setLogLevel(XLogHelper.getXLogLevel(config.isDebug))
            builder.setMaxAliveTime(7)
            builder.setMaxFileSize(500)
            builder.setNamePreFix(config.logFileNamePrefix)
            builder.setPubKey(config.encryptPublicKey)
            builder.setLoganInitCallback {
                XLogHelper.onLoganInit(config)
            }

            val logan = Logan.getInstance()
            logan.open(application, builder)
            logan.setReportMonitor {
                reportMonitorLog(it)
            }
            logan.setXLoggerDelegate(DelegateXLogger())
            logan.setXLogAppInfo(LogUploadConfig(config))
        }
    }

    /**
     * Stays false after init returns until Logan's callback has run.
     */
    fun isReady(): Boolean {
        return Logan.getInstance().isLoadLibrarySuccess() && state.isInitSuccess
    }

    class InitStateHolder(
        var initState: EInitState = EInitState.NOT_INIT,
        var factoryCache: XLogLoggerFactory? = null
    ) {

        val isInitSuccess: Boolean
            get() {
                return initState === EInitState.INIT_SUCCESS
            }

        val isNotInit: Boolean
            get() {
                return initState === EInitState.NOT_INIT
            }
    }

    enum class EInitState {
        NOT_INIT,
        IN_INIT,
        INIT_SUCCESS
    }

    /**
     * XLogger 拓展实现类
     */
    class DelegateXLogger : AndroidXLogger() {
        /**
         * Adds the channel id as qs and the server host as session id to log records. Both values
         * are read again on each call.
         */
        class LoggerExtInfo : XLoggerExt {
            override fun getQs(): String {
                return ServerInfoProvider.channelId
            }

            override fun getSessionId(): String {
                return ServerInfoProvider.serverHost
            }
        }

        override fun getXLoggerExt(): XLoggerExt {
            return LoggerExtInfo()
        }
    }

    /**
     * Build version and upload URL come from the init config. App id, version, device model and
     * user id are read fresh on each call.
     */
    class LogUploadConfig(val initConfig: LogConfig2) : XLogUploadConfigInfo() {
        override fun getAppId(): String {
            return AppInfo2.getPackageName2()
        }

        override fun getAppVersion(): String {
            return AppInfo2.getVersionName2()
        }

        override fun getBuildVersion(): String {
            return initConfig.appletVersion
        }

        override fun getDeviceId(): String {
            return AppInfo2.getDeviceModel()
        }

        override fun getFileUploadUrl(): String {
            return initConfig.fileUploadUrl
        }

        override fun getUnionId(): String {
            return UserInfoHelper.getUserId()
        }
    }
}
