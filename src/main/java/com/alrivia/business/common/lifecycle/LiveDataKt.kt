/*
 * Extension wrappers over LiveData: most delegate to Lifecycles or LifecycleLiveData, while the
 * MediatorLiveData overloads take only the first value a LiveFuture's liveData emits.
 */
package com.alrivia.business.common.lifecycle

import androidx.annotation.AnyThread
import androidx.annotation.CheckResult
import androidx.annotation.MainThread
import androidx.arch.core.util.Function
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional

@AnyThread
@CheckResult
fun <T> LiveData<T>.activeAtLeast(lifecycleState: Lifecycle.State): LiveData<T> {
    return LifecycleLiveData<T>(this, lifecycleState)
}

@AnyThread
@CheckResult
fun <T> LiveData<T>.onlyChanged(): LiveData<T> = Lifecycles.onlyOnChanged(
    this
)

@CheckResult
@MainThread
fun <T> LiveData<T>.sinceObserved(): LiveData<T> = Lifecycles.sinceObserved(this)

@MainThread
fun <T> MediatorLiveData<T>.sourceFrom(futureData: LiveFuture<T>) {
    val source = futureData.liveData
    // Removing the source first lets the same future be passed again, since
    // MediatorLiveData.addSource rejects a source already added with a different observer.
    removeSource(source)
    addSource(source) {
        // Dropping the source on its first emission means only one result is taken; an absent
        // Optional leaves the value unchanged.
        removeSource(source)
        it.ifPresent {
            value = it
        }
    }
}

@MainThread
fun <I, O> MediatorLiveData<O>.sourceFrom(futureData: LiveFuture<I>, func: (Optional<I>) -> O) {
    val source = futureData.liveData
    removeSource(source)
    addSource(source) {
        removeSource(source)
        // If func throws, the exception is swallowed and the mediator keeps its previous value.
        kotlin.runCatching {
            func(it)
        }.onSuccess {
            value = it
        }
    }
}

@MainThread
fun <I, O> MediatorLiveData<O>.addSource(futureData: LiveFuture<I>, onChanged: (Optional<I>) -> Unit) {
    val source = futureData.liveData
    removeSource(source)
    addSource(source) {
        removeSource(source)
        // Unlike sourceFrom, the callback also receives empty Optionals and sets nothing itself.
        onChanged(it)
    }
}

/**
 * @see [Lifecycles.map]
 * */
@AnyThread
@CheckResult
fun <X, Y> LiveData<X>.map(func: Function<X, Y>): LiveData<Y> = Lifecycles.map(this, func)

/**
 * @see [Lifecycles.switchMap]
 * */
@AnyThread
@CheckResult
fun <X, Y> LiveData<X>.switchMap(func: Function<X, LiveData<Y>>): LiveData<Y> = Lifecycles.switchMap(this, func)
