/*
 * Runs whichever TimerTask is last delivered to onChanged repeatedly on one shared Timer thread,
 * first after one period and then every period; each new value cancels the previous task, and null
 * simply stops polling.
 */
package com.alrivia.business.stocksearch

import androidx.lifecycle.Observer
import java.time.Duration
import java.util.Timer
import java.util.TimerTask

/**
 * 轮询任务观察者
 *
 * @property mPeriod Duration
 * @property mTimer Timer
 * @property mTask TimerTask?
 */
internal class LooperTaskObserver(private val mPeriod: Duration) : Observer<TimerTask?> {

    /**
     * 定时Task
     */
    private val mTimer: Timer = Timer()

    /**
     * 保存当前执行的Task
     */
    private var mTask: TimerTask? = null

    override fun onChanged(mTask: TimerTask?) {
        //有新的Task设置，取消旧Task，新的执行
        this.mTask?.cancel()
        this.mTask = mTask
        mTask?.let {
            mTimer.schedule(it, mPeriod.toMillis(), mPeriod.toMillis())
        }
    }

}
