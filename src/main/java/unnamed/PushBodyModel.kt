package unnamed

import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.gms.dto.PushResponse
import com.zenvivo.android.b2c.gms.log.HXGMSLog

class PushBodyModel : PushInfo() {
    var parsedModels: List<PushItem>? = null
        private set

    override var pushDataList: List<PushResponse.PushData>?
        get() = super.pushDataList
        set(value) {
            // Setting the raw list also reparses each item's data into parsedModels. A parse
            // failure is logged and leaves parsedModels null, and so does a null list.
            super.pushDataList = value
            val json1 = value?.map { it.data }?.toJsonString()
            val type = object : TypeToken<List<PushItem>>() {}.type
            val result: List<PushItem>? = try {
                ApiRequestBuilder.getGson().fromJson<List<PushItem>>(json1, type)
            } catch (e: Exception) {
                HXGMSLog.get()
                    .e("GmsBaseBodyModel", "jsonStrToModel, json={}, e={}", json1, e)
                null
            }
            parsedModels = result
        }
}
