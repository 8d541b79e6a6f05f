package unnamed

import kotlinx.coroutines.CoroutineDispatcher

object DispatcherProvider {


    @JvmStatic
    val ioDispatcher: CoroutineDispatcher = TaskScheduler2.dispatcher

    private val mainDispatcher: CoroutineDispatcher = kotlinx.coroutines.d.a

    @JvmStatic
    val defaultDispatcher: CoroutineDispatcher = DefaultDispatcherHolder.dispatcher

    /**
     * The other dispatchers are read once when the object starts up. This one is read from its
     * holder on every access.
     */
    @JvmStatic
    val tracer: MainThreadDispatcher
        get() = MainDispatcherHolder.dispatcher
}
