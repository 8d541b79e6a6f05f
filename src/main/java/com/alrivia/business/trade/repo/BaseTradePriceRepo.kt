/*
 * Base for the trade price sources. It keeps the watched asset and tags log lines with the
 * subclass's name. Each start stops the previous subscription before handing off to the subclass's
 * own start.
 */
package com.alrivia.business.trade.repo

import androidx.lifecycle.MutableLiveData
import com.alrivia.idea.PriceChange
import com.landevex.entities.EQBasicStockInfo
import unnamed.Logger18

open abstract class BaseTradePriceRepo : ITradePriceRepo {

    public open fun getLogTag(): String {
        return "BaseTradePriceRepo"
    }

    var targetInfo: EQBasicStockInfo? = null

    /**
     * Level "i", "d" or "e" picks the matching logger call; any other level string logs nothing.
     */
    fun debugLog(logLevel: String, message: String, throwable: Throwable? = null) {
        val instance = Logger18.ofDefault()
        when (logLevel) {
            "i" -> {
                instance.i(this.getLogTag(), message, throwable)
            }

            "d" -> {
                instance.d(this.getLogTag(), message, throwable)
            }

            "e" -> {
                instance.e(this.getLogTag(),  message, throwable)
            }
        }
    }

    /**
     * Stopping first keeps the old feed from posting into the LiveData alongside the new one,
     * provided the subclass's stop ends it.
     */
    override fun startObservePriceChange(
        cryptoInfo: EQBasicStockInfo,
        priceChangeLiveData: MutableLiveData<PriceChange>
    ) {
        targetInfo = cryptoInfo
        stopObservePriceChange()
        startObservePriceChangeImpl(cryptoInfo, priceChangeLiveData)
    }

    abstract fun startObservePriceChangeImpl(
        stockInfo: EQBasicStockInfo,
        priceChangeLiveData: MutableLiveData<PriceChange>
    )

}
