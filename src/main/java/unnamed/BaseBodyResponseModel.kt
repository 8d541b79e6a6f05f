/*
 * Parses a response body with the shared Gson into a generic response wrapper and keeps only the
 * first quote of its data as `result`. A parse failure becomes an error response with no data, so
 * `result` ends up null. `markModelConvertTime` is called on every path, after parsing.
 */
package unnamed

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.gms.constant.ErrorCode
import com.zenvivo.android.b2c.gms.log.HXGMSLog

class BaseBodyResponseModel : ApiResult() {
    /**
     * Subclassing TypeToken keeps the full nested generic type at runtime, so Gson can build the
     * wrapper with its typed data.
     */
    private class ResponseType : TypeToken<GmsResponse<RealFundFlowData?>?>()

    var result: RealFundFlowDataModel? = null
        private set

    override fun onBodyReceived(head: String?, body: String) {
        var resp: GmsResponse<RealFundFlowData?>
        try {
            resp = ApiRequestBuilder.getGson().fromJson(
                body,
                ResponseType().getType()
            )
        } catch (e: JsonSyntaxException) {
            HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
            // Syntax errors map to code -5 and any other exception maps to -4. Both use null data.
            resp = GmsResponse(
                -5,
                null,
                ErrorCode.getErrorCodeDesc(-5)
            )
        } catch (e: Exception) {
            HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
            resp = GmsResponse(
                -4,
                null,
                ErrorCode.getErrorCodeDesc(-4)
            )
        }

        val data = resp.data
        markModelConvertTime()
        // This assignment overwrites any earlier result, so a failed parse sets it back to null.
        result = data?.getFirstQuote()
    }
}
