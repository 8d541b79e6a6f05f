/*
 * Lets code on any thread obtain LiveData that is built on the main thread. On the main thread,
 * supplyOnMainThread calls the supplier directly. On any other thread it returns an empty
 * MediatorLiveData at once and posts the supplier to the main handler; the supplied LiveData then
 * becomes a source whose values are copied into the mediator. distinctLiveData routes
 * distinctUntilChanged through this path, because distinctUntilChanged calls addSource, which is a
 * main-thread API.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.core.util.Supplier
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged

object LifecycleHelper {
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    @AnyThread
    fun <T> supplyOnMainThread(@MainThread supplier: Supplier<LiveData<T>>): LiveData<T> {
        return if (isMainThread()) {
            supplier.get()
        } else {
            // The mediator holds no value until the posted task runs. Even after that it relays
            // values only while it has an active observer, because MediatorLiveData observes its
            // sources only when it is active.
            MediatorLiveData<T>().apply {
                mainHandler.post {
                    addSupplierSource(supplier, this)
                }
            }
        }
    }

    private fun <T> addSupplierSource(supplier: Supplier<LiveData<T>>, liveData: MediatorLiveData<T>) {
        val source: LiveData<T> = supplier.get()
        liveData.addSource(source) { data ->
            setSourceValue(liveData, data)
        }
    }

    /**
     * Setting value directly is allowed here because addSource callbacks are delivered on the main
     * thread.
     */
    private fun <T> setSourceValue(liveData: MediatorLiveData<T>, data: T?) {
        liveData.value = data
    }

    @AnyThread
    fun <X> distinctLiveData(source: LiveData<X>): LiveData<X> {
        return supplyOnMainThread { distinctSource(source) }
    }

    private fun <X> distinctSource(source: LiveData<X>): LiveData<X> {
        return source.distinctUntilChanged()
    }
}
