package unnamed

/**
 * Thread helpers in the forms the Kotlin pages use; the work runs on the same main handler and
 * background pool as [ThreadUtils2].
 */
object ThreadUtils {

    /** Runs inline when already on the main thread, else posts it there. */
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        ThreadUtils2.runOnUiThread(runnable)
    }

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        ThreadUtils2.runOnUiThread(runnable)
    }

    @JvmStatic
    fun runOnMain(runnable: Runnable) {
        ThreadUtils2.runOnUiThread(runnable)
    }

    @JvmStatic
    fun runOnUi(runnable: Runnable) {
        ThreadUtils2.runOnUiThread(runnable)
    }

    /** Always queued on the main thread. */
    @JvmStatic
    fun post(runnable: Runnable) {
        ThreadUtils2.post(runnable)
    }

    @JvmStatic
    fun postToMainThread(runnable: Runnable) {
        ThreadUtils2.post(runnable)
    }

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        ThreadUtils2.postDelayed(runnable, delayMillis)
    }

    /** Runs on a pooled background thread. */
    @JvmStatic
    fun execute(runnable: Runnable) {
        ThreadUtils2.runInBackground(runnable)
    }

    @JvmStatic
    fun io(runnable: Runnable) {
        ThreadUtils2.runInBackground(runnable)
    }

    @JvmStatic
    fun postToThreadPoolStart(runnable: Runnable) {
        ThreadUtils2.runInBackground(runnable)
    }

    @JvmStatic
    fun runOnWorkerThread(runnable: Runnable) {
        ThreadUtils2.runInBackground(runnable)
    }
}
