package com.alrivia.business.share

import androidx.annotation.CheckResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * @return disposable [LiveData].
 */
@CheckResult
internal fun <X> LiveData<X>.asDisposable(): LiveData<X> {
    // The source is observed only while the returned LiveData has an active observer, so the first
    // value seen then is the one forwarded.
    return MediatorLiveData<X>().also {
        // Forward only the first value, then stop observing the source.
        it.addSource(this) { value ->
            it.removeSource(this)
            it.value = value
        }
    }
}
