/*
 * Process-wide background HandlerThread, started on first use, exposing a Handler bound to its
 * looper.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.os.Process

object LoopHandlerThread: HandlerThread("LoopThread", Process.THREAD_PRIORITY_BACKGROUND) {

    /**
     * The init block runs before handler's initializer, so the looper exists when it is read.
     */
    init {
        start()
    }

    val handler: Handler = Handler(looper)

}
