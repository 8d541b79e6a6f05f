/*
 * Price source that does nothing on start or stop, so the given LiveData never receives a value
 * from it.
 */
package com.alrivia.business.trade.repo

import androidx.lifecycle.MutableLiveData
import com.alrivia.idea.PriceChange
import com.landevex.entities.EQBasicStockInfo

class NullTradePriceRepo  : ITradePriceRepo {
    override fun startObservePriceChange(
        stockInfo: EQBasicStockInfo,
        priceChangeLiveData: MutableLiveData<PriceChange>
    ) {

    }

    override fun stopObservePriceChange() {
    }
}
