/*
 * Parses a response body into a string map and reports a non-success status through fail. With
 * debug enabled it uses Gson and maps a syntax error to code -5 and any other exception to -4.
 * Otherwise it walks the JSON data object by hand and keeps only string values. getListingDate
 * reads listing_date from that map.
 */
package unnamed

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.gms.constant.ErrorCode
import com.zenvivo.android.b2c.gms.log.HXGMSLog
import org.json.JSONObject

class ListingDataParser : ApiResult() {
    private var listingDate: String? = null
    var data: Map<String, String>? = null

    override fun onBodyReceived(head: String?, body: String) {
        val debugEnabled = ApiEndpointConfig.isDebugEnabled
        if (debugEnabled) {
            val type = object : TypeToken<GmsResponse<Map<String, String>>?>() {}.getType()
            val bodyModel: GmsResponse<Map<String, String>> = try {
                ApiRequestBuilder.getGson().fromJson(body, type)
            } catch (e: JsonSyntaxException) {
                HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
                // The fallback response carries null data, so data becomes null after a parse
                // error.
                GmsResponse(-5, null, ErrorCode.getErrorCodeDesc(-5))
            } catch (e: Exception) {
                HXGMSLog.get().e("GmsBaseBodyModel", "fromJson, json={}, e={}", body, e)
                GmsResponse(-4, null, ErrorCode.getErrorCodeDesc(-4))
            }
            data = bodyModel.data
            // A missing status code is reported as -1 and a missing message as an empty string.
            if (!bodyModel.isSuccess) {
                fail(bodyModel.statusCode ?: -1, bodyModel.statusMsg ?: "")
            }
        } else {
            // In this branch a malformed body throws from JSONObject, and nothing here catches it.
            val json = JSONObject(body)
            val jsonObject = json.optJSONObject("data")
            var dataMap: MutableMap<String, String>? = null
            if (jsonObject != null) {
                dataMap = HashMap()
                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val value = jsonObject.get(key)
                    // Numbers, booleans and nested objects are dropped, so a listing_date sent as
                    // a number is not found.
                    if (value is String) {
                        dataMap.put(key, value)
                    }
                }
            }
            // optInt gives 0 when status_code is absent, and 0 counts as success here.
            val code = json.optInt("status_code")
            val msg = json.optString("status_msg")
            data = dataMap
            if (code != 0) {
                fail(code, msg ?: "")
            }
        }
    }

    fun getListingDate(): String? {
        // Only a non-null result stays cached. While it is null, each call reads data again, so a
        // call made before data arrives does not lock in null.
        if (listingDate == null) {
            listingDate = data?.get("listing_date")
        }
        return listingDate
    }
}
