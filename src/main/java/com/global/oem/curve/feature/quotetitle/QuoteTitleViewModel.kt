/*
 * Fetches one snapshot field for the current security and publishes it as title text. sendRequest
 * stops early when the stock code or market id is null or empty, or when the market is not a
 * tertiary market. Otherwise it requests four data fields and posts field 65555 from the response
 * to titleLiveData, which observers reach through getTitleLiveData.
 */
package com.global.oem.curve.feature.quotetitle

import androidx.lifecycle.MutableLiveData

import com.global.oem.curve.feature.BaseQuoteViewModel

import unnamed.ApiRegistry
import unnamed.SnapshotRequest
import unnamed.TradeMarketUtils
import unnamed.WvbQuoteLogger
import unnamed.Security2

class QuoteTitleViewModel : BaseQuoteViewModel() {

    /**
     * 请求维度字段。
     */
    private val fieldCodes = listOf("55", "4", "2", "65555")

    private val titleLiveData = MutableLiveData<String>()

    /**
     * The provider is looked up on the first request, not when the view model is created.
     */
    private val snapshotProviderLazy = lazy { ApiRegistry.getSnapshotProvider() }

    private val snapshotProvider by snapshotProviderLazy

    fun getTitleLiveData(): MutableLiveData<String> {
        return titleLiveData
    }

    override fun sendRequest() {
        WvbQuoteLogger.debug(
            TAG, "sendRequest(): stockCode=$stockCode, marketId=$marketId."
        )
        if (stockCode.isNullOrEmpty() || marketId.isNullOrEmpty()) {
            return
        }
        if (!TradeMarketUtils.isInTertiaryMarkets(marketId)) {
            WvbQuoteLogger.debug(TAG, "sendRequest(): only us stock need request code status.")
            return
        }
        val snapshotRequest =
            SnapshotRequest.Builder().withSecurity(Security2(marketId, stockCode)).withDataFields(fieldCodes).build()
        snapshotProvider.fetch(snapshotRequest) { response ->
            titleLiveData.run {
                // postValue rather than setValue lets the callback deliver from any thread; a null
                // result or a missing field posts null.
                postValue(response.result?.getString("65555"))
            }
        }
    }

    companion object {
        private const val TAG = "QuoteTitleViewModel"
    }
}
