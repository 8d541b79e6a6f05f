package unnamed

import android.os.Bundle

/**
 * Base of the social login and share handlers that SocialRegistry holds. send keeps the caller's
 * callback (read back through callback while the request runs), asks isAvailable whether the
 * platform can take the request (a handler that cannot reports the failure itself), and then hands
 * the request to share.
 */
abstract class BaseChartModel<T : BaseValueHolder?> : BundleSender {
    var callback: Callback2<Bundle>? = null

    override fun send(data: BaseValueHolder, callback: Callback2<Bundle>?) {
        this.callback = callback
        if (!isAvailable(callback)) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        share(data as T)
    }

    open fun isAvailable(callback: Callback2<Bundle>?): Boolean = true

    abstract fun share(data: T)
}
