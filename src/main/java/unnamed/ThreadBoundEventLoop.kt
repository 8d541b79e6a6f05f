/*
 * An event loop bound to one thread, which subclasses supply through the thread property.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

abstract class ThreadBoundEventLoop : EventLoop() {

    open fun scheduleDelayed(now: Long, delayedTask: kotlinx.coroutines.c.c_2) {
        kotlinx.coroutines.b.f.X(now, delayedTask)
    }

    /**
     * Unparks only when called from another thread, because the loop's own thread is running at
     * that moment.
     */
    fun unparkIfNeeded() {
        val t = thread
        if (Thread.currentThread() != t) {
            UnparkSupport.beforeUnpark()
            LockSupport.unpark(t) // Wake up if necessary
        }
    }

    abstract val thread: Thread
}
