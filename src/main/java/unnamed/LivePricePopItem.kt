/*
 * One popup row: label resource, data field key, and currency-aware value-to-text converter.
 */
package unnamed

import androidx.annotation.StringRes
import com.global.oem.curve.currency.Currency

data class LivePricePopItem(
    @StringRes val itemNameRes: Int,
    val dataField: String,
    val convert: (value: Any?, currency: Currency) -> String
)
