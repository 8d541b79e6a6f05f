/*
 * Runs a Falcon function on behalf of a callback and reports its outcome back through that same
 * callback. The function's future is observed with the context's host fragment as owner. Results
 * pass through unchanged. Exceptions become nested error models, both those thrown while starting
 * the call and those the future reports.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.alrivia.business.common.fragment.Fragments
import com.alrivia.lifecycle.LiveFuture as FutureData
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.FalconHummerContext
import com.zenvivo.android.b2c.falcon.FalconWebViewContext
import com.zenvivo.android.b2c.falcon.api.CallBackModel
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.FalconCallback

internal fun FalconCallback.invokeFunction(
    context: FalconContext,
    params: Map<String, Any>,
    funcSupplier: (FalconContext, Map<String, Any>) -> FalconFunction<*>,
) {
    try {
        // 绑定生命周期
        val fragment = context.getFragment()
        // The cast assumes execute returns a LiveFuture. Any other type throws ClassCastException,
        // which the outer catch turns into an error model.
        val future = funcSupplier.invoke(context, params).execute() as FutureData<Any>
        future.observe(fragment, object : ResultCallback5<Any> {
            override fun onResult(result: Any) {
                logger.i("Falcon", "onResult: $result")
                call(result)
            }

            override fun onException(e: Exception) {
                logger.w("Falcon", e)
                call(e.toCallBackModel())
            }
        })
    } catch (e: Exception) {
        logger.w("Falcon", e)
        call(e.buildErrorModel())
    }
}

internal val logger: Logger18
    get() = Logger18.ofDefault()

internal fun Throwable.toCallBackModel(): CallBackModel = buildErrorModel()
/**
 * Recurses down the cause chain. For example, A caused by B yields an INTERNAL_ERROR model for A
 * that wraps B's model, and B's model has no inner model.
 */
internal fun Throwable.buildErrorModel(): CallBackModel {
    val source = cause
    return if (source == null) {
        CallBackModel(ErrorInfo.INTERNAL_ERROR, message)
    } else {
        CallBackModel(ErrorInfo.INTERNAL_ERROR.errorCode, message, source.buildErrorModel())
    }
}

/**
 * A Hummer context with no host fragment throws NullPointerException. Any context other than
 * Hummer or WebView throws IllegalArgumentException. invokeFunction catches both.
 */
internal fun FalconContext.getFragment(): Fragment = when (this) {
    is FalconHummerContext -> hummerContext.hostFragment!!
    is FalconWebViewContext -> Fragments.requireFragment<Fragment>(webView)
    else -> throw IllegalArgumentException("Unknown falcon context: $this")
}
