/*
 * Turns a response body into the first quote of a quote list. A debug flag picks the parser: Gson
 * with a generic type token, or a parsed data object handed to QuoteListSnapshot.fromJson. Either
 * way, a failed parse leaves result null.
 */
package unnamed

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.gms.constant.ErrorCode
import com.zenvivo.android.b2c.gms.log.HXGMSLog

class GmsBaseBodyModel3 : ApiResult() {
    var result: LiveQuoteSnapshot? = null
        private set
    override fun onBodyReceived(head: String?, body: String) {
        val response: QuoteListSnapshot?
        if (ApiEndpointConfig.isDebugEnabled) {
            val type = ResponseTypeToken().type
            val result: GmsResponse<QuoteListSnapshot>
            // Malformed JSON logs the body and becomes a response with code -5. Any other
            // exception becomes code -4. Both carry null data, so response ends up null.
            result = try {
                ApiRequestBuilder.getGson().fromJson(body, type)
            } catch (e: JsonSyntaxException) {
                HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
                GmsResponse(-5, null, ErrorCode.getErrorCodeDesc(-5))
            } catch (e: Exception) {
                HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
                GmsResponse(-4, null, ErrorCode.getErrorCodeDesc(-4))
            }
            response = result.data
        } else {
            val `object` = parseDataObject(body)
            // parseDataObject returning null skips conversion and leaves response null.
            response = if (`object` == null) null else QuoteListSnapshot.fromJson(`object`)
        }
        markModelConvertTime()
        // markModelConvertTime runs before this, even when parsing failed. With no response,
        // result is null and no quote is read.
        result = if (response == null) null else response.getFirstQuote()
    }

    internal class ResponseTypeToken : TypeToken<GmsResponse<QuoteListSnapshot>>()
}
