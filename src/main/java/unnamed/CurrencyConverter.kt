/*
 * Converts amounts by the exchange rate of the currency currently selected in CurrencyRepository.
 */
package unnamed

import com.global.oem.curve.currency.CurrencyRepository
import com.evtanix.lib.utils.Utils

/**
 * 货币转换器
 */
object CurrencyConverter {

    fun getExchangeRate(): Float {
        val currency = CurrencyRepository.getInstance(Utils.getApp().applicationContext).currentCurrency
        // Falls back to mockRate when rateNow is null; an unparsable rate gives 1, so values pass
        // through unchanged.
        val rateStr = currency.rateNow ?: currency.mockRate
        return rateStr.toFloatOrNull() ?: 1f
    }

    /**
     * Reads the rate again on every call; for example, 10.0 at a rate of 2 gives 20.0.
     */
    fun Double.convert(): Double {
        return this * getExchangeRate()
    }

}
