package unnamed

import com.google.gson.reflect.TypeToken
import com.zenvivo.android.b2c.gms.log.HXGMSLog

object ApiEndpointConfig {
    // 基础域名配置
    var baseUrl = "https://api.example/"
    var debugEnabled: Boolean = false
        private set
    var maxRetries: Int = 3
        private set
    var defaultMarketId: String = "us_hq"
        private set
    private var apiConfig: AllSessionConfig? = null
    var testMode: Boolean = false
        private set


    /**
     *  按接口名和市场取会话配置，未加载配置时返回默认市场标识
     */
    fun buildApiUrl(apiName: String? = null, marketId: String? = null): String {
        // Falls back to defaultMarketId when no config is loaded or the lookup returns null.
        return apiConfig?.get(apiName, marketId) ?: defaultMarketId
    }

    fun loadApiConfig(
        allSessionConfigJsonStr: String,
    ) {
        val listType = object : TypeToken<AllSessionConfig>() {}.type
        var o: AllSessionConfig? = null
        // A parse failure is logged and leaves apiConfig null. A bad string therefore also clears
        // any earlier config.
        try {
            o = ApiRequestBuilder.getGson().fromJson(allSessionConfigJsonStr, listType)
        } catch (e: Exception) {
            HXGMSLog.get().e("GmsBaseBodyModel", "jsonStrToModel, json={}, e={}", allSessionConfigJsonStr, e)
        }
        apiConfig = o
    }


}
