/*
 * Mirrors another LiveData: while this wrapper has active observers it observes the source forever
 * and copies each value, and once inactive it removes that observer, so the source is only
 * followed while needed.
 */
package com.alrivia.business.firstpage.component.volumeanlysis

import androidx.lifecycle.ExternalLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * 包装一个 LiveData，处于活跃状态时转发其数据
 */
class LiveDataWrapper<T>(
    private val liveData: LiveData<T>
) : ExternalLiveData<T>() {
    private val mObserver = Observer { source: T? ->
        value = source
    }

    override fun observerActiveLevel(): Lifecycle.State {
        return Lifecycle.State.RESUMED
    }

    override fun onActive() {
        super.onActive()
        liveData.observeForever(mObserver)
    }

    override fun onInactive() {
        super.onInactive()
        liveData.removeObserver(mObserver)
    }
}
