/*
 * Router-registered factory that builds indicator query clients for a frame. obtainClient turns
 * the frame id plus an optional builder block into FrameOptions, wraps a QueryClient in
 * AggregatedIndicatorQueryClient, then SecuritiesQueryClient, then DelegatingQueryClient, and
 * returns that outermost layer. Data source classes are looked up once, but each client gets its
 * own instances.
 */
package com.evtanix.android.biz_securities_indicator_fetcher

import com.evtanix.android.biz_securities_indicator_fetcher.base.cache.TableDataCacheManager
import com.sankuai.waimai.router.annotation.RouterService
import unnamed.AggregatedIndicatorQueryClient
import unnamed.DelegatingQueryClient
import unnamed.FrameClientFactory
import unnamed.FrameOptions
import unnamed.IndexedHolder
import unnamed.IndicatorQueryApi
import unnamed.NoOpMarker
import unnamed.QueryClient
import unnamed.QueryDataSource
import unnamed.ServiceLocator

@RouterService
internal class IndicatorDataServiceImpl : FrameClientFactory {

    /**
     * Resolved on the first obtainClient call and reused by every later one.
     */
    private val dataSourcesList by lazy {
        ServiceLocator.getServiceClasses(QueryDataSource::class.java)
    }

    fun loadCacheData() {
        TableDataCacheManager.loadDataFromCache()
    }

    fun obtainIndicatorFactory(): IndexedHolder {
        return NoOpMarker()
    }

    override fun obtainClient(frameId: Int, block: (FrameOptions.Builder.() -> Unit)?): IndicatorQueryApi {
        val frameOptions = FrameOptions.Builder(frameId).apply { block?.invoke(this) }.build()
        return SecuritiesQueryClient(
            frameId = frameId,
            rawClient = AggregatedIndicatorQueryClient(
                rawClient = QueryClient(
                    frameId = frameId,
                    dataSourceList = dataSourcesList.map { it.newInstance() },
                    config = frameOptions
                )
            )
        ).let {
            DelegatingQueryClient(rawClient = it)
        }
    }
}
