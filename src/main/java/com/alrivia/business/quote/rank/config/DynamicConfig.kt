/*
 * Holds the server-supplied ranking headers and merges them into a column list.
 * requestDynamicConfig fetches them, and on success loadConfig replaces the cached list.
 * mergeHeaders reads that cache only when the RankConfig turns dynamic headers on. Until a
 * response arrives the cache is empty, so merges keep the static order.
 */
package com.alrivia.business.quote.rank.config

import com.alrivia.business.quote.rank.repo.http.RankHttpService
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import unnamed.Logger18

/**
 *  排行榜动态表头配置.
 */
object DynamicConfig {
    private val logger = Logger18.ofDefault()
    const val TAG = "DynamicConfig"
    const val DYNAMIC_HEADER = 1
    private var dynamicHeaders: List<DynamicHeader> = emptyList()

    internal fun loadConfig(wrapper: DynamicWrapper) {
        try {
            dynamicHeaders = wrapper.LHStockListDynamicHeader
            logger.i(TAG, "$wrapper")
        } catch (e: Exception) {
            logger.e(TAG, "loadConfig failed:$wrapper", e)
        }

    }

    /**
     * 合并静态配置&服务端配置.
     */
    fun mergeHeaders(ori: MutableList<TitleBean>, config: RankConfig?): List<TitleBean> {
        try {
            val allHeaders = mutableListOf<TitleBean>()
            val dynamics = mutableListOf<TitleBean>()
            // Each column is rebuilt from its id as a fresh TitleBean, so the changes below never
            // touch ori; ids that getTitleBean does not know become TitleBean.ofDefault().
            val convert = ori.map { RankConfigManager.getTitleBean(it.columnId) ?: TitleBean.ofDefault() }
            allHeaders.addAll(convert)
            config ?: return allHeaders
            var dynamicConfig = if (config.isLoadDynamicHeader == DYNAMIC_HEADER) {
                //开启了动态表头
                dynamicHeaders
            } else emptyList<DynamicHeader>()

            // Each dynamic header takes the first column with the same id out of the list and tags
            // it with the header's url and 1-based columnIndex; headers with no matching column
            // are skipped.
            dynamicConfig.forEachIndexed { index, header ->
                allHeaders.firstOrNull { it.columnId == header.columnId }?.let { title ->
                    title.url = header.url.url
                    title.index = header.columnIndex
                    dynamics.add(title)
                    allHeaders.remove(title)
                }
            }

            // Reinsertion runs in config order, e.g. [8, 9, 10] with header 10 at index 1 becomes
            // [8, 9] then [10, 8, 9]; an index of 0 or above size+1 throws, and the catch returns
            // ori.
            dynamics.forEach { header ->
                allHeaders.add(header.index - 1, header)
            }

            // sortId is a string, so it is compared with the decimal text of each column id.
            allHeaders.forEach {
                if (it.columnId.toString() == config.sortId) {
                    it.direct = config.direct()
                }
            }
            return allHeaders
        } catch (e: Exception) {
            logger.e(TAG, "mergeHeaders failed", e)
            return ori
        }
    }

    /**
     * 请求排行榜动态配置.
     */
    fun requestDynamicConfig(){
        val queryMap = mutableMapOf("key" to "LHStockListDynamicHeader")
        Api.getApiService(RankHttpService::class.java)
            .getDynamicConfig(queryMap)
            .compose(RxHelper.handleThsResult())
            .subscribe(object : RxSubscribe<DynamicWrapper>(false) {
                // A failed request only logs, and the cached headers stay as they were.
                override fun error(e: ExceptionWrapper) {
                    logger.i(TAG,"error $e")
                }


                override fun next(responseSource: DynamicWrapper) {
                    loadConfig(responseSource)
                }
            })
    }
}
