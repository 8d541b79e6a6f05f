package unnamed

import android.util.Log

/**
 * Log of the face check's camera pipeline (frame rotation timings and the like), to logcat.
 */
class CameraLogger private constructor() {

    fun logInfo(msg: String) {
        Log.i(TAG, msg)
    }

    companion object {
        private const val TAG = "CameraLogger"

        @JvmStatic
        val instance: CameraLogger = CameraLogger()
    }
}
