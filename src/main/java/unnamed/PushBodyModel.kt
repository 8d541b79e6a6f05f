/*
 * After the superclass has stored the raw push list, setPushDataList gathers each item's data into
 * one JSON array and parses it with Gson into TradeHoursSubscribeData. If parsing throws, the
 * error is logged and parsedModels is set to null. The result is only written here.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.gms.dto.PushResponse
import com.zenvivo.android.b2c.gms.log.HXGMSLog

class PushBodyModel : PushInfo() {
    var parsedModels: List<TradeHoursSubscribeData>? = null
        private set

    override fun setPushDataList(pushDataList: List<PushResponse.PushData>?) {
        super.setPushDataList(pushDataList)
        // A null push list gives a null JSON string here, and the parse then yields null.
        val json1 = pushDataList?.map { it.data }?.toJsonString()
        val type = object : TypeToken<List<TradeHoursSubscribeData>>() {}.type
        val result: List<TradeHoursSubscribeData>? = try {
            ApiRequestBuilder.getGson().fromJson<List<TradeHoursSubscribeData>>(json1, type)
        } catch (e: Exception) {
            HXGMSLog.get()
                .e("GmsBaseBodyModel", "jsonStrToModel, json={}, e={}", json1, e)
            null
        }
        parsedModels = result
    }
}
