package unnamed

import com.alrivia.lifecycle.LiveFuture
import com.zenvivo.android.b2c.falcon.FalconContext

/**
 * One falcon bridge call: built from the calling page's context and the call's parameters,
 * execute starts the work and gives its result as a future that invokeFunction observes.
 */
abstract class FalconFunction<T>(
    val falconContext: FalconContext,
    val params: Map<String, Any>
) {
    abstract fun execute(): LiveFuture<T>
}
