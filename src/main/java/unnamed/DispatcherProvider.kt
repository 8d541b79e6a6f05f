package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object DispatcherProvider {


    @JvmStatic
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    @JvmStatic
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * The other dispatchers are read once when the object starts up. This one is read from
     * Dispatchers.Main on every access.
     */
    @JvmStatic
    val tracer: MainCoroutineDispatcher
        get() = Dispatchers.Main

    /** The main dispatcher, as the curve services name it. */
    @JvmStatic
    val main: CoroutineDispatcher
        get() = mainDispatcher
}
