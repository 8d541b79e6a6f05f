package unnamed

import android.os.Handler
import android.os.Looper

/**
 * The shared Handler of the main thread: posts and removes delayed work on the UI thread.
 * [instance] is the handler itself, for callers that use it directly.
 */
object MainHandler {
    @JvmStatic
    val instance: Handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean = instance.postDelayed(runnable, delayMillis)

    @JvmStatic
    fun removeCallbacks(runnable: Runnable) {
        instance.removeCallbacks(runnable)
    }
}
