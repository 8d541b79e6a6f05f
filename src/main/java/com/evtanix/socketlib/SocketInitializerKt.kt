/*
 * Adds a timeout to a LiveFuture by racing its LiveData against a delayed runnable on the main
 * looper. The first source value cancels the runnable and is forwarded. If the delay expires
 * first, the source is detached and a supplied default is set instead, so late source values are
 * ignored.
 */
package com.evtanix.socketlib

import android.os.Handler
import android.os.Looper
import androidx.annotation.CheckResult
import androidx.core.util.Supplier
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import java.time.Duration

// 在 timeout 内未收到结果时，使用 defaultValueSupplier 提供的默认值
fun <T: Any?> LiveFuture<T>.withTimeout(timeout: Duration, defaultValueSupplier: Supplier<T>): LiveFuture<T> {
    return applyTimeout(timeout, defaultValueSupplier)
}

@CheckResult
fun <T: Any?> LiveFuture<T>.applyTimeout(timeout: Duration, defaultSupplier: Supplier<T>): LiveFuture<T> {
    // Reads this future's underlying LiveData and flatMaps it into a new future that carries the
    // timeout.
    return LiveFuture.of { liveData }
        .flatMap { timeoutSource(timeout, defaultSupplier, it) }
}

private fun <T: Any?> timeoutSource(timeout: Duration, defaultSupplier: Supplier<T>, rawLiveOptional: LiveData<Optional<T>>): LiveFuture<T> {
    val liveOptional: MediatorLiveData<Optional<T>> = MediatorLiveData()
    // 保持 removeCallbacks() 的参数变量一致性
    val runnable = Runnable { fallbackOnTimeout(liveOptional, rawLiveOptional, defaultSupplier) }
    // Uses the main looper so the fallback's setValue runs on the main thread.
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed(runnable, timeout.toMillis())
    // The source stays attached after its first value, so later values also pass through; the
    // timer starts here, not when the result is observed.
    liveOptional.addSource(rawLiveOptional) {
        handler.removeCallbacks(runnable)
        liveOptional.setValue(it)
    }
    return LiveFuture.fromLiveData(liveOptional)
}

private fun <T: Any?> fallbackOnTimeout(liveOptional: MediatorLiveData<Optional<T>>, rawLiveOptional: LiveData<Optional<T>>, defaultSupplier: Supplier<T>) {
    liveOptional.removeSource(rawLiveOptional)
    // The supplier must return non-null, because the !! throws otherwise even though T is
    // nullable.
    liveOptional.setValue(Optional.of(defaultSupplier.get()!!))
}
