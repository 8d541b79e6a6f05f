/*
 * Mirrors another LiveData into an ExternalLiveData whose observers count as active at a chosen
 * lifecycle state. It subscribes to the source only while this wrapper itself has active
 * observers.
 */
package com.alrivia.business.common.lifecycle

import androidx.lifecycle.ExternalLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

internal class LifecycleLiveData<T>(
    private val liveData: LiveData<T>,
    private val activeLevel: Lifecycle.State
) : ExternalLiveData<T>() {
    private val observer = Observer<T> {
        value = it
    }

    override fun observerActiveLevel(): Lifecycle.State {
        return activeLevel
    }

    override fun onActive() {
        super.onActive()
        liveData.observeForever(observer)
    }

    override fun onInactive() {
        super.onInactive()
        liveData.removeObserver(observer)
    }
}
