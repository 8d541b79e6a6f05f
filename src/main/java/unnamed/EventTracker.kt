/*
 * Forwards tracking calls to LogQueue only when a callback is given: track appends non-empty logs
 * with a timeout of 10 seconds by default, report finishes and reportWithCode flushes with an
 * error code.
 */
package unnamed

object EventTracker {
    fun track(logs: String?, callback: TrackCallback?, timeout: Long = 10 * 1000): EventTracker {
        if (logs.isNullOrEmpty()) {
            return this
        }
        callback?.apply {
            LogQueue.appendLog(logs, this, timeout)
        }
        return this
    }

    fun report(callback: TrackCallback?) {
        callback?.apply {
            LogQueue.finishLog(this)
        }
    }

    fun reportWithCode(errorCode: Int, callback: TrackCallback?) {
        callback?.apply {
            LogQueue.flushWithError(errorCode, this)
        }
    }

}
