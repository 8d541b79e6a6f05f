/*
 * Turns OkHttp responses and exceptions into one callback map with errorMsg, errorCode and data. A
 * response always gives success with code 0, whatever its HTTP status; data then holds the request
 * id, status code, headers and body text. A BusinessException that carries an error response goes
 * through the same path. Any other exception gives code -1 with its message and a bare object as
 * data.
 */
package unnamed

import com.alrivia.lib_http.work.BusinessException
import com.alrivia.lib_http.work.HttpClientCustomer
import okhttp3.Response

object ResponseCallbackHelper {
    /**
     * 成功码
     */
    const val SUCCESS_CODE = 0
    /**
     * 请求ID
     */
    const val KEY_REQUEST_ID = "requestId"
    /**
     * HTTP状态码
     */
    const val KEY_STATUS_CODE = "statusCode"
    /**
     * 响应的内容值
     */
    const val KEY_RESPONSE_DATA = "responseData"
    /**
     * 响应头字段
     */
    const val KEY_HEADERS = "headers"
    /**
     * 成功值
     */
    const val VALUE_SUCCESS = "success"
    /**
     * 失败值
     */
    const val VALUE_FAILED = "failed"

    /**
     * 错误码（当errorMsg非 [VALUE_SUCCESS] 时使用该值，标明失败）
     */
    const val ERROR_CODE: Int = -1

    /**
     * 处理异常
     *
     * @param exception 异常
     * @param requestId 请求的ID，可用于业务层处理逻辑区分
     * @param callBack 回调
     */
    fun handleException(exception: Exception, requestId: String?, callBack: (Map<String, Any?>) -> Unit) {
        if (exception is BusinessException && exception.errorResponse != null) {
            // A business error with a response therefore reaches the caller as success code 0,
            // with the real HTTP status inside data.
            handleResponse(exception.errorResponse!!, requestId, callBack)
            return
        }
        // errorMsg is null when the exception has no message.
        callBack(
            mapOf(
                "errorMsg" to exception.message,
                "errorCode" to ERROR_CODE,
                "data" to Object(),
            )
        )
    }

    /**
     * 处理响应
     *
     * @param response HTTP响应
     * @param requestId 请求的ID，可用于业务层处理逻辑区分
     * @param callBack 回调
     */
    fun handleResponse(response: Response, requestId: String?, callBack: (Map<String, Any?>) -> Unit) {
        // 响应体的内容
        val responseContent = with(HttpClientCustomer) { response.bodyStr() }
        val headerDic = response.headers
        val statusCode = response.code
        //header 将取出的值传入result的Map
        val header = mutableMapOf<String, String>()
        // When a header name repeats, only its last value is kept, because each value overwrites
        // the map entry.
        for (i in 0 until headerDic.size) {
            val name = headerDic.name(i)
            header[name] = headerDic.value(i)
        }
        val result = mapOf(
            KEY_REQUEST_ID to requestId,
            KEY_STATUS_CODE to statusCode,
            KEY_HEADERS to header,
            KEY_RESPONSE_DATA to responseContent
        )
        callBack(
            mapOf(
                "errorMsg" to VALUE_SUCCESS,
                "errorCode" to SUCCESS_CODE,
                "data" to result,
            )
        )
    }
}
