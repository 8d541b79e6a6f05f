/*
 * Converts each edit of the price box into a presenter price update. Any keystroke first switches
 * the price type to MANUAL_INPUT. Afterwards the text is given a leading "$", the part after it is
 * parsed, and text that is not numeric counts as zero.
 */
package com.evtanix.android.weituo.lightningorder.view

import android.text.Editable

import com.alrivia.business.common.utils.NumberUtils
import com.alrivia.business.trade.AbstractTradeTextWatcher
import com.alrivia.business.trade.model.PriceType

import java.math.BigDecimal

import unnamed.StringUtils4

class PriceTextWatcher(private val tradeView: FlashTradeView) : AbstractTradeTextWatcher() {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        tradeView.tradePresenter.setPriceType(PriceType.MANUAL_INPUT)
    }

    override fun afterTextChanged(editable: Editable?) {
        var originalPrice = editable?.toString() ?: ""
        if (!originalPrice.startsWith("$")) {
            originalPrice = "$$originalPrice"
        }
        // For example, "12.5" becomes "$12.5". That sends 12.5 together with the text "$12.5", and
        // "ab" sends zero with "$ab".
        val priceText = originalPrice.substring(1)
        val price = if (StringUtils4.isNumeric(priceText)) {
            NumberUtils.valueOfBigDecimal(priceText)
        } else BigDecimal.ZERO
        tradeView.logger.d(
            "FlashTradeEditView",
            "price edit text input --> $originalPrice, convert2Price --> $price"
        )
        tradeView.tradePresenter.setPrice(price, originalPrice)
    }
}
