/*
 * Turns an OkHttp response into its business payload string. Transport failures and an empty body
 * raise HttpException, an unparseable body raises IllegalStateException, and a non-zero
 * status_code raises BusinessException.
 */
package unnamed

import com.evtanix.android.biz_securities_indicator_fetcher.base.BusinessException
import com.evtanix.android.biz_watchlist_group_data_provider.base.HttpException
import okhttp3.Response
import org.json.JSONObject

// 用于解析业务状态, 并将业务错误转换为异常抛出.
@Throws(BusinessException::class, HttpException::class)
fun parseResponse(res: Response): String {
    if (!res.isSuccessful) {
        throw HttpException(res.message, res.code)
    }

    if (res.body == null) {
        throw HttpException("request body is empty.", res.code)
    }

    val statusCode: Int
    val statusMessage: String
    val businessData: String

    try {
        val json = JSONObject(res.body!!.string())
        // A missing status_code becomes -99999, which is non-zero and so is reported as a business
        // error.
        statusCode = json.optInt("status_code", -99999)
        statusMessage = json.optString("status_msg", "")
        businessData = json.optString("data")
    } catch (e: Exception) {
        throw IllegalStateException("can not parse business state.", e)
    }

    if (statusCode != 0) {
        throw BusinessException(statusMessage, statusCode)
    }

    return businessData
}
