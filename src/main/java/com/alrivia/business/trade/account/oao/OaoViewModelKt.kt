@file:JvmName("OaoViewModelKt")

package com.alrivia.business.trade.account.oao

import androidx.lifecycle.MediatorLiveData
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional

/** Listens to the future's data once, then removes it as a source again. */
fun <I, O> MediatorLiveData<O>.addSource(
        futureData: LiveFuture<I>,
        onChanged: (Optional<I>) -> Unit
) {
    val source = futureData.liveData
    // MediatorLiveData.addSource throws if the same source is already added with another observer,
    // so any earlier registration is dropped first.
    removeSource(source)
    addSource(source) {
        // Removed before the callback so it fires only once, even if the callback adds it again.
        removeSource(source)
        onChanged(it)
    }
}
