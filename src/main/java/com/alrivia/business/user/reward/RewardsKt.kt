/*
 * Helpers that feed a MediatorLiveData from a LiveFuture's LiveData as a one-shot source, plus a
 * logger accessor and a permission-result check. Each helper detaches the source inside its own
 * observer, so only the first emission after a call is handled.
 */
package com.alrivia.business.user.reward

import android.content.pm.PackageManager
import androidx.lifecycle.MediatorLiveData
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import unnamed.Logger18

internal fun <T> MediatorLiveData<T>.sourceFrom(futureData: LiveFuture<T>) {
    val liveData = futureData.liveData
    // Removing first lets a repeated call replace the observer, because MediatorLiveData rejects
    // adding the same source again with a different observer.
    removeSource(liveData)
    addSource(liveData) { data ->
        removeSource(liveData)
        data.ifPresent { value -> setValue(value) }
    }
}

internal fun <I, O> MediatorLiveData<O>.sourceFrom(
    futureData: LiveFuture<I>,
    func: (Optional<I>) -> O,
) {
    val liveData = futureData.liveData
    removeSource(liveData)
    addSource(liveData) { data ->
        removeSource(liveData)
        // If func throws, the error is dropped and the value stays unchanged.
        runCatching { func(data) }.onSuccess { setValue(it) }
    }
}

internal fun <I, O> MediatorLiveData<O>.addSource(
    futureData: LiveFuture<I>,
    onChanged: (Optional<I>) -> Unit,
) {
    val liveData = futureData.liveData
    removeSource(liveData)
    addSource(liveData) { data ->
        removeSource(liveData)
        onChanged(data)
    }
}

fun logger(): Logger18 = Rewards.logger()

@Suppress("NOTHING_TO_INLINE")
internal inline fun isGranted(permission: Int): Boolean {
    return permission == PackageManager.PERMISSION_GRANTED
}
