/*
 * Links RxJava Observables, LiveOptional and LiveFuture, and posts values or exceptions wrapped in
 * Optional.
 */
package com.alrivia.business.common.lifecycle

import android.annotation.SuppressLint
import androidx.annotation.AnyThread
import com.alrivia.business.common.lang.asException
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.LiveOptional

@SuppressLint("CheckResult")
fun <T> Observable<T>.asLiveOptional(): LiveOptional<T> {
    return LiveOptional.newInstance<T>().also { liveOptional ->
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            liveOptional.postValue(it!!)
        }, {
            liveOptional.postError(it.asException())
        })
    }
}

fun <T> LiveOptional<T>.asFuture(): LiveFuture<T> = LiveFuture.fromObservable(this)

@AnyThread
fun <T> LiveOptional<T>.postException(e: Exception) {
    post(Optional.fromThrowable(e))
}

@AnyThread
fun <T> LiveOptional<T>.postValue(value: T) {
    // A null value throws from !! at the caller rather than being posted.
    post(Optional.of(value!!))
}
