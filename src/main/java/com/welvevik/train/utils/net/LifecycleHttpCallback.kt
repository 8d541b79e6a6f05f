/*
 * Wraps HttpCallback so that results reach onSuccess or onFail only while the held Lifecycle is
 * not DESTROYED. The lifecycle is weakly referenced and cleared after the first result, so any
 * later result is dropped.
 */
package com.welvevik.train.utils.net

import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

abstract class LifecycleHttpCallback(lifecycle: Lifecycle) : HttpCallback{
    private val lifecycleRef: WeakReference<Lifecycle> = WeakReference(lifecycle)

    final override fun onResponse(response: String) {
        if(!isDestroyed){
            onSuccess(response)
        }
        lifecycleRef.clear()
    }

    final override fun onFailure(code: Int, message: String) {
        if(!isDestroyed){
            onFail(code,message)
        }
        lifecycleRef.clear()
    }

    /**
     * A collected or cleared reference counts as DESTROYED.
     */
    private val isDestroyed:Boolean
        get() = (lifecycleRef.get()?.currentState ?: Lifecycle.State.DESTROYED) == Lifecycle.State.DESTROYED

    open fun onSuccess(response:String){

    }

    open fun onFail(code: Int, message: String) {

    }
}
