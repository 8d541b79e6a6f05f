/*
 * Parses a response body into a GmsResponse holding a map, keeps its data and reports any
 * non-success status through fail. Parse errors become a failed response built here, so fail still
 * runs for them.
 */
package unnamed

import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.gms.constant.ErrorCode
import com.zenvivo.android.b2c.gms.log.HXGMSLog

class GmsBaseBodyModel : ApiResult() {

    var data: Map<String, Any>? = null

    override fun onBodyReceived(head: String?, body: String) {
        val type = object : TypeToken<GmsResponse<Map<String, Any>>>() {}.type
        // A JsonSyntaxException becomes code -5 and any other exception code -4, each with the
        // description ErrorCode gives, and both are logged together with the body.
        val gmsModel: GmsResponse<Map<String, Any>> = try {
            ApiRequestBuilder.getGson().fromJson(body, type)
        } catch (e: JsonSyntaxException) {
            HXGMSLog.get()
                .e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
            GmsResponse(
                -5,
                null,
                ErrorCode.getErrorCodeDesc(-5)
            )
        } catch (e: Exception) {
            HXGMSLog.get()
                .e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
            GmsResponse(
                -4,
                null,
                ErrorCode.getErrorCodeDesc(-4)
            )
        }
        gmsModel.apply {
            this@GmsBaseBodyModel.data = this.data
            if (!isSuccess) {
                // For example, status_code 3 gives fail(3, status_msg), and a missing status_code
                // gives fail(-1, "") because isSuccess needs exactly 0.
                fail(statusCode ?: -1, statusMsg ?: "")
            }
        }
    }
}

data class GmsResponse<T>(
    @SerializedName("status_code")
    var statusCode: Int? = null,
    @SerializedName("data")
    var data: T? = null,
    @SerializedName("status_msg")
    var statusMsg: String? = null
) {
    val isSuccess: Boolean
        get() = statusCode != null && statusCode == 0

}
