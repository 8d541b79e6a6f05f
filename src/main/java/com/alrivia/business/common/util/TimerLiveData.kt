/*
 * Builds a LiveData whose value is pulled from a Supplier at construction, again on becoming
 * active, and then once per period while observed. A background Timer ticks, and refresh reposts
 * each tick to the main looper so the value is set only on the main thread. Builder holds the
 * period (default one second, at least 100 ms) and the supplier, which must be set before build.
 */
package com.alrivia.business.common.util

import android.os.Handler
import android.os.Looper
import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import java.time.Duration
import java.util.Timer
import java.util.TimerTask
import java.util.function.Supplier

class TimerLiveData<T> private constructor(
    builder: Builder<T>
): LiveData<T>(builder.supplier!!.get()){
    companion object {
        @JvmStatic
        fun <T> builder() = Builder<T>()

        val MIN_PERIOD: Duration = Duration.ofMillis(100)

        fun <T> of(func: Builder<T>.() -> Unit): TimerLiveData<T>{
            return builder<T>().apply(func).build()
        }
    }
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * One Timer thread while active. onActive starts it and onInactive cancels it.
     */
    private lateinit var timer: Timer
    private lateinit var timerTask: TimerTask
    private val period = builder.period
    private val supplier = builder.supplier!!

    private val isMainThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()

    @AnyThread
    private fun refresh(){
        if(isMainThread){
            value = supplier.get()
        } else {
            handler.post { refresh() }
        }
    }

    override fun onActive() {
        super.onActive()
        refresh()
        // A fresh TimerTask and Timer are made on each activation because a cancelled Timer or
        // TimerTask cannot be scheduled again.
        timerTask = object : TimerTask() {
            override fun run() {
                refresh()
            }
        }
        timer = Timer()
        // The first tick comes one period later, since refresh has just run.
        timer.schedule(timerTask, period.toMillis(), period.toMillis())
    }

    override fun onInactive() {
        super.onInactive()
        // Only future ticks stop. A refresh already posted to the handler can still run
        // afterwards.
        timerTask.cancel()
        timer.cancel()
    }


    class Builder<T> {
        var period: Duration = Duration.ofSeconds(1)
            set(value) {
                // A period below MIN_PERIOD is rejected when set, so build never sees one.
                if (value < MIN_PERIOD) {
                    throw IllegalArgumentException("$value should not less than $MIN_PERIOD")
                }
                field = value
            }
        var supplier: Supplier<T>? = null

        fun build(): TimerLiveData<T> {
            return TimerLiveData(this)
        }

        fun period(period: Duration) = apply {
            this.period = period
        }

        fun supplier(supplier: Supplier<T>) = apply {
            this.supplier = supplier
        }
    }
}
