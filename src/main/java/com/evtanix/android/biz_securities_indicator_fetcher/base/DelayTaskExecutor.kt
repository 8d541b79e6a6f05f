/*
 * Runs a callback forever on a coroutine, waiting the interval before each run, so the first run
 * comes only after one full interval.
 */
package com.evtanix.android.biz_securities_indicator_fetcher.base

import unnamed.EmptyCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.launch

/**
 * 每隔[interval]毫秒循环执行任务
 */
class DelayTaskExecutor(private val interval: Long, private val runnable: () -> Unit) {

    private var job: Job? = null

    /**
     * 取消
     */
    fun cancel() {
        job?.cancel()
        job = null

    }

    /**
     * 启动
     */
    fun start() {
        // Cancels any running loop first, so repeated starts never leave two loops running.
        job?.cancel()
        job = launch(EmptyCoroutineScope) {
            while (true) {
                delay(interval)
                runnable()
            }
        }
    }
}
