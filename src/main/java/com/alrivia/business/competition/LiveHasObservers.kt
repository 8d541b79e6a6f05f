/*
 * Turns whether this never-emitting LiveData has observers into a Boolean LiveData. Each add,
 * remove, activation and deactivation writes hasObservers() into a MutableLiveData, which is
 * exposed through LiveDataUtils.onlyOnChanged.
 */
package com.alrivia.business.competition

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import unnamed.LiveDataUtils

/**
 * 是否有观察者？
 */
class LiveHasObservers private constructor() : LiveData<Void?>() {
    /**
     * Starts false, since no observer can exist during construction.
     */
    private val mLiveHasObservers = MutableLiveData(hasObservers())

    private var mHasObservers: Boolean
        get() = hasObservers()
        set(hasObservers) {
            // Uses setValue, so every update must run on the main thread.
            mLiveHasObservers.value = hasObservers
        }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Void?>) {
        super.observe(owner, observer)
        mHasObservers = hasObservers()
    }

    override fun observeForever(observer: Observer<in Void?>) {
        super.observeForever(observer)
        mHasObservers = hasObservers()
    }

    override fun onActive() {
        super.onActive()
        mHasObservers = hasObservers()
    }

    override fun onInactive() {
        super.onInactive()
        mHasObservers = hasObservers()
    }

    override fun removeObserver(observer: Observer<in Void?>) {
        super.removeObserver(observer)
        mHasObservers = hasObservers()
    }

    override fun removeObservers(owner: LifecycleOwner) {
        super.removeObservers(owner)
        mHasObservers = hasObservers()
    }

    val liveHasObservers: LiveData<Boolean> = LiveDataUtils.onlyOnChanged(mLiveHasObservers)

    companion object {

        fun of(owner: LifecycleOwner): LiveData<Boolean> {
            val hasObservers = LiveHasObservers()
            // The empty observer ties the result to the owner's lifecycle. The value becomes true
            // right after observing and false once LiveData drops the observer on destruction. An
            // owner that is already destroyed is ignored, so the value stays false.
            hasObservers.observe(owner) {
            }
            return hasObservers.liveHasObservers
        }
    }
}
