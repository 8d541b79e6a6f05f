/*
 * Router-registered QueryDataSource that answers indicator queries through an IndicatorQuery
 * requester and turns its IndicatorDataModel response into TableData. query sends the requested
 * indicators, the securities' codes and markets, descending order and the optional range bounds.
 * The callback converts the model, or reports error 30 when the model is null. Conversion matches
 * response metadata to the requested indicators by queryId and builds one SecurityValue per valid
 * security row, with string cells in metadata order. Each indicator's firstMarketName is stored as
 * its timestamp.
 */
package com.evtanix.android.biz_securities_indicator_fetcher.aime

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher_model.CellValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.Order
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import com.evtanix.android.biz_securities_indicator_fetcher_model.SecurityValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData
import com.sankuai.waimai.router.annotation.RouterService

import unnamed.FetcherLogger
import unnamed.IndicatorDataModel
import unnamed.IndicatorQuery
import unnamed.TableDataCallback
import unnamed.QueryDataSource
import unnamed.RequestInfo2

@RouterService
class AimeDataSource : QueryDataSource {

    override fun getName(): String {
        return NAME
    }

    override fun setHttpConfig(httpConfig: RequestInfo2?) {
        super.setHttpConfig(httpConfig)
    }

    /**
     * One requester per instance, shared by every query made on it.
     */
    private val aimeRequester = IndicatorQuery("")

    override fun query(queryParam: QueryParam, onCallBack: TableDataCallback) {
        aimeRequester.request(
            queryParam.indicators,
            queryParam.securities.map { it.code },
            queryParam.securities.map { it.market },
            null,
            Order.DESCENDING.value,
            queryParam.range?.start,
            queryParam.range?.end
        )
        // The conversion uses this call's queryParam to map the response back to the requested
        // indicators.
        aimeRequester.setCallback { aimeDataModel: IndicatorDataModel? ->
            if (aimeDataModel != null) {
                onCallBack.onDataReceived(convertToTableData(queryParam, aimeDataModel))
            } else {
                FetcherLogger.logErrorCode(TAG, 30, "aimeDataModel is null")
                onCallBack.onError(30, "aimeDataModel is null")
            }
        }
    }

    private fun convertToTableData(queryParam: QueryParam, aimeDataModel: IndicatorDataModel): TableData {
        val indicators = getResponseIndicators(aimeDataModel, queryParam)
        val securityValues = getSecurityValues(aimeDataModel, indicators)
        val timeStamps = getIndicatorTimestampMap(aimeDataModel, queryParam.indicators)
        return TableData(securityValues, timeStamps)
    }

    /**
     * Order follows the response metadata, not the request, and metadata with no matching
     * requested indicator is dropped; requested [A, B] with metadata [B, X, A] gives [B, A].
     */
    private fun getResponseIndicators(aimeDataModel: IndicatorDataModel?, queryParam: QueryParam): List<Indicator> {
        return aimeDataModel?.metaData?.map { meta ->
            queryParam.indicators.find { indicator ->
                meta?.dataId == indicator.queryId
            }
        }?.filterNotNull() ?: emptyList()
    }

    /**
     * An entry lacking firstMarketName or a matching indicator is left out; if two entries share a
     * dataId, the later one overwrites the earlier.
     */
    private fun getIndicatorTimestampMap(
        aimeDataModel: IndicatorDataModel?,
        indicators: List<Indicator>
    ): Map<Indicator, String> {
        return mutableMapOf<Indicator, String>().apply {
            aimeDataModel?.metaData?.forEach {
                val firstMarketName = it?.firstMarketName
                val indicator = indicators.find { indicator ->
                    indicator.queryId == it?.dataId
                }
                if (firstMarketName != null && indicator != null) {
                    put(indicator, firstMarketName)
                }
            }
        }
    }

    /**
     * Each row's values are paired with responseIndicators by position, so both lists must be in
     * metadata order.
     */
    private fun getSecurityValues(
        aimeDataModel: IndicatorDataModel?,
        responseIndicators: List<Indicator>
    ): List<SecurityValue> {
        return aimeDataModel?.codeValues?.mapNotNull {
            val indicatorValues = aimeDataModel.getIndicatorValues(it)
            // A count mismatch in any single row returns from getSecurityValues, so the whole
            // result is empty; with 3 indicators, one row holding 2 values empties every row.
            if (indicatorValues.size != responseIndicators.size) {
                // Aime 返回的数据不符合预期

                FetcherLogger.logErrorCode(
                    TAG,
                    30,
                    "indicatorValuesSize=${indicatorValues.size}, responseIndicatorsSize=${responseIndicators.size}"
                )

                return emptyList()
            }
            // Indicators [B, A] with values ["1.2", "3"] give {B to "1.2", A to "3"}.
            val indicatorValuesMap =
                responseIndicators.mapIndexed { index, indicator ->
                    indicator to CellValue.FACTORY.newStringValue(indicatorValues[index])
                }.toMap()
            // A row whose code or market is not a valid security is skipped.
            Security.createOrNull(it?.code, it?.market)?.let { security -> SecurityValue(security, indicatorValuesMap) }
        } ?: emptyList()
    }

    override fun cancel() {
    }

    companion object {
        private const val TAG = "AimeDataSource"

        /**
         * Returned by getName as this data source's name.
         */
        const val NAME = "AimeDataSource"
    }
}
