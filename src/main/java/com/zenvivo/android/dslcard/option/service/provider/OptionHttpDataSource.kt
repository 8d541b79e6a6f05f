/*
 * Serves indicator queries over HTTP for option data and is exposed through the @RouterService
 * annotation. query launches on the default dispatcher, calls fetchIndicators with the requested
 * securities and query ids, and turns the response into TableData. Securities that
 * Security.createOrNull rejects are dropped, and values whose index id matches no requested query
 * id are skipped. iv and premium values are scaled by 100 before being stored as strings. Both a
 * failed result and a thrown exception go to onError with code 40.
 */
package com.zenvivo.android.dslcard.option.service.provider

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher_model.CellValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import com.evtanix.android.biz_securities_indicator_fetcher_model.SecurityValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData
import com.sankuai.waimai.router.annotation.RouterService
import unnamed.DispatcherProvider
import unnamed.EmptyCoroutineScope
import unnamed.OptionFields
import unnamed.QueryDataSource
import unnamed.TableDataCallback
import unnamed.fetchIndicators
import unnamed.launch

@RouterService
class OptionHttpDataSource : QueryDataSource {

    override fun getName(): String = NAME
    /**
     * Returns at once; the result arrives later through onCallBack on the dispatcher's thread.
     */
    override fun query(queryParam: QueryParam, onCallBack: TableDataCallback) {
        EmptyCoroutineScope.launch(DispatcherProvider.defaultDispatcher) {
            try {
                fetchIndicators(
                    queryParam.securities,
                    queryParam.indicators.map { it.queryId }
                ).onSuccess { response ->
                    // 按 queryId 建立指标索引
                    val indicators: Map<String, Indicator> = queryParam.indicators.associateBy {
                        // Duplicate query ids keep the last indicator, as associateBy overwrites
                        // earlier keys.
                        it.queryId
                    }
                    onCallBack.onDataReceived(
                        TableData(
                            response.dataList.mapNotNull { securityData ->
                                val security = Security.createOrNull(
                                    securityData.code,
                                    securityData.market
                                ) ?: return@mapNotNull null
                                // Filtering first guarantees the lookups below find an indicator,
                                // so the non-null assertions hold.
                                val values = securityData.value.filter {
                                    indicators[it.indexId] != null
                                }.associate {
                                    // For example an iv of 0.25 is stored as the string of 25.0,
                                    // while other fields keep their value as received.
                                    if (OptionFields.iv.indexId == it.indexId || OptionFields.premium.indexId == it.indexId) {
                                        // iv和权利金的倍数是100
                                        val value = it.value * 100
                                        indicators[it.indexId]!! to CellValue.FACTORY.newStringValue(value.toString())
                                    } else {
                                        indicators[it.indexId]!! to CellValue.FACTORY.newStringValue(it.value.toString())
                                    }
                                }
                                SecurityValue(security, values)
                            }
                        )
                    )
                }.onFailure {
                    // A failure without a message reports an empty string.
                    onCallBack.onError(40, it.message.orEmpty())
                }
            } catch (e: Exception) {
                // Exceptions thrown while fetching or mapping report the full stack trace text
                // rather than just the message.
                onCallBack.onError(40, e.stackTraceToString())
            }
        }
    }

    override fun cancel() {
    }

    companion object {
        const val NAME = "OptionHttpDataSource"
    }
}
