/*
 * Functional callback for a result code, type, message and extra, intended for the main thread.
 */
package unnamed

import androidx.annotation.MainThread

fun interface ResultCallback8 {
    @MainThread
    fun onResult(code: Int, type: Int, message: String?, extra: String?)
}
