/*
 * Loads the listing date of the current security and publishes it as LiveData for the bottom bar.
 * sendRequest skips empty stock or market ids, sets the shared API base address, then fetches
 * basic info and posts the result.
 */
package com.global.oem.curve.feature.portrait

import androidx.lifecycle.MutableLiveData
import com.global.oem.curve.feature.BaseQuoteViewModel
import unnamed.ApiEndpointConfig
import unnamed.ApiRegistry
import unnamed.BasicInfoRequest
import unnamed.Security2
import unnamed.WvbQuoteLogger

class QuotePortraitBottomViewModel : BaseQuoteViewModel() {

    private val basicInfoProvider by lazy { ApiRegistry.basicInfoProvider() }

    val listingDate = MutableLiveData<String>()

    companion object {
        private const val TAG = "QuotePortraitBottomViewModel"
    }

    override fun sendRequest() {
        WvbQuoteLogger.debug(
            TAG,
            "sendRequest(): stockCode=$stockCode, marketId=$marketId."
        )

        if (stockCode.isEmpty() || marketId.isEmpty()) return

        // This writes a setting on ApiEndpointConfig itself, not on this request alone.
        ApiEndpointConfig.baseUrl = "https://fundamental.service.example/"

        val request = BasicInfoRequest.BasicInfoRequestBuilder()
            .withSecurity(Security2(market = marketId, code = stockCode))
            .build()

        basicInfoProvider.fetch(request) { response ->
            WvbQuoteLogger.debug(
                TAG,
                "sendRequest(): response(): listingDate=${response.getListingDate()}"
            )

            // postValue can be called from any thread, which suits a callback, and a missing date
            // becomes an empty string.
            listingDate.postValue(response.getListingDate().orEmpty())
        }
    }
}
