package unnamed

import android.util.Log

object FaceBioLogger {
    /** The same object, for callers that reach it as FaceBioLogger.instance. */
    @JvmField
    val instance: FaceBioLogger = this

    private const val TAG = "Face-Bio-Assay"

    /**
     * Off by default; while false, both log methods drop every message.
     */
    var enabled = false

    fun logInfo(msg: String) {
        if (!enabled) return
        Log.i(TAG, msg)
    }

    fun logError(msg: String) {
        if (!enabled) return
        Log.e(TAG, msg)
    }
}
