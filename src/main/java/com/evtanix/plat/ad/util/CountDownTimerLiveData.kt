/*
 * Exposes a countdown as LiveData whose value is the remaining Duration, backed by an Android
 * CountDownTimer that runs only while observers are active. onActive creates a timer from the
 * current value and onInactive cancels it. Each timer callback writes through the clamping
 * _remaining setter, which also emits a one-shot finish event when the value reaches zero.
 */
package com.evtanix.plat.ad.util

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.time.Duration
import unnamed.SingleEvent
import unnamed.wrapToSingleEvent

/**
 * [LiveData] 子类，根据指定参数生成倒计时计时器 LiveData，该 LiveData 的值为类型为 [Duration]
 *
 * 可以通过 [liveFinishEvent] 获取倒计时结束事件。
 *
 * @param future [CountDownTimer] 初始化参数，表示倒计时多久结束
 * @param interval [CountDownTimer] 初始化参数，表示倒计时回调间隔
 *
 * @see remaining 获取到当前 LiveData 实例正在处理的剩余时间实例，该数值是动态变化的，与 [getValue] 相同。
 */
class CountDownTimerLiveData
/**
 * Private so instances come only from of(). The LiveData starts out holding future, so value is
 * never null and _remaining can unwrap it with !!.
 */
private constructor(
    future: Duration,
    val interval: Duration
) : LiveData<Duration>(future) {

    private var timer: CountDownTimer? = null
    // Set only by onFinish. Once it is true, later activations start no timer and the value stays
    // at zero.
    private var finished = false
    // Lazy, so the finish LiveData is created on first access, either by a reader of
    // liveFinishEvent or by the first zero write.
    private val _liveFinishEvent: MutableLiveData<SingleEvent<Duration>> by lazy { MutableLiveData<SingleEvent<Duration>>() }

    override fun onActive() {
        super.onActive()
        // Each activation before the countdown finishes starts a fresh timer from the current
        // value, so time spent without active observers does not count down.
        if (this.finished) return
        this.timer = CountDownTimerImpl(this.remaining).apply(CountDownTimer::start)
    }

    override fun onInactive() {
        super.onInactive()
        this.timer?.cancel()
        this.timer = null
    }

    val liveFinishEvent: LiveData<SingleEvent<Duration>>
        get() = _liveFinishEvent

    val remaining: Duration
        get() = this._remaining

    @Suppress("ConvertTwoComparisonsToRangeCheck")
    private var _remaining: Duration
        get() = this.value!!
        set(value) {
            // Clamps negatives to zero, so an input of -5 ms is stored as ZERO. The finish check
            // below then fires for overshoot as well as for an exact zero.
            val newValue = if (value <= Duration.ZERO) Duration.ZERO else value
            this.value = newValue

            if (newValue == Duration.ZERO) {
                this._liveFinishEvent.value = newValue.wrapToSingleEvent()
            }
        }

    // Inner so its callbacks can write the outer instance's state. It takes the start duration per
    // activation but reads the shared interval, and both are converted to milliseconds.
    inner class CountDownTimerImpl(future: Duration) :
        CountDownTimer(future.toMillis(), interval.toMillis()) {

        override fun onTick(millisUntilFinished: Long) {
            this@CountDownTimerLiveData._remaining = Duration.ofMillis(millisUntilFinished)
        }

        override fun onFinish() {
            // Set before the zero write, so no later activation restarts a timer for a countdown
            // that has already ended.
            this@CountDownTimerLiveData.finished = true
            this@CountDownTimerLiveData._remaining = Duration.ZERO
        }

    }

    companion object {

        @JvmStatic
        val DEFAULT_INTERVAL: Duration = Duration.ofSeconds(1L)

        @JvmStatic
        @JvmOverloads
        fun of(
            future: Duration,
            interval: Duration = DEFAULT_INTERVAL
        ): CountDownTimerLiveData {
            return CountDownTimerLiveData(future, interval)
        }

    }

}
