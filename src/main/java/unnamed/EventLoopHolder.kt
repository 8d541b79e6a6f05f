/*
 * Keeps one EventLoop per thread in a ThreadLocal. getOrCreateEventLoop creates and stores a
 * current-thread dispatcher on first use, and resetEventLoop clears it.
 */
package unnamed

internal object EventLoopHolder {
    private val eventLoopLocal = ThreadLocal<EventLoop?>()

    fun getEventLoop(): EventLoop? = eventLoopLocal.get()

    fun getOrCreateEventLoop(): EventLoop {
        return eventLoopLocal.get() ?: CurrentThreadSource.createCurrentThreadDispatcher().also {
            eventLoopLocal.set(it)
        }
    }

    fun resetEventLoop() {
        eventLoopLocal.set(null)
    }

    fun setEventLoop(eventLoop: EventLoop) {
        eventLoopLocal.set(eventLoop)
    }
}
