package unnamed

import android.os.Bundle

/**
 * Callback that forwards results to the wrapped callback, if any.
 */
internal class ForwardingCallback(private var callback: Callback2<Bundle>?) : Callback2<Bundle> {
    /**
     * A null wrapped callback makes both results do nothing; nothing is thrown.
     */
    override fun onSucceed(result: Bundle) {
        callback?.onSucceed(result)
    }

    override fun onFailed(code: Int, message: String) {
        callback?.onFailed(code, message)
    }
}
