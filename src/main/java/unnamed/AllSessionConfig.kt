/*
 * Picks a session ID by API name and market: the first API entry whose list contains the name
 * wins, and a null or empty name or no match falls back to the default config.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class AllSessionConfig(
        @SerializedName("defaultSessionConfig") private var defaultSessionConfig: SessionConfig,
        @SerializedName("apiSessionConfig") private var apiSessionConfig: List<ApiSessionConfig>?,
) {
    operator fun get(apiName: String?, marketId: String?): String {
        return if (apiName.isNullOrEmpty()) {
            defaultSessionConfig // apiName为空则取默认sessionId
        } else {
            // 根据请求API获取对应的SessionConfig
            // 未匹配到或没有数据时，取默认sessionId
            (apiSessionConfig?.find {
                // Entries are searched in list order, so a name listed twice resolves to its
                // earlier entry.
                it.apiList.contains(apiName)
            }?.sessionConfig ?: defaultSessionConfig)
        }.getSessionIdForMarket(marketId) // 取默认sessionId或API专属sessionId中，对应market的sessionId
    }
}
