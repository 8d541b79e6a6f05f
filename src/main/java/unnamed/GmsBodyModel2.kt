/*
 * Turns a received response body into the SortModel that getSortModel later returns. In debug mode
 * Gson reads the whole body as a GmsResponse and its data is taken. Otherwise parseDataObject
 * extracts the data part and OriginSortModel.fromJson builds it. In both paths buildSortedData
 * produces the stored model.
 */
package unnamed

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.gms.constant.ErrorCode
import com.zenvivo.android.b2c.gms.log.HXGMSLog

class GmsBodyModel2 : ApiResult() {
    private var responseModel: SortModel? = null

    override fun onBodyReceived(head: String?, body: String) {
        val originModel = if (ApiEndpointConfig.isDebugEnabled) {
            val responseType = object : TypeToken<GmsResponse<OriginSortModel?>>() {}.getType()
            // A JSON syntax error maps to status -5 and any other exception to -4, each with null
            // data, so responseModel ends up null.
            val responseModel: GmsResponse<OriginSortModel?> = try {
                GsonCache.getGson().fromJson<GmsResponse<OriginSortModel?>>(body, responseType)
            } catch (e: JsonSyntaxException) {
                HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
                GmsResponse<OriginSortModel?>(
                    statusCode = -5,
                    data = null,
                    statusMsg = ErrorCode.getErrorCodeDesc(-5)
                )
            } catch (e: Exception) {
                HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
                GmsResponse<OriginSortModel?>(
                    statusCode = -4,
                    data = null,
                    statusMsg = ErrorCode.getErrorCodeDesc(-4)
                )
            }
            responseModel.data
        } else {
            parseDataObject(body)?.let { OriginSortModel.fromJson(it) }
        }
        markModelConvertTime()
        responseModel = originModel?.buildSortedData()
    }

    fun getSortModel(): SortModel? {
        return responseModel
    }

}
