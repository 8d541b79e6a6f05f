package unnamed

import android.os.Handler
import android.os.Looper

/**
 * The upload services' handler: runs their tasks on the given looper and schedules the periodic
 * upload check, at once or after a delay.
 */
class HandlerThreadScheduler(looper: Looper, callback: Handler.Callback) : Handler(looper, callback) {

    fun schedule(task: Runnable, delayMillis: Long, immediately: Boolean) {
        postDelayed(task, if (immediately) 0L else delayMillis)
    }

    fun cancel(task: Runnable) {
        removeCallbacks(task)
    }
}
