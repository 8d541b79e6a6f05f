/*
 * Contract for a price source: start feeds an asset's PriceChange values into the LiveData until
 * stop.
 */
package com.alrivia.business.trade.repo

import androidx.lifecycle.MutableLiveData
import com.alrivia.idea.PriceChange
import com.landevex.entities.EQBasicStockInfo

interface ITradePriceRepo {
    fun startObservePriceChange(stockInfo: EQBasicStockInfo, priceChangeLiveData: MutableLiveData<PriceChange>)

    fun stopObservePriceChange()
}
