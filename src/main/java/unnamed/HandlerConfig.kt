/*
 * Supplies a Handler, with the retry count and timeout defaulting to zero.
 */
package unnamed

import android.os.Handler

interface HandlerConfig {

    fun getHandler(): Handler

    fun getRetryCount(): Int {
        return 0
    }

    fun getTimeoutMillis(): Long {
        return 0L
    }
}
