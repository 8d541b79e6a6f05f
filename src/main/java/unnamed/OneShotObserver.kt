/*
 * Wraps a LiveData observer and decides only on the first callback whether to pass it on; every
 * later change is always forwarded.
 */
package unnamed

import androidx.lifecycle.Observer

/**
 * 包装LiveData的Observer，可选择丢弃第一次onChanged回调
 * @param originObserver 原始Observer
 * @param hasValueBeforeObserve onChanged调用第一次的时候，是否在之前已经有value传递了,如果为true,则丢弃第一次,如果为false,则保持第一次
 */
class OneShotObserver<T>(val hasValueBeforeObserve:Boolean,val originObserver: Observer<in T>) : Observer<T> {

    /**
     * Cleared on the first callback, so the drop decision is made at most once per wrapper.
     */
    private var firstEvent = true
    override fun onChanged(t: T) {
        if (firstEvent) {
            firstEvent = false
            if(!hasValueBeforeObserve)originObserver.onChanged(t)
        } else originObserver.onChanged(t)
    }
}
