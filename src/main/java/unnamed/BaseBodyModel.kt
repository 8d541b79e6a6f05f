/*
 * Parses a response body into a CodesDataModel and stores it in dataModel. When debugging is
 * enabled, Gson reads the whole body as a GmsResponse envelope, and parse failures are logged and
 * replaced by an error envelope with no data. Otherwise only the data object is pulled out and
 * parsed on its own.
 */
package unnamed

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.gms.constant.ErrorCode
import com.zenvivo.android.b2c.gms.log.HXGMSLog

class BaseBodyModel @JvmOverloads constructor(
    var dataModel: CodesDataModel? = null
) : ApiResult() {

    override fun onBodyReceived(url: String?, body: String) {
        var bodyModel: GmsResponse<CodesDataModel>? = null
        dataModel = if (ApiEndpointConfig.isDebugEnabled) {
            val type = ResponseTypeToken().type
            try {
                bodyModel = ApiRequestBuilder.getGson().fromJson(
                    body, type
                ) as GmsResponse<CodesDataModel>
            } catch (e: JsonSyntaxException) {
                HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
                // A malformed JSON body maps to code -5, with the description from ErrorCode. The
                // payload is null, so dataModel ends up null.
                bodyModel = GmsResponse<CodesDataModel>(
                    -5, null,
                    ErrorCode.getErrorCodeDesc(-5)
                )
            } catch (e: Exception) {
                HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
                // Any other parse failure maps to code -4 in the same way.
                bodyModel = GmsResponse<CodesDataModel>(
                    -4, null,
                    ErrorCode.getErrorCodeDesc(-4)
                )
            }
            bodyModel.data
        } else {
            val dataJson = parseDataObject(body)
            // A body without a data object leaves dataModel null.
            if (dataJson == null) null else CodesDataModel.parseFromJson(dataJson)
        }
    }

    /**
     * The subclass captures the full generic type so Gson can rebuild the nested type argument at
     * runtime.
     */
    class ResponseTypeToken : TypeToken<GmsResponse<CodesDataModel>>()

}
