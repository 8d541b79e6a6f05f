/*
 * Turns blocking fetches of option chains and option info into suspend functions that run on
 * DispatcherProvider.defaultDispatcher. getExpDates and getOptionChain both pass a
 * fetchOptionChain result through buildOptionChain. getExpDates also expands that result's expiry
 * list into one OptionChain per date. The two info requests call fetchOptionInfo and read only its
 * first item. The class keeps no state between calls.
 */
package com.zenvivo.android.dslcard.option.service.provider

import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.OptionChain
import unnamed.OptionInfoData
import unnamed.Security2
import unnamed.SecurityOption
import unnamed.buildOptionChain
import unnamed.fetchOptionChain
import unnamed.fetchOptionInfo
import unnamed.optionCardTag

// 同步接口转异步
class OptionsChainProvider {
    suspend fun getExpDates(security: SecurityOption): List<OptionChain> {
        return withContext(DispatcherProvider.defaultDispatcher) {
            optionCardTag.d(TAG, "getExpDates: security:$security")

            // A null fetch gives an empty list, so callers cannot tell a failed fetch from a
            // security with no expiries.
            val optionChainResultData = fetchOptionChain(security) ?: return@withContext emptyList()
            val curOptionChain = buildOptionChain(optionChainResultData, security)

            val resultOptionChains =
                optionChainResultData.expDates.map {
                    // Dates are matched by string equality. For expiries A, B and C with the built
                    // chain on B, the result is placeholder A, built B, placeholder C, in the
                    // order of expDates. Only the matched entry carries contracts. If nothing
                    // matches, every entry has an empty contract list.
                    if (it.expDate == curOptionChain.expDate) {
                        curOptionChain
                    } else {
                        OptionChain(
                            security = security,
                            expDate = it.expDate,
                            periodType = it.optionPeriod,
                            daysToExp = it.daysToExp,
                            contracts = emptyList()
                        )
                    }
                }

            optionCardTag.d(TAG, "getExpDates: resultOptionChains=$resultOptionChains")
            return@withContext resultOptionChains
        }
    }

    suspend fun getOptionChain(security: SecurityOption, expDate: String): OptionChain? {
        return withContext(DispatcherProvider.defaultDispatcher) {
            optionCardTag.d(TAG, "getOptionChain: security:$security, expDate:$expDate")

            // Unlike getExpDates, a null fetch here returns null to the caller.
            val optionChainResultData =
                fetchOptionChain(security, expDate) ?: return@withContext null
            val curOptionChain = buildOptionChain(optionChainResultData, security)
            optionCardTag.d(TAG, "getOptionChain: result option chain:$curOptionChain")
            return@withContext curOptionChain
        }
    }

    suspend fun requestOptionInfo(optionCode: String, optionMarket: String): OptionInfoData? {
        return withContext(DispatcherProvider.defaultDispatcher) {
            optionCardTag.d(TAG, "requestOptionUnderlyingStock: optionCode:$optionCode")
            val data = fetchOptionInfo(optionCode, optionMarket)

            // Any items after the first are dropped, and an empty data list gives null.
            data.data.firstOrNull()
        }
    }

    suspend fun requestOptionUnderlyingStock(optionCode: String, optionMarket: String): Security2 {
        return withContext(DispatcherProvider.defaultDispatcher) {
            optionCardTag.d(TAG, "requestOptionUnderlyingStock: optionCode:$optionCode")
            val data = fetchOptionInfo(optionCode, optionMarket)

            val firstOptionInfo = data.data.firstOrNull()
            // Missing info yields empty code and market rather than null, so the returned
            // Security2 is never null and callers must check the fields.
            val underlyingCode = firstOptionInfo?.code.orEmpty()
            val underlyingMarket = firstOptionInfo?.market.orEmpty()

            optionCardTag.d(TAG, "requestOptionUnderlyingStock: underlyingCode:$underlyingCode")
            return@withContext Security2(
                market = underlyingMarket,
                code = underlyingCode
            )
        }
    }

    companion object {
        private const val TAG = "OptionsChainProvider"
    }
}
