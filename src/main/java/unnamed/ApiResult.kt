/*
 * Holds a call's outcome as a status code, message and raw head and body strings, filled in place
 * by fail or succeed, which each return the same object. When setRequest has attached a request,
 * both paths stamp its response time before writing fields and its parse time after.
 */
package unnamed

import com.zenvivo.android.b2c.gms.dto.HXGMSMetrics
import com.zenvivo.android.b2c.gms.request.HXRequest

open class ApiResult(statusCode: Int? = null, message: String? = null, head: String? = null, body: String? = null) {
    private var request: HXRequest? = null
    var statusCode = statusCode
    var message = message
    var head = head
    var body = body
    /**
     * Zero is the only success code, and succeed is what writes it.
     */
    val isSuccess
        get() = statusCode == 0

    fun fail(statusCode: Int, message: String): ApiResult {
        request?.markDataCenterResponseTime()
        this.statusCode = statusCode
        this.message = message
        request?.markDataCenterParseTime()
        return this
    }

    fun succeed(head: String?, body: String): ApiResult {
        request?.markDataCenterResponseTime()
        statusCode = 0
        message = "succ"
        this.head = head
        this.body = body
        // The subclass hook runs only for a non-empty body and before the parse mark, so its work
        // is counted in parse time.
        if (isSuccess && body.isNotEmpty())
            onBodyReceived(head, body)
        request?.markDataCenterParseTime()
        return this
    }

    open fun onBodyReceived(head: String?, body: String) {}

    fun markModelConvertTime() {
        request?.markDataCenterModelConvertTime()
    }

    fun setRequest(request: HXRequest?) {
        this.request = request
    }

    val metrics: HXGMSMetrics?
        get() = request?.hxgmsMetrics
}
