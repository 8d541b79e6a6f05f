/*
 * Turns a response body into a list of quote items in one of two ways. In debug mode, Gson parses
 * a whole GmsResponse and its data is kept. Otherwise, the data object is extracted and parsed
 * with KlineData3.parse. Gson failures are logged and replaced by a response built with code -5
 * for syntax errors or -4 for any other exception.
 */
package unnamed

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.gms.constant.ErrorCode
import com.zenvivo.android.b2c.gms.log.HXGMSLog

class GmsBaseBodyModel2 : ApiResult() {
    /**
     * The subclass captures the full generic type, so Gson can build the nested response type.
     */
    class ResponseTypeToken : TypeToken<GmsResponse<KlineData3>>()

    var items: List<KlineDataModel>? = null
    override fun onBodyReceived(headerJson: String?, bodyJson: String) {
        val result = if (ApiEndpointConfig.isDebugEnabled) {
            val type = ResponseTypeToken().type
            val model: GmsResponse<KlineData3> = try {
                ApiRequestBuilder.getGson().fromJson(bodyJson, type)
            } catch (e: JsonSyntaxException) {
                HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", bodyJson, e)
                GmsResponse(-5, null, ErrorCode.getErrorCodeDesc(-5))
            } catch (e: Exception) {
                HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", bodyJson, e)
                GmsResponse(-4, null, ErrorCode.getErrorCodeDesc(-4))
            }
            model.data
        } else {
            parseDataObject(bodyJson)?.let {
                KlineData3.parse(jsonObject = it)
            }
        }
        markModelConvertTime()
        // A null result from either path leaves items null.
        items = result?.toQuoteList()
    }
}
