/*
 * Runs stack-recording tasks on one background HandlerThread that is started lazily, the first
 * time postDelayed or removeCallbacks touches the handler. quit stops the looper after the
 * messages already due.
 */
package com.evtanix.android.monitor.block.monitor.dump

import android.os.Handler
import android.os.HandlerThread

/**
 * 调用栈记录器
 */
object StackRecordHandler {

    private val mHandlerThread by lazy {
        HandlerThread("apm-stack-recorder")
    }

    // 首次使用时启动线程，并在其 looper 上创建 Handler
    private val mHandler by lazy {
        mHandlerThread.start()
        Handler(mHandlerThread.looper)
    }

    fun quit() {
        mHandlerThread.quitSafely()
    }

    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        mHandler.postDelayed(runnable, delayMillis)
    }

    fun removeCallbacks(runnable: Runnable) {
        mHandler.removeCallbacks(runnable)
    }

}
