/*
 * LiveData helpers that test whether a value has been set by briefly attaching an observer, and
 * that register a OneShotObserver told whether a value already existed.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun LiveData<*>.hasCurrentValue(): Boolean {
    var hasValue = false
    val tempObserver = Observer<Any?> {
        hasValue = true
    }
    // observeForever dispatches an existing value to the new observer at once, so the flag is set
    // before removal. It must run on the main thread.
    observeForever(tempObserver)
    removeObserver(tempObserver)
    return hasValue
}

fun <T> LiveData<T>.observeSingle(owner: LifecycleOwner, observer: Observer<in T>): Observer<in T> {
    val wrappedObserver = OneShotObserver(hasCurrentValue(), observer)
    observe(owner, wrappedObserver)
    return wrappedObserver
}
