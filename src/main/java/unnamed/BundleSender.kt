/*
 * Contract for sending a BaseValueHolder, with the Bundle result going to an optional callback.
 */
package unnamed

import android.os.Bundle

interface BundleSender {
    fun send(data: BaseValueHolder, callback: Callback2<Bundle>?)
}
