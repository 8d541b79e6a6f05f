/*
 * Turns a response body into one LiveQuoteSnapshot held in result, taking the first quote of the
 * parsed QuoteListSnapshot. When ApiEndpointConfig.isDebugEnabled is set, the whole body goes
 * through Gson as the wrapper type. Otherwise only the data object is extracted and parsed with
 * QuoteListSnapshot.fromJson.
 */
package unnamed

import com.google.gson.JsonSyntaxException
import com.zenvivo.android.b2c.gms.constant.ErrorCode
import com.zenvivo.android.b2c.gms.log.HXGMSLog
import org.json.JSONObject

class GmsBodyModel : ApiResult() {
    var result: LiveQuoteSnapshot? = null

    override fun onBodyReceived(head: String?, body: String) {
        var quoteListSnapshot: QuoteListSnapshot? = null
        if (ApiEndpointConfig.isDebugEnabled) {
            val type = BodyTypeToken().type
            // Malformed JSON becomes a wrapper with code -5, and any other exception becomes one
            // with code -4. Both wrappers pass null as data, so result ends up null and no
            // exception leaves this method.
            val responseWrapper: GmsResponse<QuoteListSnapshot> = try {
                ApiRequestBuilder.getGson().fromJson(body, type)
            } catch (e: JsonSyntaxException) {
                HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
                GmsResponse(-5, null, ErrorCode.getErrorCodeDesc(-5))
            } catch (e: Exception) {
                HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
                GmsResponse(-4, null, ErrorCode.getErrorCodeDesc(-4))
            }
            // 提取内容
            quoteListSnapshot = responseWrapper.data
        } else {
            val data: JSONObject? = parseDataObject(body)
            quoteListSnapshot = data?.let { QuoteListSnapshot.fromJson(it) }
        }

        // This call runs after either parse path, including failed ones, and before result is
        // assigned.
        markModelConvertTime()
        result = quoteListSnapshot?.getFirstQuote()
    }
}
