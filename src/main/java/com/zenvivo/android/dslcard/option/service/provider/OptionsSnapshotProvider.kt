/*
 * Fetches market snapshots for option contracts, and for one underlying security, through two
 * separate indicator query clients, then formats some of the values before handing them back. Each
 * public request method builds a GmsQueryParam, picking a data source and a text formatter for
 * every indicator id. It then sends the param on its own client together with a new callback
 * object. That callback turns the returned TableData rows into string maps keyed by queryId, runs
 * them through formatValues and forwards the result to the caller. Errors from a client are passed
 * through as they are, and the provider adds its own code 10 for an invalid security and code 30
 * for an empty table.
 */
package com.zenvivo.android.dslcard.option.service.provider

import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher_model.DataFormatter
import com.evtanix.android.biz_securities_indicator_fetcher_model.GmsQueryParam
import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.LANGUAGE
import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData
import unnamed.IndicatorQueryApi
import unnamed.IndicatorServiceLocator
import unnamed.IndicatorValueListener
import unnamed.OptionApi
import unnamed.OptionCardConstants
import unnamed.OptionContract
import unnamed.OptionFields
import unnamed.OptionSnapshot
import unnamed.OptionSnapshotCallback
import unnamed.SecurityOption
import unnamed.TableDataCallback
import java.util.Locale

class OptionsSnapshotProvider {
    
    /**
     * Option queries get their own client, so cancelOptionRequests leaves security queries
     * running; it is built with useCache set to false.
     */
    private val optionRequestClient: IndicatorQueryApi =
        IndicatorServiceLocator.getService().obtainClient(
            -1
        ) {
            useCache = false
        }
    /**
     * Used only by requestSecuritySnapshot, and cancelled only by cancelSecurityRequests.
     */
    private val securityRequestClient: IndicatorQueryApi =
        IndicatorServiceLocator.getService().obtainClient(
            -1
        ) {
            useCache = false
        }
    
    /**
     * 构造行情服务所需的参数对象
     */
    private fun buildQueryParam(
        optionContracts: List<OptionContract>,
        optionIndicators: List<String>,
        language: LANGUAGE,
        isHttpIndicatorUseFormat4: Boolean = true
    ): GmsQueryParam {
        // A contract whose code and marketId cannot form a Security is dropped here without an
        // error, so no row comes back for it and it is missing from the list given to
        // onSnapshotsReady.
        val securities = optionContracts.mapNotNull { contract ->
            Security.createOrNull(contract.code, contract.marketId)
        }
        val indicators = optionIndicators.map { option ->
            when {
                // Ids in metricKeys go to OptionHttpDataSource with a timeout of 15000 ms when
                // OptionApi.instance.enabled is true, and 60000 ms otherwise.
                option in OptionFields.metricKeys -> {
                    Indicator(
                        queryId = option,
                        source = "OptionHttpDataSource",
                        timeoutMills = if (OptionApi.instance.enabled) 15 * 1000L else 60 * 1000L,
                        formatter = getDataFormatter(option, language, isHttpIndicatorUseFormat4)
                    )
                }
                
                // Only the id equal to OptionFields.mid.code gets a MidAggregateIndicator instead
                // of a plain Indicator.
                OptionFields.mid.code == option -> {
                    MidAggregateIndicator(
                        queryID = option,
                        dataFormatter = getDataFormatter(option, language, isHttpIndicatorUseFormat4)
                    )
                }
                
                else -> {
                    // Every other id goes to GmsDataSource with no explicit timeout.
                    Indicator(
                        queryId = option,
                        source = "GmsDataSource",
                        formatter = getDataFormatter(option, language, isHttpIndicatorUseFormat4)
                    )
                }
            }
        }
        // needOrderBook is set only for option queries; buildSecurityQueryParam leaves it out.
        return GmsQueryParam(
            securities,
            indicators,
            tradeClass = TradeClass.INTRADAY,
            needOrderBook = true
        )
    }
    
    /**
     * Builds a query for exactly one security, and every indicator uses GmsDataSource.
     * getDataFormatter is called with its default, so greek ids get the four-decimal format here.
     */
    private fun buildSecurityQueryParam(
        optionIndicators: List<String>,
        security: Security,
        language: LANGUAGE
    ): GmsQueryParam {
        val indicators = optionIndicators.map { indicatorId ->
            Indicator(
                queryId = indicatorId,
                source = "GmsDataSource",
                formatter = getDataFormatter(indicatorId, language)
            )
        }
        return GmsQueryParam(
            listOf(security),
            indicators,
            tradeClass = TradeClass.INTRADAY
        )
    }
    
    /**
     * Both requestOptionsSnapshot and requestOptionsSnapshotDirect share this client, so this
     * cancels requests from either path.
     */
    fun cancelOptionRequests() {
        optionRequestClient.cancel()
    }
    
    fun cancelSecurityRequests() {
        securityRequestClient.cancel()
    }
    
    /**
     * Rounds selected keys after the response arrives: "25" and "31" to whole numbers, "24", "30"
     * and "mid" to two decimals. For example, "1234.6" under "25" gives "1235", and "3.14159"
     * under "24" gives "3.14". Locale.US keeps the decimal separator a dot. A value under these
     * keys that does not parse as a Double, such as one carrying a suffix, becomes "--". All other
     * keys pass through unchanged.
     */
    private fun formatValues(map: Map<String, String>): Map<String, String> {
        return map.entries.associate {
            it.key to when (it.key) {
                "25", "31" -> {
                    it.value.toDoubleOrNull()?.let { String.format(Locale.US, "%.0f", it) }
                        ?: "--"
                }
                
                "24", "30", "mid" -> {
                    it.value.toDoubleOrNull()?.let { String.format(Locale.US, "%.2f", it) }
                        ?: "--"
                }
                
                else -> it.value
            }
        }
    }
    
    private fun getDataFormatter(
        indicatorId: String,
        language: LANGUAGE,
        isHttpIndicatorUseFormat4: Boolean = true,
    ): DataFormatter? {
        // Branches are checked in order and the first match wins. An id that sits in more than one
        // key set gets the format of the earliest set. Ids that match nothing get null, so their
        // Indicator carries no formatter.
        val formatter: DataFormatter? = when {
            indicatorId in OptionFields.volumeKeys -> {
                DataFormatter(
                    textFormat = "LARGENUM.0",
                    language = language
                )
            }
            
            "264648" == indicatorId -> {
                // Large-number format with an explicit plus sign and two decimals, used only for
                // id "264648".
                DataFormatter(
                    textFormat = "+LARGENUM.2",
                    language = language
                )
            }
            
            indicatorId in OptionFields.ivPremiumKeys -> {
                // Percent format with two decimals for ids in ivPremiumKeys.
                DataFormatter(
                    textFormat = "M.2%",
                    language = language
                )
            }
            
            "199112" == indicatorId -> {
                // Same as the ivPremiumKeys format but with a leading sign, used only for id
                // "199112".
                DataFormatter(
                    textFormat = "+M.2%",
                    language = language
                )
            }
            
            indicatorId in OptionFields.greekKeys -> {
                // Greek values get four decimals unless the caller passes false, which
                // requestOptionsSnapshotDirect does.
                DataFormatter(
                    textFormat = if (isHttpIndicatorUseFormat4) "M.4" else "M.2",
                    language = language
                )
            }
            
            indicatorId in OptionFields.valueKeys || indicatorId in OptionFields.priceKeys -> {
                DataFormatter(
                    textFormat = "M.2",
                    language = language
                )
            }
            
            else -> {
                null
            }
        }
        // Logs every choice, including null, so a missing formatter shows up in the debug log.
        OptionCardConstants.getOptionCardTag().d(
            "OptionSnapshotProvider",
            "getDataFormatter: id=$indicatorId, textFormat=${formatter?.textFormat}"
        )
        return formatter
    }
    
    
    /**
     * Uses the default isHttpIndicatorUseFormat4 of true, so greek ids are formatted with four
     * decimals.
     */
    fun requestOptionsSnapshot(
        optionContracts: List<OptionContract>,
        optionIndicators: List<String>,
        language: LANGUAGE,
        optionSnapshotCallback: OptionSnapshotCallback
    ) {
        OptionCardConstants.getOptionCardTag().d(
            "OptionSnapshotProvider",
            "requestOptionsSnapshot: optionContracts:${optionContracts} \n optionIndicators:${optionIndicators}"
        )
        val gmsQueryParam = buildQueryParam(optionContracts, optionIndicators, language)
        OptionCardConstants.getOptionCardTag().d(
            "OptionSnapshotProvider", "requestOptionsSnapshot: gmsQueryParam:${gmsQueryParam}"
        )
        queryOptionClient(gmsQueryParam, optionSnapshotCallback, optionContracts)
    }
    
    /**
     * Same as requestOptionsSnapshot except that it passes false, which gives greek ids two
     * decimals. It logs under the same "requestOptionsSnapshot" prefix, so the two calls look
     * alike in the log.
     */
    fun requestOptionsSnapshotDirect(
        optionContracts: List<OptionContract>,
        optionIndicators: List<String>,
        language: LANGUAGE,
        optionSnapshotCallback: OptionSnapshotCallback
    ) {
        OptionCardConstants.getOptionCardTag().d(
            "OptionSnapshotProvider",
            "requestOptionsSnapshot: optionContracts:${optionContracts} \n optionIndicators:${optionIndicators}"
        )
        val gmsQueryParam = buildQueryParam(
            optionContracts,
            optionIndicators,
            language,
            false
        )
        OptionCardConstants.getOptionCardTag().d(
            "OptionSnapshotProvider", "requestOptionsSnapshot: gmsQueryParam:${gmsQueryParam}"
        )
        queryOptionClient(gmsQueryParam, optionSnapshotCallback, optionContracts)
    }

    fun requestSecuritySnapshot(
        optionSecurity: SecurityOption,
        optionIndicators: List<String>,
        language: LANGUAGE,
        securitySnapshotCallback: IndicatorValueListener
    ) {
        OptionCardConstants.getOptionCardTag().d(
            "OptionSnapshotProvider",
            "requestOptionsSnapshot: optionSecurity:${optionSecurity}" +
                    " optionIndicators:${optionIndicators}"
        )
        // Unlike the option path, the name is passed as well.
        val security = Security.createOrNull(
            optionSecurity.code,
            optionSecurity.marketId,
            optionSecurity.name
        )
        // An invalid security is reported to the listener with code 10, and no query is sent.
        if (security == null) {
            securitySnapshotCallback.onError(
                10,
                "security is illegal: $optionSecurity"
            )
            return
        }
        val queryParam = buildSecurityQueryParam(
            optionIndicators,
            security,
            language,
        )
        OptionCardConstants.getOptionCardTag().d(
            "OptionSnapshotProvider", "requestSecuritySnapshot: queryParam:${queryParam}"
        )
        querySecurityClient(queryParam, securitySnapshotCallback)
    }
    
    private fun queryOptionClient(
        gmsQueryParam: GmsQueryParam,
        optionSnapshotCallback: OptionSnapshotCallback,
        optionContracts: List<OptionContract>
    ) {
        // A new callback per query holds the requested contracts, so each response is matched
        // against the contracts of its own request.
        optionRequestClient.query(
            gmsQueryParam,
            OptionSnapshotDataCallback(
                optionSnapshotCallback,
                optionContracts,
                this@OptionsSnapshotProvider,
            )
        )
    }
    
    private fun querySecurityClient(
        queryParam: GmsQueryParam,
        securitySnapshotCallback: IndicatorValueListener
    ) {
        securityRequestClient.query(queryParam, SecuritySnapshotCallback(securitySnapshotCallback, this))
    }
    
    companion object {
        /**
         * Turns a security response into one formatted value map for IndicatorValueListener.
         */
        class SecuritySnapshotCallback(
            val callback: IndicatorValueListener,
            val provider: OptionsSnapshotProvider
        ) : TableDataCallback {
            override fun onDataReceived(data: TableData) {
                OptionCardConstants.getOptionCardTag().d(
                    "OptionSnapshotProvider",
                    "requestSecuritySnapshot: onNext: data:${data}"
                )
                // Only the first row is read; any further rows are ignored.
                val firstRow =
                    data.securityValues.getOrNull(0)
                // An empty table is reported as error code 30 rather than as an empty map.
                if (firstRow == null) {
                    callback.onError(
                        30,
                        "data table is empty"
                    )
                    return
                }
                // Keys are indicator queryIds and values are their toString forms, which is the
                // shape formatValues expects.
                val values = firstRow.value.entries.associate {
                    it.key.queryId to it.value.toString()
                }
                OptionCardConstants.getOptionCardTag().d(
                    "OptionSnapshotProvider",
                    "requestSecuritySnapshot: onNext: values:$values"
                )
                val formatValues = provider.formatValues(values)
                OptionCardConstants.getOptionCardTag().d(
                    "OptionSnapshotProvider",
                    "requestSecuritySnapshot: onNext: formatValues:$formatValues"
                )
                callback.onIndicatorValues(formatValues)
            }
            
            override fun onError(errorCode: Int, msg: String) {
                callback.onError(errorCode, msg)
            }
        }
        
        /**
         * Turns an option response into one formatted OptionSnapshot per returned row that matches
         * a requested contract.
         */
        class OptionSnapshotDataCallback(
            val callback: OptionSnapshotCallback,
            val optionContracts: List<OptionContract>,
            val provider: OptionsSnapshotProvider
        ) :
            TableDataCallback {
            override fun onDataReceived(
                tableData: TableData
            ) {
                OptionCardConstants.getOptionCardTag().d(
                    "OptionSnapshotProvider",
                    "requestOptionsSnapshot: onNext: tableData:${tableData}"
                )
                val data = mutableListOf<OptionSnapshot>()
                for (row in tableData.securityValues) {
                    // A row is matched to a contract by code and market. If two contracts share
                    // both, find picks the first. Rows with no matching contract are skipped. The
                    // output follows the row order of tableData, not the order of optionContracts.
                    var snapshot = optionContracts.find {
                        it.code == row.security.code && it.marketId == row.security.market
                    }?.let { contract ->
                        val values = row.value.entries.associate {
                            it.key.queryId to it.value.toString()
                        }
                        // associate builds a LinkedHashMap, so this cast to MutableMap holds.
                        OptionSnapshot(contract, values as MutableMap<String, String>)
                    }
                    if (snapshot != null) {
                        data += snapshot
                    }
                }
                OptionCardConstants.getOptionCardTag().d(
                    "OptionSnapshotProvider",
                    "requestOptionsSnapshot: onNext: optionSnapshots:${data}"
                )
                // A second pass rebuilds each snapshot with its values passed through
                // formatValues; orEmpty turns null data into an empty map.
                val formatOptionSnapshots = data.map {
                    OptionSnapshot(
                        it.optionContract,
                        provider.formatValues(it.data.orEmpty()) as MutableMap<String, String>
                    )
                }
                OptionCardConstants.getOptionCardTag().d(
                    "OptionSnapshotProvider",
                    "requestOptionsSnapshot: onNext: formatOptionSnapshots:${formatOptionSnapshots}"
                )
                callback.onSnapshotsReady(formatOptionSnapshots)
            }
            
            override fun onError(errorCode: Int, msg: String) {
                // Logs a warning and then passes the client's code and message through unchanged.
                OptionCardConstants.getOptionCardTag().w(
                    "OptionSnapshotProvider",
                    "requestOptionsSnapshot: onError: errorCode:${errorCode} errMgs:$msg"
                )
                callback.onError(errorCode, msg)
            }
        }
    }
}
