/*
 * Receives the new Currency when a change is delivered.
 */
package unnamed

import com.global.oem.curve.currency.Currency

interface CurrencyListener {
    fun onCurrencyChanged(currency: Currency)
}
