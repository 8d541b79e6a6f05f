/*
 * Buffers upload messages of type T in a MessageQueue that the subclass builds, and drives uploads
 * through a HandlerThreadScheduler on the EventBus3 looper, with this service as its callback.
 * push posts each enqueue through the scheduler. flush, clear and resume cancel
 * SchedulerUploadTask and schedule it again with the configured delay, while pause only cancels
 * it. When that task finds the buffer non-empty, it reposts uploadTask, which calls clear on the
 * buffer.
 */
package com.evtanix.android.monitor.uploads.service

import android.os.Handler
import android.os.Message
import java.lang.ref.WeakReference
import unnamed.EventBus3
import unnamed.ExceptionLogConfig
import unnamed.HandlerThreadScheduler
import unnamed.LogWriter2
import unnamed.MessageBuffer
import unnamed.MessageQueue

/**
 *    Desc: 上报服务 base实现
 *
 */
abstract class BaseUploadService<T>(config: ExceptionLogConfig) : MessageBuffer<T>,
    Handler.Callback {
    /**
     * Created on first use by createLogBuffer; push, flush, uploadTask and the weak task all use
     * this one instance.
     */
    private val logBuffer: MessageQueue<T> by lazy { createLogBuffer() }
    // 默认：HandlerThread
    val handlerThreadScheduler: HandlerThreadScheduler by lazy {
        HandlerThreadScheduler(EventBus3.getLooper(), this)
    }

    private val schedulerUploadTask by lazy {
        SchedulerUploadTask(this)
    }

    private val uploadInterval: Long = config.delayMillis

    private val uploadTask: Runnable by lazy {
        Runnable {
            logBuffer.clear()
        }
    }
    override fun flush(immediately: Boolean) {
        // The buffer is closed before the task is rescheduled; immediately is passed to the
        // scheduler unchanged.
        logBuffer.close()
        handlerThreadScheduler.cancel(schedulerUploadTask)
        handlerThreadScheduler.schedule(schedulerUploadTask, uploadInterval, immediately)
    }

    override fun clear() {
        handlerThreadScheduler.cancel(schedulerUploadTask)
        handlerThreadScheduler.schedule(schedulerUploadTask, uploadInterval, true)
    }

    override fun resume() {
        LogWriter2.debug(TAG_UPLOAD, "upload service resume!")
        handlerThreadScheduler.cancel(schedulerUploadTask)
        handlerThreadScheduler.schedule(schedulerUploadTask, uploadInterval, false)
    }

    override fun handleMessage(msg: Message): Boolean {
        LogWriter2.debug(TAG_UPLOAD, "handleMessage = $msg")
        return true
    }

    override fun pause() {
        LogWriter2.debug(TAG_UPLOAD, "upload service pause!")
        handlerThreadScheduler.cancel(schedulerUploadTask)
    }

    override fun push(message: T?) {
        handlerThreadScheduler.post {
            logBuffer.push(message)
        }
    }

    private fun scheduleUpload() {
        // Removing first leaves at most one uploadTask queued, however often this is called.
        handlerThreadScheduler.removeCallbacks(uploadTask)
        handlerThreadScheduler.post(uploadTask)
    }

    protected abstract fun createLogBuffer(): MessageQueue<T>

    companion object {
        private const val TAG_UPLOAD = "Monitor.Upload"
    }

    class SchedulerUploadTask<T>(service: BaseUploadService<T>) : Runnable {
        /**
         * Weak so that a queued task does not hold the service; once the service is collected, run
         * reads size 0 and returns.
         */
        private val serviceRef: WeakReference<BaseUploadService<T>> = WeakReference(service)

        override fun run() {
            val logSize = serviceRef.get()?.logBuffer?.size ?: 0
            LogWriter2.debug(TAG_UPLOAD, "${serviceRef.get()?.javaClass?.simpleName},size=$logSize")
            if (logSize == 0) return
            serviceRef.get()?.scheduleUpload()
        }
    }

}
