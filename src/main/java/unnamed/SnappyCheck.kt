/*
 * Checks the compression library's version lazily on first access, logs errors, and caches the
 * result for isVersionValid.
 */
package unnamed

import android.util.Log

object SnappyCheck {
    private const val TAG = "SnappyCheck"
    private var versionValid = false
    private var initialized = false

    @Synchronized
    private fun runCheck() {
        try {
            if ("unknown" == CompressUtils2.getVersion()) {
                Logger15.logError("SnappyError", "version unknown!", null)
                Logger10.log(
                    TAG,
                    "check: version unknown!"
                )
            }
            // This is set even when the version is "unknown"; only a thrown error leaves it false.
            versionValid = true
        } catch (e: Throwable) {
            Logger15.logError("SnappyError", Log.getStackTraceString(e), null)
            Logger10.log(TAG, "check: version unknown!")
        }
        // Marked done after either outcome, so a failed check is not run again.
        initialized = true
    }

    val isVersionValid: Boolean
        get() {
            if (!initialized) {
                runCheck()
            }
            return versionValid
        }
}
