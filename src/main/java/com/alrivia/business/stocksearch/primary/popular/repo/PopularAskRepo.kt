/*
 * Fetches the popular question list for a search scene from a URL configured under a key, and
 * parses it into PopularAskData. requestAskList switches to the default dispatcher, builds query
 * parameters through asParams, and adds extra headers from IExtHeaderService. It then executes the
 * request and parses the body. A successful response with status_code 0 becomes a list, and every
 * other outcome becomes null. The SCENE annotation restricts scene arguments to the three
 * companion constants for lint checks only.
 */
package com.alrivia.business.stocksearch.primary.popular.repo

import androidx.annotation.StringDef
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.lib_http.work.HttpEncryptManager
import com.welvevik.services.IExtHeaderService
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.DispatcherProvider
import unnamed.HttpClientProvider
import unnamed.LocaleNormalizer
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.AppContext

/**
 * 热门股票引导语的数据仓库
 */
class PopularAskRepo {
    /**
     * 自定义注解，规定 scene 的取值范围
     */
    @StringDef(SEARCH_BEFORE_SCENE, SEARCH_AFTER_SCENE, SEARCH_SCREENER_BEFORE_SCENE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class SCENE

    /**
     * Builds the query map. lang comes from the normalized current locale and traceId from
     * HttpEncryptManager. context is added only when it is non-empty, so null and "" both leave
     * the key out.
     */
    private fun asParams(userId: String?, @SCENE scene: String?, context: String?): MutableMap<String, String?> {
        val locale = AppContext.getContext().resources.configuration.locale
        val params = mutableMapOf(
            "userId" to userId,
            "scene" to scene,
            "traceId" to HttpEncryptManager.getOvseTraceId(),
            "lang" to LocaleNormalizer.normalizeLocale(locale)
        )
        if (!context.isNullOrEmpty()) {
            params["context"] = context
        }
        return params
    }

    private fun url(): String {
        return UrlManager.getInstance().getUrl("stock_search_popular_ask_url")
    }

    /**
     * Returns null when there is no response, a non-success HTTP status, a missing body, a
     * status_code other than 0, or any JSON error. An empty data array yields an empty list rather
     * than null.
     */
    suspend fun requestAskList(userId: String, @SCENE scene: String, context: String? = null): List<PopularAskData>? {
        return withContext(DispatcherProvider.defaultDispatcher) {
            val service = ServiceLocator.getService(IExtHeaderService::class.java)

            val response = HttpClientProvider.get()
                .setUrl(url())
                .params(asParams(userId, scene, context))
                .setHeaders(service.extHeaders())
                .buildRequest()
                .execute()

            Logger18.ofDefault().d(TAG, "requestAskList scene=$scene response=$response")
            Logger18.ofDefault().d(TAG, "requestAskList scene=$scene header=${response?.request?.headers}")

            // The failure branch closes the body, if one exists, before returning null.
            if (response != null && response.isSuccessful && response.body != null) {
                val json = response.body!!.string()

                Logger18.ofDefault().d(TAG, "requestAskList response.params=${response.request} message=$json")

                return@withContext runCatching {
                    val jsonObj = JSONObject(json)
                    val ask = jsonObj.optInt("status_code", -1)
                    if (ask == 0) {
                        val dataArray = jsonObj.getJSONObject("response").getJSONArray("data")
                        val ret = ArrayList<PopularAskData>(dataArray.length())
                        for (i in 0 until dataArray.length()) {
                            val data = dataArray.getJSONObject(i)
                            // Each element must contain the item_add_info object; if one lacks it,
                            // getJSONObject throws, runCatching logs the error and the whole call
                            // returns null rather than a partial list. Missing name fields become
                            // empty strings through optString.
                            val askData = PopularAskData(
                                ask = data.optString("item_name"),
                                recInfo = data.optString("rec_info"),
                                originalAsk = data.getJSONObject("item_add_info").optString("original_item_name")
                            )
                            ret.add(askData)
                        }
                        return@runCatching ret
                    }
                    // A status_code other than 0, for example -1 when the field is missing,
                    // returns null without logging an error.
                    return@runCatching null
                }.onFailure { ex ->
                    Logger18.ofDefault().e(TAG, "requestAskList failed!", ex)
                }.getOrNull()
            } else {
                Logger18.ofDefault().d(TAG, "requestAskList scene=$scene failed!")
                response?.body?.close()
                return@withContext null
            }
        }
    }

    companion object {
        private const val TAG = "PopularAskRepo"

        /**
         * 搜索框收起场景
         */
        const val SEARCH_BEFORE_SCENE = "alrivia_search_before_recommend"

        /**
         * 搜索框展开场景
         */
        const val SEARCH_AFTER_SCENE = "alrivia_search_after_recommend"

        /**
         * 选股器搜索框收起场景
         */
        const val SEARCH_SCREENER_BEFORE_SCENE = "search_before_stock_screener"
    }
}
