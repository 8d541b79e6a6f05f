/*
 * Sets up logging, a per-appKey id and a HandlerThread whose ControllerHandler routes CommandParam
 * messages to controllers registered under ids 0 to 4. init must run first, because mCbasConfig is
 * lateinit and the handler is created there. Every request goes through dispatchModel, which posts
 * the model as a Message with what = 1. registerRequestListener starts two upload triggers: a
 * Timer that fires every configured number of seconds, and a collector on the database row count
 * for a type. Both triggers dispatch ContentScene(type).
 */
package com.zenvivo.hxcbas.processor

import android.os.HandlerThread
import android.os.Message
import com.zenvivo.android.b2c.appinfoprovider.AppInfoProvider
import com.zenvivo.event_capture_api.event.DebugMode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import unnamed.CbasManager
import unnamed.CommandParam
import unnamed.ColumnConfig2
import unnamed.ConfigController
import unnamed.ContentScene
import unnamed.CsvFormatStrategy
import unnamed.DataRecordReporter
import unnamed.ErrorController
import unnamed.ControllerHandler
import unnamed.InitConfig
import unnamed.LogAdapter
import unnamed.LogPrinter
import unnamed.Logger8
import unnamed.PrefsConfigStore
import unnamed.PrettyFormatStrategy
import unnamed.PrettyLogAdapter
import unnamed.SdkCoroutineScope
import unnamed.TokenController
import unnamed.TrackInfoUploader

internal class HxCbasProcessor {

    private var handler: ControllerHandler? = null

    private var pollTask: PollTask? = null

    private var timer: Timer? = null

    val scope = SdkCoroutineScope.scope

    lateinit var mCbasConfig: InitConfig

    var type: Int = 0

    var cache: ColumnConfig2 = ColumnConfig2()

    private var startTimestamp = ""

    private var sessionId: String = ""

    /**
     * The id is built on first call and reused after that, so init must already have set
     * mCbasConfig and startTimestamp.
     */
    fun getSessionId(): String {
        if(sessionId.isEmpty()){
            sessionId = md5()
        }
        return sessionId
    }

    private var isPaused: Boolean = false

    fun isPaused() = isPaused

    fun setPaused(paused: Boolean) {
        isPaused = paused
    }

    private var isUploading: Boolean = false

    fun isUploading() = isUploading

    fun setUploading(uploading: Boolean) {
        isUploading = uploading
    }

    /**
     * Chooses by debugMode ordinal: ON gives pretty console output, FILE gives CSV-formatted
     * output, and any other value gives a strategy that logs nothing.
     */
    private fun createLogStrategy(debugMode: Int): LogPrinter {
        if (debugMode == DebugMode.ON.ordinal) {
            val formatStrategy = PrettyFormatStrategy.newBuilder()
                .tag(TAG)
                .build()
            return PrettyLogAdapter(formatStrategy)
        }

        if (debugMode == DebugMode.FILE.ordinal) {
            val formatStrategy = CsvFormatStrategy.newBuilder()
                .tag(TAG)
                .build()
            return LogAdapter(formatStrategy)
        }
        return NoOpLogStrategy()
    }

    internal fun init(cbasConfig: InitConfig): Int {
        // Taken before anything else so that a later session id is tied to this init call.
        startTimestamp = System.currentTimeMillis().toString()
        mCbasConfig = cbasConfig
        Logger8.flush()
        Logger8.logEvent(createLogStrategy(cbasConfig.debugMode))

        cache = ColumnConfig2()
        cache.systemUdid = AppInfoProvider.getInstance().getSystemUDID(cbasConfig.application)

        // The returned type is stored per appKey and is also returned to the caller.
        type = PrefsConfigStore.getOrAssignId(cbasConfig.appKey)
        startHandlerThread()
        return type
    }

    fun startHandlerThread() {
        // Putting type in the name tells apart the threads of different appKeys; each call to this
        // method starts a new thread.
        val threadName = "HX-CBAS-THREAD-$type"
        val handlerThread = HandlerThread(threadName)
        handlerThread.start()
        // Controller ids: 0 token, 1 config, 2 track-info upload, 3 data-record reporter, 4 error.
        handler = ControllerHandler(handlerThread.looper).apply {
            registerController(0, TokenController(this@HxCbasProcessor))
            registerController(1, ConfigController(this@HxCbasProcessor))
            registerController(
                3,
                DataRecordReporter(this@HxCbasProcessor)
            )
            registerController(2, TrackInfoUploader(this@HxCbasProcessor))
            registerController(4, ErrorController(this@HxCbasProcessor))
        }
    }

    private class NoOpLogStrategy : PrettyLogAdapter() {

        /**
         * Always returns false, so nothing reaches the output.
         */
        override fun isLoggable(priority: Int, tag: String?): Boolean {
            return false
        }
    }


    /**
     * 取AppInfoProvider.getSystemUDID与初始化时间戳拼接后MD5的中间16位
     * @return sessionId
     */
    private fun md5(): String {
        // This value is returned when hashing or slicing throws.
        var sessionId = " "
        try {
            val udid: String = AppInfoProvider.getInstance().getSystemUDID(mCbasConfig.application)
            val dataString: String = udid + startTimestamp
            val digest = MessageDigest.getInstance("MD5")
            val messageDigest = digest.digest(dataString.toByteArray())
            // MD5 gives 16 bytes, which become 32 hex characters; substring(8, 24) keeps indexes 8
            // to 23, the middle 16 characters.
            sessionId = messageDigest
                .joinToString(separator = "") { "%02x".format(it) }
                .substring(8, 24)
        } catch (e: NoSuchAlgorithmException) {
            Logger8.logInfo("HxCbasProcessor", "md5 algorithm not available:  $e")
        } catch (s: StringIndexOutOfBoundsException) {
            Logger8.logInfo("HxCbasProcessor", "Error extracting substring:  $s")
        }
        return sessionId
    }

    internal fun dispatchModel(model: CommandParam) {

        try {
            // Before startHandlerThread has run, the model is dropped without any message.
            val handler = handler ?: return
            val msg = Message.obtain()
            msg.obj = model
            msg.what = 1
            // High-priority models jump ahead of messages that are already queued.
            if (model.isHighPriority()) {
                handler.sendMessageAtFrontOfQueue(msg)
            } else {
                handler.sendMessage(msg)
            }

        } catch (e: Exception) {
            Logger8.logInfo("HxCbasProcessor process error ${mCbasConfig.appKey}: ${e.message}")
        }
    }


    internal fun sendTypeEvent() {

        dispatchModel(ContentScene(type))
    }

    fun registerRequestListener(type: Int) {
        Logger8.logDebug("Start of CBAS Upload Polling Function")

        // The first config value is ignored; here only the upload count and the interval in
        // seconds are used.
        val (_, needUploadNum, thresholdSeconds) = PrefsConfigStore.loadConfig(mCbasConfig.appKey)

        // 按配置的秒数定时轮询上传
        schedulePolling(thresholdSeconds * 1000L)
        // The collector fires only when the count of stored rows for this type reaches
        // needUploadNum and then stays unchanged for 5 s. If databaseManager is null, nothing is
        // collected.
        scope.launch {
            CbasManager.databaseManager?.countByType(type)
                ?.filter { value -> value >= needUploadNum }
                ?.debounce(5000)
                ?.collect {
                    Logger8.logDebug("more than $needUploadNum cbas data at present type =  $type")
                    dispatchModel(ContentScene(type))
                }
        }
    }

    /**
     * The old timer and task are cancelled first, so only one polling schedule runs at a time.
     */
    private fun schedulePolling(threshold: Long) {
        timer?.run {
            cancel()
            purge()
            timer = null
        }

        pollTask?.apply {
            cancel()
            pollTask = null
        }

        // The first run comes after threshold ms and then repeats every threshold ms. For example,
        // 30 s gives 30000 ms. Timer.schedule throws if the period is zero or less.
        timer = Timer().apply {
            PollTask().apply {
                pollTask = this
            }.apply {
                schedule(this, threshold, threshold)
            }
        }
    }

    inner class PollTask : TimerTask() {
        /**
         * Runs on the Timer thread; dispatchModel passes the work on to the handler thread.
         */
        override fun run() {
            dispatchModel(ContentScene(type))
        }
    }

    companion object {
        private const val TAG = "HX_CBAS"
    }
}
