/*
 * Sends runnables to the main thread through one shared Handler bound to the main Looper. post,
 * postDelayed, postAction and removeCallbacks always go through the handler's queue.
 * runOnMainThread and runOnMain instead run inline when the caller is already on the main thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object MainThreadHandler {
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    @JvmStatic
    fun postDelayed(delayMills: Long, runnable: Runnable) {
        mainHandler.postDelayed(runnable, delayMills)
    }

    @JvmStatic
    fun removeCallbacks(runnable: Runnable) {
        mainHandler.removeCallbacks(runnable)
    }

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    /**
     * The returned Runnable is the instance that was posted, so callers can pass it to
     * removeCallbacks to cancel it.
     */
    fun postAction(action: () -> Unit): Runnable {
        val runnable = Runnable(action)
        mainHandler.post(runnable)
        return runnable
    }

    fun runOnMain(action: () -> Unit): Runnable {
        val runnable = Runnable(action)
        runOnMainThread(runnable)
        return runnable
    }
}
