package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider.base.BusinessException
import com.evtanix.android.biz_watchlist_group_data_provider.base.HttpException
import com.evtanix.android.biz_watchlist_group_data_provider.base.IllegalDataException
import okhttp3.Response
import org.json.JSONObject

/**
 * Reads a watchlist group service reply: {"status_code": 0, "status_msg": "...", "data": ...}.
 * Gives the "data" text for the caller to parse; a failed HTTP call, an empty body, an unreadable
 * reply or a non-zero status code is thrown as the group provider's own exceptions.
 */
object ResponseBodyReader {

    @Throws(BusinessException::class, HttpException::class, IllegalDataException::class)
    fun readBody(response: Response): String {
        if (!response.isSuccessful) {
            throw HttpException(response.message, response.code)
        }
        val body = response.body ?: throw HttpException("request body is empty.", response.code)
        val statusCode: Int
        val statusMsg: String
        val data: String
        try {
            val json = JSONObject(body.string())
            // A reply without status_code is not taken for a success.
            statusCode = json.optInt("status_code", -99999)
            statusMsg = json.optString("status_msg", "")
            data = json.optString("data")
        } catch (e: Exception) {
            throw IllegalDataException("can not parse business state.", e)
        }
        if (statusCode != 0) {
            throw BusinessException(statusMsg, statusCode)
        }
        return data
    }
}
