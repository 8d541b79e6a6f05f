/*
 * Base for request descriptions that can become an OkHttp request builder, an HX request builder
 * or an HX subscription request. The default conversions return null, so subclasses override only
 * the forms they support. Host and push level fall back to ApiEndpointConfig values while unset.
 * The nested builder holds the same settings and copies them onto the built object through
 * applyTo.
 */
package unnamed

import com.zenvivo.android.b2c.gms.request.HXRequest
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest
import okhttp3.Request

abstract class HXRequestBuilderBase {
    /**
     * Reading this returns ApiEndpointConfig.defaultMarketId while no host is set, and assigning
     * null restores that fallback.
     */
    @Transient
    var customHost: String? = null
        get() = field ?: ApiEndpointConfig.defaultMarketId

    /**
     * Reads ApiEndpointConfig.maxRetries while unset, so assigning null resets the value to the
     * config default.
     */
    @Transient
    var pushLevel: Int? = null
        get() = field ?: ApiEndpointConfig.maxRetries

    @Transient
    val headers = HashMap<String, String>(8)

    /**
     * Defaults are a 10 000 ms timeout here and a 3 000 ms delayMillis below; the builder uses the
     * same defaults.
     */
    @Transient
    var timeoutMillis: Int = 10 * 1000

    @Transient
    var requestMarkMetrics = ApiEndpointConfig.testMode

    @Transient
    var delayMillis = 3 * 1000L


    /**
     * Subclasses supply build. The setters return the builder so calls can be chained before build
     * or applyTo.
     */
    abstract class BaseRequestBuilder<T : HXRequestBuilderBase> {
        var customHost: String? = null
        var pushLevel: Int? = null
        val headers = HashMap<String, String>(8)
        var timeoutMillis: Int = 10 * 1000
        var requestMarkMetrics = ApiEndpointConfig.testMode
        var delayMillis = 3 * 1000L

        abstract fun build(): T

        fun setPushLevel(cusPushLevel: Int): BaseRequestBuilder<T> {
            pushLevel = cusPushLevel
            return this
        }

        fun setRequestMarkMetrics(requestMarkMetrics: Boolean): BaseRequestBuilder<T> {
            this.requestMarkMetrics = requestMarkMetrics
            return this
        }

        /**
         * Copies every builder setting. The headers replace the target's instead of merging. A
         * null pushLevel or customHost makes the target fall back to the provider defaults.
         */
        fun applyTo(t: T): T {
            t.also {
                it.pushLevel = this.pushLevel
                it.headers.clear()
                it.headers.putAll(this.headers)
                it.requestMarkMetrics = this.requestMarkMetrics
                it.timeoutMillis = this.timeoutMillis
                it.customHost = this.customHost
                it.delayMillis = this.delayMillis
            }
            return t
        }
    }

    /**
     * Returning null tells callers that this request has no HTTP form.
     */
    open fun buildOkHttpRequest(): Request.Builder? {
        return null
    }

    open fun buildHxRequest(): HXRequest.Builder? {
        return null
    }

    open fun toGmsSubscribeRequest(isAdd: Boolean = true): HXSubRequest? {
        return null
    }
}
