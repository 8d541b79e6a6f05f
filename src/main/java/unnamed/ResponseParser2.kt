/*
 * Extracts the data field from an HTTP response wrapped in a JSON status envelope. A non-2xx
 * response or a missing body raises HttpException. Unparseable JSON is logged and rethrown as
 * IllegalStateException. A status_code other than 0 raises BusinessException carrying status_msg.
 */
package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider.followed_gorup.repo.BusinessException
import com.evtanix.android.biz_watchlist_group_data_provider.followed_gorup.repo.HttpException

import okhttp3.Response

import org.json.JSONObject

object ResponseParser2 {

    fun parseBody(res: Response): String {
        if (!res.isSuccessful) {
            throw HttpException(res.message, res.code)
        }
        val body = res.body ?: throw HttpException("request body is empty.", res.code)

        val code: Int
        val msg: String
        val jsonData: String
        try {
            val result = JSONObject(body.string())
            // A missing status_code defaults to -99999, which fails the zero check below.
            code = result.optInt("status_code", -99999)
            msg = result.optString("status_msg", "")
            jsonData = result.optString("data")
        } catch (e: Exception) {
            GroupDataLogger.errorWithThrowable("Requester", "RequestResult parse json error.", e)
            throw IllegalStateException("can not parse business state.", e)
        }
        if (code != 0) {
            throw BusinessException(msg, code)
        }
        return jsonData
    }
}
