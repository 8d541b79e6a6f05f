/*
 * Holds the option that the host fragment shows. When the option's name is missing, it requests
 * the details with StockInfoHttpClient and publishes the result through optionInfoLiveData. The
 * last client is kept so that onCleared can release it.
 */
package com.alrivia.business.quotechart.option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import com.landevex.entities.EQBasicStockInfo
import unnamed.Logger18
import unnamed.StockInfoHttpClient

class LiteOptionQuoteHostViewModel : ViewModel() {

    companion object {
        private const val TAG = "LiteOptionQuoteHostViewModel"
    }

    private val logger = Logger18.ofDefault()
    /**
     * This is assigned directly by the host fragment and is not updated by loadOptionInfo's
     * result.
     */
    var optionInfo: EQBasicStockInfo? = null
    private var optionInfoClient: StockInfoHttpClient? = null

    private val _optionInfoLiveData = MutableLiveData<EQBasicStockInfo>()
    /**
     * distinctUntilChanged drops a value equal to the previous one, so repeated identical results
     * do not re-notify observers.
     */
    val optionInfoLiveData: LiveData<EQBasicStockInfo> = _optionInfoLiveData.distinctUntilChanged()

    override fun onCleared() {
        super.onCleared()
        optionInfoClient?.release()
    }

    fun loadOptionInfo(optionInfo: EQBasicStockInfo?) {
        logger.d(TAG, "loadOptionInfo optionInfo = $optionInfo")
        // Example: a name of "Foo" skips the request. A null option, a null or empty name, or "--"
        // all lead to a request.
        if (optionInfo?.mStockName?.isNotEmpty() == true && optionInfo.mStockName != "--") {
            logger.d(TAG, "loadOptionInfo no need")
            return
        }
        val stockInfoHttpClient = StockInfoHttpClient()
        stockInfoHttpClient.callback = {
            logger.d(TAG, "loadOptionInfo complete optionInfo = $it")
            _optionInfoLiveData.value = it
            stockInfoHttpClient.release()
        }
        stockInfoHttpClient.setWaitingDialogEnabled(false)
        stockInfoHttpClient.getStockCodeMarketId(optionInfo)
        // It is stored so that onCleared can release a client whose callback has not yet run.
        optionInfoClient = stockInfoHttpClient
    }
}
