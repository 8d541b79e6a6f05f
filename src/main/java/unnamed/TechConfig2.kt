/*
 * Parses a response body into indicator chart data stored in items. When ApiEndpointConfig debug
 * is enabled, Gson reads the body as a GmsResponse of TechBean; otherwise its data object goes
 * through TechBean.parse. Either path can end in null. After parsing, the convert time is marked
 * and items is set from toPlotCards, or to null.
 */
package unnamed

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.gms.constant.ErrorCode
import com.zenvivo.android.b2c.gms.log.HXGMSLog

class TechConfig2 : ApiResult() {

    override fun onBodyReceived(head: String?, body: String) {
        val response = if (ApiEndpointConfig.isDebugEnabled) {
            val type = object : TypeToken<GmsResponse<TechBean>>() {}.type
            // A JSON syntax error becomes code -5 and any other failure becomes -4, both with null
            // data, so items ends up null instead of the call throwing. JsonSyntaxException is
            // caught first because the Exception clause would also match it.
            val result: GmsResponse<TechBean> = try {
                ApiRequestBuilder.getGson().fromJson(body, type)
            } catch (e: JsonSyntaxException) {
                HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
                GmsResponse(-5, null, ErrorCode.getErrorCodeDesc(-5))
            } catch (e: Exception) {
                HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
                GmsResponse(-4, null, ErrorCode.getErrorCodeDesc(-4))
            }
            result.data
        } else {
            // A body with no data object yields null.
            val root = parseDataObject(body)
            if (root != null) {
                TechBean.parse(root)
            } else {
                null
            }
        }
        markModelConvertTime()
        items = response?.toPlotCards()
    }

    var items: List<KlineIndicatorDataModel>? = null
}
