/*
 * Fetches quote snapshots for a list of securities from the GMS data provider, then keeps feeding
 * pushed updates to the same callback. query checks the parameter type and splits the indicators
 * into plain data fields and extend fields. It also stores a queryId lookup map that both the
 * snapshot parser and the push parser read. One request is built, awaited in a coroutine for the
 * first table, then submitted and subscribed for pushes. Both paths turn snapshots into
 * SecurityValue rows keyed by Indicator, and an empty result goes to onError with code 30.
 */
package com.evtanix.android.biz_securities_indicator_fetcher.gms

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher_model.CellValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.GmsExtendIndicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.GmsQueryParam
import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import com.evtanix.android.biz_securities_indicator_fetcher_model.SecurityValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData
import com.sankuai.waimai.router.annotation.RouterService

import unnamed.HXRequestBuilderBase
import unnamed.DelegatingRequestAdapter
import unnamed.EmptyCoroutineScope
import unnamed.ApiRegistry
import unnamed.ExtendField2
import unnamed.LiveQuoteSnapshot
import unnamed.ListQuoteRequest
import unnamed.ListQuoteResponse
import unnamed.PushDataHolder
import unnamed.QueryDataSource
import unnamed.RequestInfo2
import unnamed.TableDataCallback
import unnamed.FetcherLogger
import unnamed.toSecurityKey

/**
 * 描述: GMS数据源实现
 */
@RouterService
class GmsDataSource : QueryDataSource {

    companion object {
        const val NAME = "GmsDataSource"
    }

    /**
     * Replaced on each query, so push parsing uses the map from the latest query; parsing before
     * any query throws because the field is lateinit.
     */
    private lateinit var indicatorIdMap: Map<String, Indicator>
    private val dataProvider: DelegatingRequestAdapter<ListQuoteResponse, PushDataHolder> = ApiRegistry.getGmsDataProvider()
    /**
     * Set by sendSnapshotRequest and reused by sendSubscribeRequest, so the snapshot step must run
     * first or nothing is subscribed.
     */
    private var snapshotRequest: HXRequestBuilderBase? = null

    override fun getName(): String = NAME

    override fun setHttpConfig(httpConfig: RequestInfo2?) {
        super.setHttpConfig(httpConfig)
    }


    override fun query(queryParam: QueryParam, onCallBack: TableDataCallback) {
        if (queryParam is GmsQueryParam) {
            val gmsQueryParam: GmsQueryParam = queryParam
            FetcherLogger.debug(NAME, "query: gmsQueryParam: $gmsQueryParam")
            // Indicators that are not GmsExtendIndicator are sent as plain data fields;
            // GmsExtendIndicator ones are sent with their extendValue as extend fields.
            val baseIndicators =
                gmsQueryParam.indicators.filter { it !is GmsExtendIndicator }
            val gmsExtendIndicators =
                gmsQueryParam.indicators.filterIsInstance<GmsExtendIndicator>()
            // If two indicators share a queryId, associateBy keeps the last one.
            indicatorIdMap = gmsQueryParam.indicators.associateBy { it.queryId }

            queryParam.sortIndicator
            // The request is assigned before the coroutine is launched, so the subscribe call
            // right after can already see it.
            sendSnapshotRequest(gmsQueryParam, baseIndicators, gmsExtendIndicators, onCallBack)
            sendSubscribeRequest(onCallBack)
        } else {
            // Code 10 marks a parameter of the wrong type; no request is built or sent.
            onCallBack.onError(10, "queryParam is not GmsQueryParam:$queryParam")
        }
    }

    private fun sendSnapshotRequest(
        query: GmsQueryParam,
        baseIndicators: List<Indicator>,
        gmsExtendIndicators: List<GmsExtendIndicator>,
        callback: TableDataCallback
    ) {
        // openType, needOrderBook and language are set only when non-null; otherwise the builder
        // keeps whatever it already holds.
        val builder = ListQuoteRequest.ListQuoteRequestBuilder()
            .setSecurities(query.securities.map { it.toSecurityKey() })
            .setDataFields(baseIndicators.map { it.queryId })
            .setTradeClass(query.tradeClass)
            .let {
                query.openType?.let { openType -> it.setOpenType(openType) }
                it
            }
            .let {
                query.needOrderBook?.let { needOrderBook -> it.setNeedOrderBook(needOrderBook) }
                it
            }
            .let {
                query.language?.let { language -> it.setLang(language) }
                it
            }
        builder.setExtendFields(gmsExtendIndicators.map { ExtendField2(it.queryId, it.extendValue) })

        snapshotRequest = builder.build()
        unnamed.launch(EmptyCoroutineScope) {
            snapshotRequest?.let { req ->
                val response = dataProvider.await(req)
                // A null response or isSuccess not true reports code 30; for a null response the
                // code and message print as null.
                if (response?.isSuccess == true) {
                    val dataModel = parseSnapshotDataModels(response.resultList)
                    // Even a successful response gives an error when its list is null or no
                    // snapshot yields a valid Security.
                    if (dataModel.isEmpty()) {
                        callback.onError(
                            30,
                            "response data model is null"
                        )
                    } else {
                        callback.onDataReceived(TableData(dataModel))
                    }
                } else {
                    callback.onError(
                        30,
                        "response failed, code=${response?.statusCode}, msg=${response?.message}"
                    )
                }
            }
        }
    }



    private fun sendSubscribeRequest(callback: TableDataCallback) {
        // 订阅快照推送
        snapshotRequest?.let {
            // The same request is submitted again, and pushed items go through the same parser and
            // the same empty check as the snapshot.
            dataProvider.submit(it)
            dataProvider.subscribe { response ->
                val dataModel = parseSnapshotDataModels(response.items)
                if (dataModel.isEmpty()) {
                    callback.onError(
                        30,
                        "response data model is null"
                    )
                } else {
                    callback.onDataReceived(TableData(dataModel))
                }
            }
        }
    }


    /**
     * Snapshots for which Security.createOrNull returns null are dropped; a null list gives an
     * empty list.
     */
    private fun parseSnapshotDataModels(dataModel: List<LiveQuoteSnapshot>?): List<SecurityValue> {
        return dataModel?.mapNotNull { snapshot ->
            val security = Security.createOrNull(    snapshot.code , snapshot.market, snapshot.name)
            if (security == null) {
                return@mapNotNull null
            } else {
                // Keeps only fields whose key is a queried id and whose value is non-null, and
                // stores each value's toString text under its Indicator. Example: {"a": 1.5, "b":
                // null, "z": 2} with queried ids a and b gives {Indicator a: "1.5"}.
                val values = snapshot.dataFields?.filterKeys {
                    indicatorIdMap[it] != null
                }?.filterValues {
                    it != null
                }?.mapKeys {
                    indicatorIdMap[it.key]!!
                }?.mapValues {
                    CellValue.newStringValue(it.value.toString())
                }?.toMutableMap() ?: mutableMapOf()

                // Only the first buy row and the first sell row are copied; each key becomes a new
                // Indicator with this source name, and a null value becomes an empty string.
                snapshot.buyRows?.getOrNull(0)?.let {
                    for ((key, value) in it) {
                        val indicator = Indicator(key, NAME)
                        values[indicator] =
                            CellValue.newStringValue(value?.toString() ?: "")
                    }
                }

                snapshot.sellRows?.getOrNull(0)?.let {
                    for ((key, value) in it) {
                        val indicator = Indicator(key, NAME)
                        values[indicator] =
                            CellValue.newStringValue(value?.toString() ?: "")
                    }
                }
                FetcherLogger.debug(
                    NAME,
                    "parseSnapshotDataModels: bids=${snapshot.bids}, asks=${snapshot.asks}"
                )
                return@mapNotNull SecurityValue(
                    security,
                    values
                )
            }
        } ?: emptyList()
    }

    /**
     * Stops the provider shared by the snapshot request and the push subscription.
     */
    override fun cancel() {
        dataProvider.cancel()
    }

}
